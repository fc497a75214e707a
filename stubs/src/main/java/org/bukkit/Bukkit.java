// Stand-in for Bukkit's Bukkit: hands events to the listeners' @EventHandler methods
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import lombok.SneakyThrows;

public class Bukkit {

	static final Bukkit pluginManager = new Bukkit();
	final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() {
		return pluginManager;
	}

	/**
	 * Ignores the plugin, unlike Bukkit, which rejects a plugin that is not enabled.
	 */
	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	@SneakyThrows
	public void callEvent(Object event) {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
