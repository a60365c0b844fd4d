/*
 * Injects at the head of class_1297.method_5753 and forces a true result for class_1657 instances
 * whose chest slot holds ElementalArmour_ITEM. For every other entity the callback is left
 * untouched, so the original method computes the result.
 */
package brileno.mixin;

import brileno.ElementalArmour;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class ElementalArmourFireImmunityMixin {
    @Inject(method = "method_5753()Z", at = @At("HEAD"), cancellable = true)
    private void elementalArmour$makeFireImmune(CallbackInfoReturnable<Boolean> cir) {
        class_1297 self = (class_1297) (Object) this;

        // Only apply to players wearing Elemental Armour chestplates
        if (self instanceof class_1657 player) {
            class_1799 chest = player.method_6118(class_1304.field_6174);
            // If this check fails, cir is not set and the original method body runs as normal.
            if (chest.method_31574(ElementalArmour.ElementalArmour_ITEM)) {
                cir.setReturnValue(true);
            }
        }
    }
}
