package org.bukkit.command;

/**
 * Stand-in of Bukkit's CommandSender: whoever runs a command, such as the console.
 */
public interface CommandSender {

	public void sendMessage(String message);
}
