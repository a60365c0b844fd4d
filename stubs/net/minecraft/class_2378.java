// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// Duplicates overwrite; Minecraft's registry throws instead.
		registry.entries.put(key.id(), entry);
		return entry;
	}

	public T get(class_2960 id) {
		return entries.get(id);
	}
}
