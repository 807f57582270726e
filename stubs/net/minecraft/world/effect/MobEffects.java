// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness"), f_19613_ = new MobEffect("weakness");
}
