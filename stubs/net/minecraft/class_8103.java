// Stand-in for Minecraft's DamageTypeTags, the tags by id.
package net.minecraft;

public class class_8103 {
	public static final String field_42246 = "is_fire", field_42248 = "witch_resistant_to",
			field_42252 = "is_freezing", field_42253 = "is_lightning";
}
