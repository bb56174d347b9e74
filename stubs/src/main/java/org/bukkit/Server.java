// Stand-in for the Minecraft server: loads the plugin and feeds it "<player> <command>" lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() { return this; }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which ties the handlers to that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.split(" ", 2);
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(() -> words[0], words[1]);
            for (Listener listener : plugin.getServer().listeners) {
                for (Method method : listener.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.setAccessible(true);
                        // Every @EventHandler method gets this event whatever its parameter type,
                        // unlike Bukkit, which calls only handlers for matching events.
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
