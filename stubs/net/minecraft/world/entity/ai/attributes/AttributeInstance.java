// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public void m_22100_(double value) { baseValue = value; }
    /**
     * No modifiers; value is base.
     */
    public double getValue() { return baseValue; }
}
