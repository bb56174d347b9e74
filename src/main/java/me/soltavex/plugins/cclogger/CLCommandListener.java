/*
 * Logs each player command, stamped with time and player name, to a shared commands.log and to a
 * per-player log under plugins/CCLogger/players, each governed by its own boolean config key. The
 * constructor registers the listener and stores the plugin in a static field that commandCheck
 * reads, so commandCheck needs a listener to have been built first. Exclusion matching decides
 * whether either write happens.
 */
package me.soltavex.plugins.cclogger;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

class CLCommandListener implements Listener {
    private static File pluginFolder = new File("plugins","CCLogger");
    private static File playersFolder = new File(pluginFolder,"players");
    private static CCLogger plugin;
    static FileConfiguration config = null;
    
    public CLCommandListener(CCLogger plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        CLCommandListener.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
        boolean playercommand = CCLogger.config.getBoolean("player.command"); //Get config for player commands
        boolean globalcommand = CCLogger.config.getBoolean("global.command"); //Get config for global commands
            Player player = event.getPlayer();
            String name = player.getName();
            String command = event.getMessage();
            
            try {
                // A failure to create the player file is only logged; the writes below are still
                // attempted.
                checkPlayer(name);
            } catch (IOException ex) {
                Logger.getLogger(CLPlayerListener.class.getName()).log(Level.SEVERE, null, ex);
            }//Checking player file
            
            // With hh and the a marker the time uses a 12-hour clock followed by AM or PM.
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss a");//Change this to edit date
            Date date = new Date();
            // The entry is a one-element array because that is the form writeFile is called with.
            final String[] log = {"[" + dateFormat.format(date) + "] " + name + ": " + command}; //Changes the layout of log
            final File commandFile = new File(pluginFolder,"commands.log");
            final File playerFile = new File(playersFolder,name + ".log");
            
            // Each enabled target runs commandCheck on its own, so with both keys on, the
            // exclusion list is read twice per command.
            if (globalcommand) {
                if (!commandCheck(command,player)) CLPlayerListener.writeFile(log, commandFile);
            }
            if (playercommand) {
                if (!commandCheck(command,player)) CLPlayerListener.writeFile(log, playerFile);
            }
    }
    
    public void checkPlayer(String name) throws IOException{
        File file = new File(playersFolder, name + ".log");
        if (!file.exists()) file.createNewFile();
    }
    
    /**
     * True means skip logging. A command matches when its first word starts with an exclusion,
     * slash included, so "/he" is logged if "/help" is listed.
     */
    public boolean commandCheck(String command, Player player){
        List<String> commands = plugin.config.getStringList("exclusions.commands");
        // Only the first space-separated token is matched, slash included, so "/tp a b" is checked
        // as "/tp".
        String[] commandsplit = command.split(" ");
        String commandconvert = commandsplit[0];
        for (String s : commands){
            // Prefix matching means an exclusion of "/t" also skips "/tp" and "/time".
            if (commandconvert.startsWith(s)){
                return true;
            }
        }
        return false;
    }
}
