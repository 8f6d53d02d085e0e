// Stand-in for Bukkit's Player: joins with his permissions and keeps what he was sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

	String name, displayName;
	public String listName, customName;
	boolean customNameVisible;
	List<String> permissions;
	Scoreboard scoreboard = Bukkit.mainScoreboard;
	public List<String> got = new ArrayList<String>();

	public Player(String name, List<String> permissions) {
		this.name = displayName = listName = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	/**
	 * Only the exact strings given at join count; Bukkit also grants permissions by their defaults
	 * and to operators.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		got.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setPlayerListName(String name) { listName = name; }
	public void setCustomName(String name) { customName = name; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

	public String toString() {
		return name + " | " + listName + " | " + displayName + " | " + customName + " | " + scoreboard.teamOf.get(this);
	}
}
