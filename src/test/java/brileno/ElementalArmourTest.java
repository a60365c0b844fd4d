/*
 * Checks the mod's item after a single launch: its registry lookup, its place as the first
 * combat-tab entry with method_7886 true, the equipping of slots field_6166 and field_6174 on use,
 * fire immunity when worn, and which damage it cancels. The registry, the listeners and the SERVER
 * world are static, so the state set by launch carries across every test.
 */
package brileno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ElementalArmourTest {
	static class_1792 item;
	static final class_3218 SERVER = new class_3218();
	static final class_1282 FIRE = new class_1282("inFire", class_8103.field_42246);

	@BeforeAll
	static void launch() throws Exception {
		Knot.launch(EnvType.CLIENT);
		item = ElementalArmour.ElementalArmour_ITEM;
	}

	/**
	 * Puts chest in slot field_6174 and a fresh item stack in field_6173, the slot method_5998
	 * reads for hand field_5808, so tests can use the item from that hand.
	 */
	static class_1657 player(class_1799 chest) {
		class_1657 player = new class_1657();
		player.method_5673(class_1304.field_6174, chest);
		player.method_5673(class_1304.field_6173, item.method_7854());
		return player;
	}

	@Test
	void registersInCombatTabWithGlint() {
		assertSame(item, class_7923.field_41178.get(class_2960.method_60655("elemental-armour-auidk34b", "brileno")));
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(combat));
		assertSame(item, combat.stacks.get(0).item);
		assertTrue(item.method_7886(combat.stacks.get(0)));
	}

	@Test
	void useEquipsFullSetOnServer() {
		class_1799 old = new class_1799(new class_1792(null));
		class_1657 player = player(old);
		assertEquals(class_1269.field_5812, item.method_7836(SERVER, player, class_1268.field_5808));
		assertTrue(player.method_6118(class_1304.field_6166).method_31574(item));
		assertTrue(player.method_6118(class_1304.field_6174).method_31574(item));
		assertTrue(player.method_5998(class_1268.field_5808).method_7960());
		// Stub stacks compare by identity, so this passes only if the very stack that sat in
		// field_6174 was moved into the inventory, not copied or dropped.
		assertEquals(List.of(old), player.method_31548().stacks);
		assertEquals(class_1269.field_5811, item.method_7836(SERVER, player, class_1268.field_5808));
	}

	@Test
	void wearerIsFireImmune() {
		assertTrue(player(new class_1799(item)).method_5753());
		assertFalse(new class_1657().method_5753());
	}

	@Test
	void cancelsElementalDamage() {
		class_1657 player = player(new class_1799(item));
		assertFalse(player.method_64397(SERVER, FIRE, 8));
		assertFalse(player.method_64397(SERVER, new class_1282("magic"), 2));
		assertFalse(player.method_64397(SERVER, new class_1282("dragonBreath"), 2));
		assertTrue(player.method_64397(SERVER, new class_1282("freeze", class_8103.field_42252), 5));
		assertTrue(player.method_64397(SERVER, new class_1282("generic"), 1));
		// Only the freezing 5 and generic 1 land: 20 - 5 - 1 = 14.
		assertEquals(14, player.method_6032());
		assertTrue(new class_1657().method_64397(SERVER, FIRE, 8));
	}
}
