// Stand-in for Bukkit's plugin manager: each called event goes to the executors registered for its type.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {

	private final List<Consumer<Event>> handlers = new CopyOnWriteArrayList<>();

	public void registerEvent(Class<? extends Event> type, Listener listener, EventPriority priority, EventExecutor executor, JavaPlugin plugin) {
		handlers.add(event -> {
			if (type.isInstance(event))
				executor.execute(listener, event);
		});
	}

	/** Registers each @EventHandler method for the event type it takes. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				registerEvent(method.getParameterTypes()[0].asSubclass(Event.class), listener, method.getAnnotation(EventHandler.class).priority(), (target, event) -> {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}, plugin);
	}

	public void callEvent(Event event) {
		handlers.forEach(handler -> handler.accept(event));
	}
}
