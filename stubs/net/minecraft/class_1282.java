// Stand-in for Minecraft's DamageSource: its type's message id and tags.
package net.minecraft;

import java.util.List;

public class class_1282 {
	final String name;
	final List<String> tags;

	public class_1282(String name, String... tags) {
		this.name = name;
		this.tags = List.of(tags);
	}

	public boolean method_48789(String tag) {
		return tags.contains(tag);
	}

	public String method_5525() {
		return name;
	}
}
