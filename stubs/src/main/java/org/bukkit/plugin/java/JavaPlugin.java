// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final Server server = new Server();

    public Server getServer() { return server; }

    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }

    /**
     * Parsed again on every call; Bukkit caches it and prefers the data-folder copy.
     */
    public FileConfiguration getConfig() { return new FileConfiguration(getClass().getResourceAsStream("/config.yml")); }

    public abstract void onEnable();
}
