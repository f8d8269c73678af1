package com.comphenix.protocol;

/**
 * Stand-in of ProtocolLib's entry point. The stand-in server sets a new manager as it starts, in
 * place of the host enabling ProtocolLib before the plug-ins that depend on it.
 */
public class ProtocolLibrary {

	private static ProtocolManager protocolManager;

	public static ProtocolManager getProtocolManager() {
		return protocolManager;
	}

	public static void setProtocolManager(ProtocolManager manager) {
		protocolManager = manager;
	}
}
