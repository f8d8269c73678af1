package com.comphenix.protocol.events;

/**
 * Stand-in of ProtocolLib's ListenerOptions.
 */
public enum ListenerOptions {
	ASYNC
}
