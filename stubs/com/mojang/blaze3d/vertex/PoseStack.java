// Stand-in for the Minecraft/Forge host.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the scale of each pushed pose; translations move nothing here. */
public class PoseStack {
    private final Deque<float[]> scales = new ArrayDeque<>(java.util.List.of(new float[]{1, 1, 1}));

    public void m_85836_() { scales.push(scale()); }
    public void m_85849_() { scales.pop(); }
    public void m_85841_(float x, float y, float z) {
        float[] s = scales.peek();
        s[0] *= x; s[1] *= y; s[2] *= z;
    }
    public void m_85837_(double x, double y, double z) { }
    public float[] scale() { return scales.peek().clone(); }
}
