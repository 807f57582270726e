// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));

    /**
     * Compares pickaxe tiers only, while Minecraft asks the item.
     */
    public boolean m_41735_(BlockState state) { return item.properties.pickaxeTier >= state.m_60734_().requiredTier; }
}
