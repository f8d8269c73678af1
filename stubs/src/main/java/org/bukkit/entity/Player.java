package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stand-in of Bukkit's Player: a command sender with permissions.
 */
public interface Player extends CommandSender {

	public boolean hasPermission(String name);
}
