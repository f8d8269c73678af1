package com.comphenix.protocol.events;

/**
 * Stand-in of ProtocolLib's PacketEvent: the packet that is being sent.
 */
public class PacketEvent {

	private final PacketContainer packet;

	public PacketEvent(PacketContainer packet) {
		this.packet = packet;
	}

	public PacketContainer getPacket() {
		return packet;
	}
}
