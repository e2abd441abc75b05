/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): text formatting, each as text its formatting code.
 */
package net.minecraft.util;

public enum EnumChatFormatting {
    GREEN('a'), DARK_GRAY('8'), RED('c'), YELLOW('e'), AQUA('b'), GOLD('6'), BLUE('9');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
