/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a tool built from a material, its max damage the material's uses.
 */
package net.minecraft.item;

public class ItemPickaxe extends Item {

    public ItemPickaxe(ToolMaterial material) {
        func_77656_e(material.func_77997_a());
    }
}
