/*
 * The levelled sword: the game's sword, which LevelingManager levels up and gives addons.
 */
package seia.levelweps.items;

import net.minecraft.item.ItemSword;

import seia.levelweps.items.addons.ILevelable;

public class ItemLevelSword extends ItemSword implements ILevelable {

    public ItemLevelSword(ToolMaterial material) {
        super(material);
    }
}
