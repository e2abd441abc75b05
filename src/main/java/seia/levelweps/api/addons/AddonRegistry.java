/*
 * Where addon mods register their addons: one live map per tool type, from addon id to addon.
 * LevelingManager grants ids from these maps and calls the addons they hold.
 */
package seia.levelweps.api.addons;

import java.util.HashMap;
import java.util.Map;

public class AddonRegistry {

    private static final Map<Integer, IAddonAxe> addonsAxe = new HashMap<Integer, IAddonAxe>();
    private static final Map<Integer, IAddonPickaxe> addonsPickaxe = new HashMap<Integer, IAddonPickaxe>();
    private static final Map<Integer, IAddonSword> addonsSword = new HashMap<Integer, IAddonSword>();

    private AddonRegistry() {}

    public static Map<Integer, IAddonAxe> getAddonsAxe() {
        return addonsAxe;
    }

    public static Map<Integer, IAddonPickaxe> getAddonsPickaxe() {
        return addonsPickaxe;
    }

    public static Map<Integer, IAddonSword> getAddonsSword() {
        return addonsSword;
    }
}
