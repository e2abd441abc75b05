/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): the game's own items that the recipes use.
 */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    /** Iron ingot. */
    public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
    /** Stick. */
    public static final Item field_151055_y = new Item().func_77655_b("stick");
}
