// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(0, -1), FIRE = new FireBlock();
    /** Diamond ore: needs an iron-tier pickaxe or better. */
    public static final Block f_50089_ = new Block(3, 2);
}
