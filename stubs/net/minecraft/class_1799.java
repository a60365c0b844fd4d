// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	public final class_1792 item;
	int count = 1;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	/**
	 * Empty here means a null item; Minecraft uses air.
	 */
	public boolean method_7960() {
		return item == null || count < 1;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public class_1799 method_7971(int amount) {
		class_1799 split = new class_1799(item);
		split.count = Math.min(amount, count);
		count -= split.count;
		return split;
	}
}
