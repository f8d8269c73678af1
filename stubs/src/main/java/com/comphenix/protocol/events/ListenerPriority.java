package com.comphenix.protocol.events;

/**
 * Stand-in of ProtocolLib's ListenerPriority.
 */
public enum ListenerPriority {
	NORMAL
}
