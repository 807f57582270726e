// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Records the render type of every buffer asked for. */
    class Recorder implements MultiBufferSource {
        public final List<RenderType> drawn = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            drawn.add(type);
            return new VertexConsumer() { };
        }
    }
}
