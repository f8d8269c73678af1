package com.comphenix.protocol.events;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

import com.comphenix.protocol.PacketType;

/**
 * Stand-in of ProtocolLib's PacketAdapter: a listener for the packet types it is created with.
 * Priority and options are taken but have no effect here.
 */
public abstract class PacketAdapter {

	private final List<PacketType> sendingTypes = new ArrayList<PacketType>();

	public PacketAdapter(JavaPlugin plugin, ListenerPriority priority, Iterable<? extends PacketType> types,
			ListenerOptions... options) {
		for (PacketType type : types) {
			sendingTypes.add(type);
		}
	}

	public List<PacketType> getSendingTypes() {
		return sendingTypes;
	}

	public void onPacketSending(PacketEvent event) {
	}
}
