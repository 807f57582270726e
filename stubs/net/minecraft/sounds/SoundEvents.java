// Stand-in for the Minecraft/Forge host.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12446_ = new SoundEvent(new ResourceLocation("block.stone.hit"));
    public static final SoundEvent f_12555_ = new SoundEvent(new ResourceLocation("block.stone.break"));
    public static final SoundEvent GRINDSTONE_USE = new SoundEvent(new ResourceLocation("block.grindstone.use"));
}
