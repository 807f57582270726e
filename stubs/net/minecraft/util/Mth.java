// Stand-in for the Minecraft/Forge host.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static int m_14107_(double value) { return (int) Math.floor(value); }
    public static float m_14116_(float value) { return (float) Math.sqrt(value); }
}
