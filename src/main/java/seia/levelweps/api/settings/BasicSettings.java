/*
 * Plain settings of the mod, which a caller can change.
 */
package seia.levelweps.api.settings;

public class BasicSettings {

    /** When on, LevelingManager prints the addonList while it stores an addon. */
    public static boolean DEBUG_ON = false;
}
