/*
 * The levelled axe: the game's axe, which LevelingManager levels up and gives addons.
 */
package seia.levelweps.items;

import net.minecraft.item.ItemAxe;

import seia.levelweps.items.addons.ILevelable;

public class ItemLevelAxe extends ItemAxe implements ILevelable {

    public ItemLevelAxe(ToolMaterial material) {
        super(material);
    }
}
