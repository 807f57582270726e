// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(v))); }

    public AttributeInstance getInstance(Attribute attribute) { return instances.get(attribute); }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.name());
        return instance.getValue();
    }
}
