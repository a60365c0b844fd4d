// Stand-in for Minecraft's PlayerEntity: hands, inventory and the items it dropped.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
	final class_1661 inventory = new class_1661();
	public final List<class_1799> dropped = new ArrayList<>();

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/**
	 * Only records the stack; Minecraft spawns an item entity.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) {
		dropped.add(stack);
	}
}
