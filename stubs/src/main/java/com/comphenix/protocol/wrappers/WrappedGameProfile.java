package com.comphenix.protocol.wrappers;

/**
 * Stand-in of ProtocolLib's WrappedGameProfile: a player sample entry. The server list shows only
 * its name, so the id is not kept.
 */
public class WrappedGameProfile {

	private final String name;

	public WrappedGameProfile(String id, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
