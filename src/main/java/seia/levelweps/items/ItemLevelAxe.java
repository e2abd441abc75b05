/*
 * The levelled axe: the game's axe, whose hooks hand each event on to LevelingManager, which levels
 * it up and calls its addons; the game's own answer is kept.
 */
package seia.levelweps.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import seia.levelweps.items.addons.ILevelable;
import seia.levelweps.utils.LevelingManager;

/**
 * Implementing ILevelable is what makes LevelingManager treat these stacks as levelled; the tests
 * expect isAxe true for them and isPick and isSword false.
 */
public class ItemLevelAxe extends ItemAxe implements ILevelable {

    public ItemLevelAxe(ToolMaterial material) {
        super(material);
    }

    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        // The superclass runs first, so LevelingManager.onCreated writes last; the tests expect it
        // to replace any existing tag with the starting values.
        super.func_77622_d(stack, world, player);
        LevelingManager.onCreated(stack, world, player);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean b) {
        // The levelling lines are appended after whatever the superclass adds; for a stack with no
        // tag the tests expect an empty list.
        super.func_77624_a(stack, player, list, b);
        LevelingManager.addInformation(stack, player, list, b);
    }

    @Override
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z,
            EntityLivingBase base) {
        // LevelingManager runs before the superclass and its boolean answer is dropped; in the
        // tests each break gives the axe one exp.
        LevelingManager.onBlockDestroyed(stack, world, block, x, y, z, base);
        return super.func_150894_a(stack, world, block, x, y, z, base);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        // Forwarded before the superclass, as a finished break is; the tests expect false back.
        LevelingManager.onBlockStartBreak(stack, x, y, z, player);
        return super.onBlockStartBreak(stack, x, y, z, player);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float clickX, float clickY, float clickZ) {
        // Sneaking picks exactly one of the two LevelingManager handlers per use, and the
        // superclass use runs either way.
        if (player.func_70093_af())
            LevelingManager.onItemUseWhileSneaking(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
        else
            LevelingManager.onItemUse(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
        return super.func_77648_a(stack, player, world, x, y, z, side, clickX, clickY, clickZ);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // The same sneaking split; the tests expect the same stack back.
        if (player.func_70093_af())
            LevelingManager.onItemRightClickWhileSneaking(stack, world, player);
        else
            LevelingManager.onItemRightClick(stack, world, player);
        return super.func_77659_a(stack, world, player);
    }
}
