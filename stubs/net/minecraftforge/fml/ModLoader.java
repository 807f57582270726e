// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays Forge's part in loading a mod on a client: constructs the {@code @Mod} class, registers the
 * {@code @Mod.EventBusSubscriber} classes of its package on the bus each names, then posts the registry,
 * attribute and client registration events. A mod loads once per JVM, as in the game.
 */
public class ModLoader {
    private static ModLoader loaded;
    public final Map<Object, EntityRenderer<?>> renderers = new HashMap<>();

    private ModLoader(Class<?> modClass) throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getDeclaredConstructor().newInstance();
        Path classes = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
                // Subscribers are matched by side alone, while Forge also checks the annotation's
                // modid, which this stub's annotation lacks.
                Mod.EventBusSubscriber subscriber = Class.forName(name, false, modClass.getClassLoader()).getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(name));
                }
            }
        }
        // Only these three registries get a RegisterEvent, while Forge posts one for every
        // registry, so a DeferredRegister on any other registry never fills.
        for (var registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
        EntityRenderersEvent.RegisterRenderers providers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(providers);
        providers.renderers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    public static synchronized ModLoader load(Class<?> modClass) {
        try {
            // After the first load, any other mod class passed in is ignored and the first loader
            // is returned.
            if (loaded == null) loaded = new ModLoader(modClass);
            return loaded;
        } catch (Exception e) {
            throw new IllegalStateException("Could not load " + modClass, e);
        }
    }

    /** The renderer registered for the entity's type. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> renderer(T entity) { return (EntityRenderer<T>) renderers.get(entity.getType()); }
}
