/*
 * Routes one event class to a typed handler: register() hands this object to Bukkit as both
 * listener and executor at normal priority, and each dispatch passes through the two-argument
 * execute, which casts to T.
 */
package github.starozytnysky.RankJoinMessages.lib.event;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A listener for one event type that is its own event executor.
 */
public abstract class SimpleListener<T extends Event> implements Listener, EventExecutor {

	private final Class<T> eventClass;

	protected SimpleListener(Class<T> eventClass) {
		this.eventClass = eventClass;
	}

	public abstract void execute(T event);

	@Override
	public void execute(Listener listener, Event event) {
		// Events of any other type are skipped, not cast.
		if (eventClass.isInstance(event))
			execute(eventClass.cast(event));
	}

	public void register() {
		Bukkit.getPluginManager().registerEvent(eventClass, this, EventPriority.NORMAL, this, JavaPlugin.getProvidingPlugin(SimpleListener.class));
	}
}
