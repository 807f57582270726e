// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.animation;

/** An animation's length and looping; the stand-in keeps no keyframe channels. */
public record AnimationDefinition(float lengthInSeconds, boolean looping) {
    public static class Builder {
        private final float length;
        private boolean looping;

        private Builder(float length) { this.length = length; }

        public static Builder m_232275_(float seconds) { return new Builder(seconds); }
        public Builder m_232274_() { looping = true; return this; }
        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping); }
    }
}
