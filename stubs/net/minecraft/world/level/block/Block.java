// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final float explosionResistance;
    /** The pickaxe tier a tool needs for drops (-1: none). */
    public final int requiredTier;
    private final BlockState defaultState = new BlockState(this);

    public Block(float explosionResistance, int requiredTier) {
        this.explosionResistance = explosionResistance;
        this.requiredTier = requiredTier;
    }

    public float m_7325_() { return explosionResistance; }
    public BlockState m_49966_() { return defaultState; }
}
