/*
 * An addon that a levelled sword can gain; addon mods implement it and put it into AddonRegistry.
 * LevelingManager calls these for every addon stored on the sword.
 */
package seia.levelweps.api.addons;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IAddonSword {

    /** Shown in the tooltip and in the message when the addon is gained. */
    String getName();

    /** May add lines to the tool's tooltip, below the addon names. */
    void addInformation(ItemStack stack, EntityPlayer player, List list, boolean b);

    /** target is the entity hit, attacker the one who hit it. */
    void hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker);

    void onBlockDestroyed(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase base);

    void onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float clickX,
            float clickY, float clickZ);

    void onItemRightClick(ItemStack stack, World world, EntityPlayer player);

    void onItemUseWhileSneaking(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
            float clickX, float clickY, float clickZ);

    void onItemRightClickWhileSneaking(ItemStack stack, World world, EntityPlayer player);
}
