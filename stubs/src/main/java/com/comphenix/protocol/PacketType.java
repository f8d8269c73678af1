package com.comphenix.protocol;

/**
 * Stand-in of ProtocolLib's PacketType: the one packet type that the plug-in listens to.
 */
public class PacketType {

	public static class Status {

		public static class Server {

			public static final PacketType OUT_SERVER_INFO = new PacketType();
		}
	}
}
