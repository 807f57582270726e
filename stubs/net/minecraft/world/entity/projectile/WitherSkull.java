// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends Entity directly, while Minecraft's extends AbstractHurtingProjectile.
 */
public class WitherSkull extends Entity {
    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) { super(type, level); }
}
