/*
 * Marks the items that level up; LevelingManager only handles stacks of these.
 */
package seia.levelweps.items.addons;

public interface ILevelable {
}
