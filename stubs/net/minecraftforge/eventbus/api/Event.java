// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.eventbus.api;

public class Event { }
