/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): an item, with the members this mod calls and the game's
 * plain defaults for the hooks the levelled items override.
 */
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {

    public enum ToolMaterial {
        IRON(250);

        private final int maxUses;

        ToolMaterial(int maxUses) {
            this.maxUses = maxUses;
        }

        public int func_77997_a() {
            return maxUses;
        }
    }

    private int maxDamage;
    private String unlocalizedName;

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    /** The name shows in the mod's log lines. */
    @Override
    public String toString() {
        return "item." + unlocalizedName;
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z,
            EntityLivingBase entity) {
        return false;
    }

    /** Forge's; true would cancel the break. */
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    /** The game puts what this returns into the player's hand. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
