// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft;

public class class_1740 {
	public static final String field_21977 = "netherite";
}
