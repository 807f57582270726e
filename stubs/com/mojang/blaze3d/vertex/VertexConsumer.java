// Stand-in for the Minecraft/Forge host.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer { }
