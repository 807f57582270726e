// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** What a draw is made with: its kind and texture. */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType entityCutout(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
    /**
     * Ignores the u and v offsets.
     */
    public static RenderType m_110436_(ResourceLocation texture, float u, float v) { return new RenderType("energy_swirl", texture); }
}
