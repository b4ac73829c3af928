// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Hands each event to every @EventHandler method whose parameter type it is, in registration order. */
public class PluginManager {

	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found; Bukkit also registers private and protected handlers
		// declared in the listener class.
		for(Method method : listener.getClass().getMethods())
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new Object[] { listener, method });
	}

	public void callEvent(Event event) {
		for(Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if(!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(handler[0], event);
			} catch(InvocationTargetException | IllegalAccessException e) {
				System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + method);
				e.printStackTrace();
			}
		}
	}
}
