// Stand-in for the Minecraft/Forge host.
package net.minecraft.network.syncher;

/** A key into an entity's synched data; each key is its own slot. */
public class EntityDataAccessor<T> { }
