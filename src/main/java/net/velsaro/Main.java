/*
 * The plugin entry point, which builds one scoreboard that all players share. It registers twelve
 * rank teams with tab-list prefixes and wires up the chat, join and mute listeners and two
 * commands. On join, and whenever /togglerang flips a player's entry in IsNicked, setPrefix picks
 * a team from permissions, applies its prefix to the display and tab-list names, and gives the
 * shared scoreboard to everyone online. The static fields are read by Chat and clearchat as well.
 */
package net.velsaro;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Holds player names, not ids, of players who have toggled their rank off. onQuit does
	 * nothing, so a name stays listed until the player toggles again.
	 */
	public static ArrayList<String> IsNicked = new ArrayList<String>();
	public static String prefix = "§eSystem §7| §7";
	
	public static Scoreboard sb;
	
	public void onEnable() {
		// Must exist before the teams below are registered and before any join reaches setPrefix,
		// which dereferences it.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		Bukkit.getConsoleSender().sendMessage("§7[Tablist] §aAktiviert! §ePlugin Programmiert von §bExampleDev!");
		//Listener
		Bukkit.getPluginManager().registerEvents(new Chat(), this);
		Bukkit.getPluginManager().registerEvents(new Join(), this);
		// Two separate instances are made, one as listener and one as command executor, and they
		// share state only through the static chat field.
		Bukkit.getPluginManager().registerEvents(new globalmute(), this);
		
		// Needed so this class's own onJoin is called.
		Bukkit.getPluginManager().registerEvents(this, this);
		//Befehle 
		getCommand("clearchat").setExecutor(new clearchat());
		getCommand("globalmute").setExecutor(new globalmute());
		
		
		// The zero-padded numbers make the alphabetical order of team names follow rank order.
		// "Spieler" sorts after all of them because letters come after digits.
		sb.registerNewTeam("00000Owner");
		sb.registerNewTeam("00001Admin");
		sb.registerNewTeam("00002Dev");
		sb.registerNewTeam("00003SrMod");
		sb.registerNewTeam("00004Mod");
		sb.registerNewTeam("00005Sup");
		sb.registerNewTeam("00006Builder");
		sb.registerNewTeam("00007Content");
		sb.registerNewTeam("00008YouTuber");
		sb.registerNewTeam("00009Premium+");
		sb.registerNewTeam("00010Premium");
		sb.registerNewTeam("Spieler");
		
		sb.getTeam("00000Owner").setPrefix("§4Owner §7• §4");
		sb.getTeam("00001Admin").setPrefix("§4Admin §7• §4");
		sb.getTeam("00002Dev").setPrefix("§bDev §7• §b");
		sb.getTeam("00003SrMod").setPrefix("§cSrMod §7• §c");
		sb.getTeam("00004Mod").setPrefix("§cMod §7• §c");
		sb.getTeam("00005Sup").setPrefix("§9Sup §7• §9");
		sb.getTeam("00006Builder").setPrefix("§aBuilder §7• §a");
		sb.getTeam("00007Content").setPrefix("§bContent §7• §b");
		// From here on, teams get only a colour code and no rank label.
		sb.getTeam("00008YouTuber").setPrefix("§5");
		sb.getTeam("00009Premium+").setPrefix("§6");
		sb.getTeam("00010Premium").setPrefix("§6");
		sb.getTeam("Spieler").setPrefix("§9");	
	
	}
	
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("");
	}
	
	
	
	
	//Spieler prefix
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// This clears the player's current scoreboard. setPrefix then replaces it with the shared
		// one.
		p.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);				
		p.getScoreboard().clearSlot(DisplaySlot.PLAYER_LIST);
		
		setPrefix(e.getPlayer());

	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
	}
	
	
	

	/**
	 * Uses the same permission ladder as Chat. For example, a player with tablist.builder and
	 * tablist.premium lands in 00006Builder.
	 */
	public void setPrefix(Player p) {
			
		String team = "";
		if (p.hasPermission("tablist.owner")) {
			team = "00000Owner";
		} else if (p.hasPermission("tablist.admin")) {
			team = "00001Admin";
		} else if (p.hasPermission("tablist.dev")) {
			team = "00002Dev";
		} else if (p.hasPermission("tablist.srmod")) {
			team = "00003SrMod";
		} else if (p.hasPermission("tablist.mod")) {
			team = "00004Mod";
		} else if (p.hasPermission("tablist.supporter")) {
			team = "00005Sup";
		} else if (p.hasPermission("tablist.builder")) {
			team = "00006Builder";
		} else if (p.hasPermission("tablist.content")) {
			team = "00007Content";		
		} else if (p.hasPermission("tablist.youtuber")) {
			team = "00008YouTuber";
		} else if (p.hasPermission("tablist.premium+")) {
			team = "00009Premium+";	
		} else if (p.hasPermission("tablist.premium")) {
			team = "00010Premium";		
		} else {			
			team = "Spieler";	
		}
		if (IsNicked.contains(p.getName())) {
			team = "Spieler";
		}
		
		// getTeam never returns null here, because every name chosen above was registered in
		// onEnable. On a Bukkit scoreboard, a player belongs to at most one team, so this also
		// takes them out of their previous team.
		sb.getTeam(team).addPlayer(p);
		
		// For example, an owner named Steve becomes "§4Owner §7• §4Steve".
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
		p.setPlayerListName(sb.getTeam(team).getPrefix() + p.getName());
		
		p.setCustomNameVisible(true);
		p.setCustomName("§f" + p.getName());
		// Every online player is reassigned, not just p, so they all see p's new team.
		for(Player online : Bukkit.getOnlinePlayers()) {
			online.setScoreboard(sb);			
		}
		



	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		// The cast assumes the sender is a player.
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("togglerang")) {
			if(args.length == 0) {
				if(p.hasPermission("Nick.use")) {
					p.sendMessage(prefix + "Du hast deinen Rang geändert");
					// Adds the name if it is absent and removes it if present. setPrefix then
					// refreshes the tab list at once, and Chat reads the list on every message.
					if(!IsNicked.contains(p.getName())) {
						IsNicked.add(p.getName());
					
					}else if(IsNicked.contains(p.getName())){
					IsNicked.remove(p.getName());
				}
					setPrefix(p);
				}

			}

	
				
			}
		return false;

	}
}
