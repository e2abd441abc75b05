/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a chat message.
 */
package net.minecraft.util;

public interface IChatComponent {
}
