package com.comphenix.protocol.wrappers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of ProtocolLib's WrappedServerPing: the player sample of a status response.
 */
public class WrappedServerPing {

	private final List<WrappedGameProfile> players = new ArrayList<WrappedGameProfile>();

	public List<WrappedGameProfile> getPlayers() {
		return players;
	}

	public void setPlayers(Iterable<? extends WrappedGameProfile> profiles) {
		players.clear();
		for (WrappedGameProfile profile : profiles) {
			players.add(profile);
		}
	}
}
