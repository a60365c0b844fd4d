/*
 * Registers one ElementalArmourItem when the mod initializes and stores it in the static
 * ElementalArmour_ITEM field, which the mixins compare equipped stacks against. onInitialize
 * builds an identifier from MOD_ID and "brileno", wraps it in a registry key, and passes the key
 * to registerItem. It then subscribes to ItemGroupEvents so the item is listed in the creative
 * tab. ElementalArmour_ITEM stays null until onInitialize has run.
 */
package brileno;

import brileno.item.ElementalArmourItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElementalArmour implements ModInitializer {
	/**
	 * MOD_ID serves as both the logger name and the namespace of the item identifier built in
	 * onInitialize.
	 */
	public static final String MOD_ID = "elemental-armour-auidk34b";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Custom items
	public static class_1792 ElementalArmour_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Elemental Armour Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "brileno");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		ElementalArmour_ITEM = registerItem(itemKey,
				settings -> new ElementalArmourItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Add the item to a vanilla creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// The lambda reads the static field when the event fires rather than when it is
			// registered, so it sees the item assigned a few lines earlier.
			entries.method_45421(ElementalArmour_ITEM);
		});
	}

	/**
	 * Applies the key to the settings before calling the factory, so the item is built with its
	 * key already set, and returns the instance that method_39197 hands back from the registry.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
