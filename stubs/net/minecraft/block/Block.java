/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a plain block.
 */
package net.minecraft.block;

public class Block {
}
