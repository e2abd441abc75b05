/*
 * The example: plays the game's part, and an addon mod's, for one levelled sword. It starts the mod,
 * registers a sword addon, crafts the sword, hits until the tenth level, right-clicks standing and
 * sneaking, and prints the tooltip. The chat the player gets is printed as it comes.
 */
package seia.levelweps.example;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import seia.levelweps.LevelWeps;
import seia.levelweps.api.addons.AddonRegistry;
import seia.levelweps.api.addons.IAddonSword;
import seia.levelweps.utils.LevelingManager;

public class GameExample {

    /** A small sword addon, as an addon mod would write it: it says when it is called. */
    static class SharpEdge implements IAddonSword {
        public String getName() {
            return "Sharp Edge";
        }

        public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean b) {
            list.add("Sharp Edge: cuts deeper");
        }

        public void hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            System.out.println("Sharp Edge: hitEntity");
        }

        public void onBlockDestroyed(ItemStack stack, World world, Block block, int x, int y, int z,
                EntityLivingBase base) {
            System.out.println("Sharp Edge: onBlockDestroyed");
        }

        public void onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
                float clickX, float clickY, float clickZ) {
            System.out.println("Sharp Edge: onItemUse");
        }

        public void onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
            System.out.println("Sharp Edge: onItemRightClick");
        }

        public void onItemUseWhileSneaking(ItemStack stack, EntityPlayer player, World world, int x, int y, int z,
                int side, float clickX, float clickY, float clickZ) {
            System.out.println("Sharp Edge: onItemUseWhileSneaking");
        }

        public void onItemRightClickWhileSneaking(ItemStack stack, World world, EntityPlayer player) {
            System.out.println("Sharp Edge: onItemRightClickWhileSneaking");
        }
    }

    public static void main(String[] args) {
        new LevelWeps().preInit(new FMLPreInitializationEvent());
        AddonRegistry.getAddonsSword().put(1, new SharpEdge());

        World world = new World();
        EntityPlayer player = new EntityPlayer("Steve");
        Item sword = LevelWeps.levelSword;
        ItemStack stack = new ItemStack(sword);
        sword.func_77622_d(stack, world, player);

        EntityLivingBase zombie = new EntityLivingBase();
        int hits = 0;
        while (LevelingManager.getItemLevel(stack) < 10) {
            sword.func_77644_a(stack, zombie, player);
            hits++;
        }
        System.out.println("Level 10 after " + hits + " hits");

        sword.func_77659_a(stack, world, player);
        player.setSneaking(true);
        sword.func_77659_a(stack, world, player);

        List<String> tooltip = new ArrayList<String>();
        sword.func_77624_a(stack, player, tooltip, false);
        for (String line : tooltip)
            System.out.println(line);
    }
}
