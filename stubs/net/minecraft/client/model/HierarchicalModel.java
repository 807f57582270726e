// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<T extends Entity> extends EntityModel<T> {
    /** The definitions applied, in order, while their state was started (they carry no channels to move parts). */
    public final List<AnimationDefinition> applied = new ArrayList<>();

    public abstract ModelPart m_142109_();

    protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) { m_233385_(state, definition, ageInTicks, 1); }

    /**
     * Ignores age and speed, unlike Minecraft.
     */
    protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        if (state.m_216984_()) applied.add(definition);
    }
}
