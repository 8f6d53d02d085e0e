// Stand-in for Bukkit and a Minecraft server: loads the plugin of plugin.yml, then plays the acts read from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static Scoreboard mainScoreboard = new Scoreboard();
	static PluginManager pluginManager = new PluginManager();
	static JavaPlugin plugin;
	static ScoreboardManager scoreboardManager;

	static CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println("[console] " + message); }
		public boolean hasPermission(String permission) { return true; }
	};

	public static class ScoreboardManager {
		public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	}

	public static ScoreboardManager getScoreboardManager() { return scoreboardManager; }
	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }

	public static void broadcastMessage(String message) {
		for(Player p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public static void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		scoreboardManager = new ScoreboardManager(); // the first world is loaded
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
	}

	// join NAME [PERMISSION...] | chat NAME MESSAGE | cmd NAME COMMAND [ARG...] | quit NAME | list
	public static void run(String line) throws Exception {
		String[] w = line.split(" ");
		Player p = players.get(w.length > 1 ? w[1] : "");
		if(w[0].equals("join")) {
			p = new Player(w[1], Arrays.asList(w).subList(2, w.length));
			players.put(w[1], p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
		}else if(w[0].equals("chat")) {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, line.split(" ", 3)[2]);
			pluginManager.callEvent(e);
			if(!e.cancelled) {
				// Unlike Bukkit, which sends the formatted line only to the event's recipients,
				// this stub broadcasts it to every joined player and the console.
				broadcastMessage(String.format(e.format, p.getDisplayName(), e.getMessage()));
			}
		}else if(w[0].equals("cmd")) {
			Command c = plugin.getCommand(w[2]);
			// The return value is ignored, while Bukkit shows the usage when it is false; a name
			// missing from plugin.yml gives a NullPointerException here.
			c.executor.onCommand(p, c, w[2], Arrays.copyOfRange(w, 3, w.length));
		}else if(w[0].equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(p));
			players.remove(w[1]);
		}else if(w[0].equals("list")) {
			for(Player o : players.values()) {
				System.out.println(o);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			run(in.nextLine());
		}
		plugin.onDisable();
	}
}
