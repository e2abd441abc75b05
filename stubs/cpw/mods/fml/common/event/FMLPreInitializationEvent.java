/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): the pre-init event.
 */
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
