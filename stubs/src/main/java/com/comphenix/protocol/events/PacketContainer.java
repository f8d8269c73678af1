/*
 * Holds a packet type and one server ping; ProtocolLib's container wraps a real packet instead.
 */
package com.comphenix.protocol.events;

import java.util.Arrays;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedServerPing;

/**
 * Stand-in of ProtocolLib's PacketContainer: a status response of its type, holding one server
 * ping.
 */
public class PacketContainer {

	private final PacketType type;
	private final StructureModifier<WrappedServerPing> serverPings;

	public PacketContainer(PacketType type, WrappedServerPing serverPing) {
		this.type = type;
		this.serverPings = new StructureModifier<WrappedServerPing>(Arrays.asList(serverPing));
	}

	public PacketType getType() {
		return type;
	}

	public StructureModifier<WrappedServerPing> getServerPings() {
		return serverPings;
	}
}
