// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * Missing ids give null, while Forge's defaulted registries give their default.
     */
    public V getValue(ResourceLocation id) { return entries.get(id); }
}
