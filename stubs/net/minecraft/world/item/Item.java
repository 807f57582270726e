// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.item;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public static class Properties {
        public Rarity rarity = Rarity.COMMON;
        public CreativeModeTab tab;
        /** The pickaxe tier of a tool (wood 0, stone 1, iron 2, diamond 3); -1 for no pickaxe. */
        public int pickaxeTier = -1;

        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
        public Properties pickaxe(int tier) { pickaxeTier = tier; return this; }
    }
}
