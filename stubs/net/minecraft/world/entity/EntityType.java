// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    private final EntityFactory<T> factory;
    public final String id;
    public final EntityDimensions dimensions;
    public final boolean fireImmune;
    public final int trackingRange;
    /** Bound by EntityAttributeCreationEvent; a living entity of this type takes its attributes from it. */
    public AttributeSupplier attributes;

    private EntityType(Builder<T> b, String id) {
        factory = b.factory; this.id = id; dimensions = b.dimensions; fireImmune = b.fireImmune; trackingRange = b.trackingRange;
    }

    public T create(Level level) { return factory.create(this, level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6f, 1.8f);
        private boolean fireImmune;
        private int trackingRange = 5;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped; the game's type keeps it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> setTrackingRange(int range) { trackingRange = range; return this; }
        public Builder<T> m_20719_() { fireImmune = true; return this; }
        public Builder<T> m_20699_(float width, float height) { dimensions = new EntityDimensions(width, height); return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this, id); }
    }
}
