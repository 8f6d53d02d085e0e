// Stand-in for Bukkit's Scoreboard and Team: a player is in one team at a time; no slot shows anything.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Scoreboard {

	Map<String, Team> teams = new HashMap<String, Team>();
	public Map<Player, String> teamOf = new HashMap<Player, String>();

	public Team registerNewTeam(String name) {
		// Bukkit throws on a duplicate name; this replaces.
		teams.put(name, new Team(name));
		return teams.get(name);
	}

	public Team getTeam(String name) { return teams.get(name); }
	public void clearSlot(DisplaySlot slot) {}

	public class Team {

		String name, prefix = "";

		Team(String name) { this.name = name; }
		public void setPrefix(String prefix) { this.prefix = prefix; }
		public String getPrefix() { return prefix; }
		public void addPlayer(Player p) { teamOf.put(p, name); }
	}
}
