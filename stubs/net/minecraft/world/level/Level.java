// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** A level: its entities and players, its blocks (air where none is set), and what it has played, sent to clients or blown up. */
public class Level implements LevelAccessor {
    public record PlayedSound(Entity entity, SoundEvent sound, float volume, float pitch) { }
    public record EntityEvent(Entity entity, byte id) { }

    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public boolean mobGriefing = true;
    private long gameTime;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    /**
     * Always null on either side, while Minecraft gives the server for a server level.
     */
    public MinecraftServer m_7654_() { return null; }
    public long m_46467_() { return gameTime; }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
        if (entity instanceof Player player) players.add(player);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
        players.remove(entity);
    }

    /** One game tick: each entity keeps its last x/z, ages by one tick and ticks. */
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.f_19854_ = entity.m_20185_();
            entity.f_19856_ = entity.m_20189_();
            entity.f_19797_++;
            entity.m_8119_();
        }
    }

    /** Events are for clients: the level records them and calls nothing on the entity. */
    public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box) && filter.test(e)).toList();
    }

    public Player m_45946_(TargetingConditions conditions, LivingEntity mob) {
        return players.stream().filter(p -> conditions.m_26885_(mob, p)).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /**
     * Ignores dropBlock and entity, so nothing drops. Any stored state gives true here, even air,
     * while Minecraft returns false for air.
     */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity entity) { return blocks.remove(pos) != null; }

    /**
     * Only records the explosion, while Minecraft also breaks blocks and damages entities.
     */
    public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, power, interaction);
        explosions.add(explosion);
        return explosion;
    }
}
