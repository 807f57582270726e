// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.phys;

public record Vec2(float x, float y) { }
