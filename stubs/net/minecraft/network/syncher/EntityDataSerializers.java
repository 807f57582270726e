// Stand-in for the Minecraft/Forge host.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Serializer<Integer> f_135028_ = new Serializer<>();
    public static final Serializer<Boolean> f_135035_ = new Serializer<>();

    public static class Serializer<T> { }
}
