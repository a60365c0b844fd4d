/*
 * When the player uses this item, it moves one from the held stack into the chest slot and stashes
 * or drops whatever was there. On the server it also fills any empty helmet, leggings and boots
 * slots with fresh copies. Using it while the chest slot already holds this item changes nothing.
 */
package brileno.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8051;

public class ElementalArmourItem extends class_1792 {
	public ElementalArmourItem(class_1792.class_1793 settings) {
		// The constructor applies its own settings on top of the caller's, so method_7889 always
		// ends up at 1 whatever value was passed in.
		super(settings.method_66332(class_1740.field_21977, class_8051.field_41935)
				.method_7889(1));
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// Returns true for every stack, regardless of the stack's contents.
		return true;
	}

	@Override
	public class_1799 method_7854() {
		// Each call builds a new one-item stack, so callers never share the instance.
		return new class_1799(this);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		class_1799 chestSlot = user.method_6118(class_1304.field_6174);

		// This early return happens before anything is consumed or moved, so the held stack and
		// inventory stay untouched.
		if (!chestSlot.method_7960() && chestSlot.method_31574(this)) {
			// Prevent equipping multiple on same slot
			return class_1269.field_5811;
		}

		// Move the current chest item to the inventory, dropping it if it does not fit
		if (!chestSlot.method_7960() && !user.method_31548().method_7394(chestSlot)) {
			// method_7394 returns false when the old chest item could not be fully stored, and
			// only then is it dropped into the world.
			user.method_7328(chestSlot, false);
		}

		// method_7971(1) splits one item off the held stack. For example, a held count of 1 leaves
		// the hand empty and puts that single item in the chest slot.
		user.method_5673(class_1304.field_6174, stack.method_7971(1));

		// On server side, add other elemental armour pieces
		if (!world.field_9236) {
			// The client also runs the steps above, but only the server creates the extra pieces.
			equipFullSet(user);
		}

		return class_1269.field_5812;
	}

	/**
	 * All three stacks are created up front, and those for occupied slots are simply discarded.
	 * For example, with a helmet worn and empty leggings and boots slots, two new stacks are
	 * placed and the helmet is kept.
	 */
	private void equipFullSet(class_1657 player) {
		class_1799 helmet = new class_1799(this);
		class_1799 leggings = new class_1799(this);
		class_1799 boots = new class_1799(this);

		// Equip only into empty slots
		class_1799 helmetSlot = player.method_6118(class_1304.field_6169);
		if (helmetSlot.method_7960()) {
			player.method_5673(class_1304.field_6169, helmet);
		}

		class_1799 leggingsSlot = player.method_6118(class_1304.field_6172);
		if (leggingsSlot.method_7960()) {
			player.method_5673(class_1304.field_6172, leggings);
		}

		class_1799 bootsSlot = player.method_6118(class_1304.field_6166);
		if (bootsSlot.method_7960()) {
			player.method_5673(class_1304.field_6166, boots);
		}
	}
}
