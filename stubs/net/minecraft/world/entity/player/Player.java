// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC)
            .m_20699_(0.6f, 1.8f).m_20712_("minecraft:player");

    static {
        // Uses mob defaults; the game's player has speed 0.1 and attack damage 1.
        TYPE.attributes = Mob.m_21552_().m_22265_();
    }

    public Player(Level level) { super(TYPE, level); }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) { return 1.62f; }
}
