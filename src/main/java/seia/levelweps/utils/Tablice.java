/*
 * Array helpers for LevelingManager: the ids of a registry map as an array, and adding an id to
 * the first free slot of an addonList.
 */
package seia.levelweps.utils;

import java.util.Map;

import seia.levelweps.api.addons.IAddonAxe;
import seia.levelweps.api.addons.IAddonPickaxe;
import seia.levelweps.api.addons.IAddonSword;

public class Tablice {

    private Tablice() {}

    public static int[] getAddonsIDsAxe(Map<Integer, IAddonAxe> addons) {
        return getIDs(addons);
    }

    public static int[] getAddonsIDsPick(Map<Integer, IAddonPickaxe> addons) {
        return getIDs(addons);
    }

    public static int[] getAddonsIDsSword(Map<Integer, IAddonSword> addons) {
        return getIDs(addons);
    }

    private static int[] getIDs(Map<Integer, ?> addons) {
        int[] ids = new int[addons.size()];
        int i = 0;
        for (int id : addons.keySet())
            ids[i++] = id;
        return ids;
    }

    /**
     * A copy of tab with val in the first slot holding EMPTY_VALUE; with no such slot, an
     * unchanged copy.
     */
    public static int[] dodajDoTablicyNaOstatnieWolne(int[] tab, int val) {
        int[] nowa = tab.clone();
        for (int i = 0; i < nowa.length; i++)
            if (nowa[i] == LevelingManager.EMPTY_VALUE) {
                nowa[i] = val;
                break;
            }
        return nowa;
    }
}
