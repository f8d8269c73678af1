package com.comphenix.protocol;

import java.util.ArrayList;
import java.util.List;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

/**
 * Stand-in of ProtocolLib's ProtocolManager: keeps the packet listeners and hands them each packet
 * of their types that the server sends.
 */
public class ProtocolManager {

	private final List<PacketAdapter> listeners = new ArrayList<PacketAdapter>();

	public void addPacketListener(PacketAdapter listener) {
		listeners.add(listener);
	}

	public void sendServerPacket(PacketContainer packet) {
		PacketEvent event = new PacketEvent(packet);
		for (PacketAdapter listener : listeners) {
			if (listener.getSendingTypes().contains(packet.getType())) {
				listener.onPacketSending(event);
			}
		}
	}
}
