/*
 * Stand-in for Minecraft 1.7.10 (the game itself is not here): a player with a name, who can sneak and is shown chat
 * messages (printed).
 */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;

public class EntityPlayer extends EntityLivingBase {

    private final String name;
    private boolean sneaking;

    public EntityPlayer(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void func_145747_a(IChatComponent message) {
        System.out.println("[chat to " + name + "] " + message);
    }
}
