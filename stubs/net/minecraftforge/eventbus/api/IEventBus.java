// Stand-in for Forge: an event bus; a class registers its static @SubscribeEvent methods, an
// object its instance ones.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private record Listener(Object target, Method method, Class<?> eventType, Class<?> genericType) {
			}

			private final List<Listener> listeners = new CopyOnWriteArrayList<>();

			@Override
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method method : type.getDeclaredMethods()) {
					// Marked methods with another parameter count are skipped here, while Forge's
					// bus throws on them.
					if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
							|| Modifier.isStatic(method.getModifiers()) != (target instanceof Class<?>))
						continue;
					method.setAccessible(true);
					Type parameter = method.getGenericParameterTypes()[0];
					Class<?> genericType = null;
					if (parameter instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0])) {
						Type argument = p.getActualTypeArguments()[0];
						genericType = (Class<?>) (argument instanceof ParameterizedType a ? a.getRawType() : argument);
					}
					listeners.add(new Listener(target instanceof Class<?> ? null : target, method, method.getParameterTypes()[0], genericType));
				}
			}

			@Override
			public boolean post(Event event) {
				// Listeners run in registration order, even after one cancels, while Forge orders
				// them by priority and skips cancelled events unless a listener asks for them.
				for (Listener listener : listeners) {
					if (!listener.eventType().isInstance(event) || (listener.genericType() != null
							&& listener.genericType() != ((GenericEvent<?>) event).getGenericType()))
						continue;
					try {
						listener.method().invoke(listener.target(), event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
				return event.isCanceled();
			}
		};
	}
}
