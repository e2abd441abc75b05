/*
 * Writes one value into a stack's tag.
 */
package seia.levelweps.utils;

import net.minecraft.item.ItemStack;

/**
 * Both overloads write into the stack's existing tag without a null check, so a stack with no tag
 * makes them throw NullPointerException.
 */
public class NBTHelper {

    private NBTHelper() {}

    public static void updateTag(ItemStack stack, String key, int value) {
        stack.field_77990_d.func_74768_a(key, value);
    }

    public static void updateTag(ItemStack stack, String key, int[] value) {
        stack.field_77990_d.func_74783_a(key, value);
    }
}
