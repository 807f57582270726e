// Stand-in for the Minecraft/Forge host.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

/** Records each command with the entity it runs as; nothing is executed. */
public class Commands {
    public record Issued(Entity source, String command) { }

    public final List<Issued> issued = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        issued.add(new Issued(source.entity(), command));
        return 1;
    }
}
