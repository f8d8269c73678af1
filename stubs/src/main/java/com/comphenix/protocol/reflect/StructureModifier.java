package com.comphenix.protocol.reflect;

import java.util.List;

/**
 * Stand-in of ProtocolLib's StructureModifier: reads the fields of one type that a packet holds.
 */
public class StructureModifier<T> {

	private final List<T> values;

	public StructureModifier(List<T> values) {
		this.values = values;
	}

	public T read(int index) {
		return values.get(index);
	}
}
