/*
 * Plugin entry point: on enable it keeps the configuration in a static field, creates the players
 * data folder, then builds a CLCommandListener with this plugin.
 */
package me.soltavex.plugins.cclogger;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CCLogger extends JavaPlugin {
    static FileConfiguration config;

    @Override
    public void onEnable() {
        config = getConfig();
        new File(getDataFolder(), "players").mkdirs();
        new CLCommandListener(this);
    }
}
