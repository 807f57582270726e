// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.block;

public class FireBlock extends Block {
    public FireBlock() { super(0, -1); }
}
