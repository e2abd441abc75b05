/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a living entity.
 */
package net.minecraft.entity;

public class EntityLivingBase {
}
