/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a chat message of plain text.
 */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
