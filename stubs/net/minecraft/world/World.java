/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a plain world.
 */
package net.minecraft.world;

public class World {
}
