/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a stack of one item with its damage and its tag.
 */
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

    /** The stack's tag, null until set. */
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return itemDamage;
    }
}
