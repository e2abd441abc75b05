/*
 * The mod's start: on pre-init it creates the levelled axe, pickaxe and sword from iron, registers
 * them with the game and gives each its crafting recipe from iron ingots and sticks.
 */
package seia.levelweps;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemStack;

import seia.levelweps.items.ItemLevelAxe;
import seia.levelweps.items.ItemLevelPick;
import seia.levelweps.items.ItemLevelSword;

/**
 * The modid attribute reads MODID, so the id is written once in this class.
 */
@Mod(modid = LevelWeps.MODID, name = "Level Weapons", version = "1.0")
public class LevelWeps {

    public static final String MODID = "levelweps";

    /**
     * Null until preInit runs; the example and the tests read these only after calling it, and
     * each holds the one instance registered with the game.
     */
    public static Item levelAxe, levelPick, levelSword;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each tool is built on the iron material; the naming call returns the item itself, which
        // lets its result go straight into the field.
        levelAxe = new ItemLevelAxe(ToolMaterial.IRON).func_77655_b("levelAxe");
        levelPick = new ItemLevelPick(ToolMaterial.IRON).func_77655_b("levelPick");
        levelSword = new ItemLevelSword(ToolMaterial.IRON).func_77655_b("levelSword");
        GameRegistry.registerItem(levelAxe, "levelAxe");
        GameRegistry.registerItem(levelPick, "levelPick");
        GameRegistry.registerItem(levelSword, "levelSword");

        Item iron = Items.field_151042_j, stick = Items.field_151055_y;
        // In each pattern 'I' is an iron ingot and 'S' a stick: the axe and the pickaxe each take
        // three ingots and two sticks, the sword two ingots and one stick.
        GameRegistry.addRecipe(new ItemStack(levelAxe), "II", "IS", " S", 'I', iron, 'S', stick);
        GameRegistry.addRecipe(new ItemStack(levelPick), "III", " S ", " S ", 'I', iron, 'S', stick);
        GameRegistry.addRecipe(new ItemStack(levelSword), "I", "I", "S", 'I', iron, 'S', stick);
    }
}
