// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    /**
     * Priority is ignored here; the game lets higher-priority goals lock out others.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    public void tick() {
        for (Goal goal : goals) {
            if (!running.contains(goal)) {
                if (goal.m_8036_()) {
                    running.add(goal);
                    goal.m_8056_();
                }
            } else if (goal.m_8045_()) {
                goal.m_8037_();
            } else {
                running.remove(goal);
                goal.m_8041_();
            }
        }
    }
}
