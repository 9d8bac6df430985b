// Bukkit stand-in: a player; a message sent to it prints as a line.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean hasPermission(String permission);

	default void sendMessage(String message) {
		System.out.println(message);
	}
}
