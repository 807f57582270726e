// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface IEventBus {
    /** A class registers its static {@code @SubscribeEvent} methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls every listener whose parameter type the event is an instance of. */
    void post(Event event);

    /**
     * Listeners run in registration order, with no priorities or cancellation, and post returns
     * nothing, unlike Forge's bus.
     */
    static IEventBus create() {
        record Listener(Class<?> type, Consumer<Object> call) { }
        List<Listener> listeners = new CopyOnWriteArrayList<>();
        return new IEventBus() {
            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class<?>;
                Class<?> owner = isClass ? (Class<?>) target : target.getClass();
                for (Method method : owner.getDeclaredMethods()) {
                    // Checks no parameter count or type, while Forge rejects a subscriber without
                    // exactly one Event parameter.
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                        method.setAccessible(true);
                        listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                            try {
                                method.invoke(isClass ? null : target, event);
                            } catch (InvocationTargetException e) {
                                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            }
                        }));
                    }
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
                listeners.add(new Listener(type, event -> listener.accept((T) event)));
            }

            @Override
            public void post(Event event) {
                listeners.stream().filter(l -> l.type().isInstance(event)).forEach(l -> l.call().accept(event));
            }
        };
    }
}
