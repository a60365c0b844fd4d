// Stand-in for Minecraft's LivingEntity: health and equipment slots.
package net.minecraft;

import java.util.EnumMap;

public class class_1309 extends class_1297 {
	float health = 20;
	final EnumMap<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	/**
	 * Always deducts and succeeds; Minecraft's damage can refuse hits.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health -= amount;
		return true;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public float method_6032() {
		return health;
	}
}
