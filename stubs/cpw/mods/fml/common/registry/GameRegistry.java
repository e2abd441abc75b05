/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): keeps the items and crafting recipes it is given.
 */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {

    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    /** Each recipe's output and its shape and ingredients. */
    public static final Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();

    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }

    public static void addRecipe(ItemStack output, Object... shapeAndIngredients) {
        recipes.put(output, shapeAndIngredients);
    }
}
