/*
 * The levelled pickaxe: the game's pickaxe, which LevelingManager levels up and gives addons.
 */
package seia.levelweps.items;

import net.minecraft.item.ItemPickaxe;

import seia.levelweps.items.addons.ILevelable;

public class ItemLevelPick extends ItemPickaxe implements ILevelable {

    public ItemLevelPick(ToolMaterial material) {
        super(material);
    }
}
