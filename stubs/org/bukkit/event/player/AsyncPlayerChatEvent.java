// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	String message;
	public String format = "<%1$s> %2$s";
	public boolean cancelled;

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() { return message; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
	/**
	 * Unchecked here; Bukkit rejects a null or malformed format.
	 */
	public void setFormat(String format) { this.format = format; }
}
