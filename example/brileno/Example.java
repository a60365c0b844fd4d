/*
 * Runs the mod once by hand: after Knot starts it, the first combat-tab stack goes into a new
 * player's slot field_6173 and is used on a server world, then fire immunity, a fire hit of 4, a
 * freezing hit of 6 and the remaining health are printed.
 */
package brileno;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Example {
	public static void main(String[] args) throws Exception {
		Knot.launch(EnvType.CLIENT);
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// Calling each registered combat listener is what fills the entries, so launch must come
		// first.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(combat));
		class_1657 player = new class_1657();
		player.method_5673(class_1304.field_6173, combat.stacks.get(0));
		class_3218 world = new class_3218();
		System.out.println("use: " + combat.stacks.get(0).item.method_7836(world, player, class_1268.field_5808));
		System.out.println("fire immune: " + player.method_5753());
		System.out.println("fire landed: " + player.method_64397(world, new class_1282("inFire", class_8103.field_42246), 4));
		System.out.println("freezing landed: " + player.method_64397(world, new class_1282("freeze", class_8103.field_42252), 6));
		System.out.println("health: " + player.method_6032());
	}
}
