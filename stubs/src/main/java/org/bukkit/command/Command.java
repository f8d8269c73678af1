package org.bukkit.command;

/**
 * Stand-in of Bukkit's Command: a command from plugin.yml, by its name.
 */
public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
