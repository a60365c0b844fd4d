/*
 * Injects at the head of class_1309.method_64397 and cancels it by returning false for players
 * with ElementalArmour_ITEM in the chest slot. Damage that matches isElementalDamage is cancelled
 * when ten percent of the amount falls below 0.5, which means any amount under 5. Two tags are
 * cancelled at any amount. All other cases fall through to the original method.
 */
package brileno.mixin;

import brileno.ElementalArmour;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class ElementalArmourProtectionMixin {

    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void elementalArmour$protectFromElementalDamage(class_3218 world, class_1282 source, float amount,
            CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class is not itself a subtype of
        // class_1309 at compile time.
        class_1309 self = (class_1309) (Object) this;

        // Only apply to players wearing Elemental Armour chestplates
        if (self instanceof class_1657 player) {
            if (!isWearingElementalArmour(player)) {
                return;
            }

            // Check if damage source should be ignored
            if (isElementalDamage(source)) {
                // Cancel elemental damage that would be below 0.5 at 10% of its amount
                float reducedAmount = amount * 0.1f;
                // Example: an amount of 4 gives 0.4 and is cancelled, while an amount of 8 gives
                // 0.8 and falls through to the tag check below.
                if (reducedAmount < 0.5f) {
                    cir.setReturnValue(false);
                    return;
                }
            }

            // Explicitly cancel these damage types regardless of amount
            if (source.method_48789(class_8103.field_42246) ||
                    source.method_48789(class_8103.field_42253)) {
                // Both tags here are also the first two tested in isElementalDamage, so for them
                // the amount threshold never changes the outcome.
                cir.setReturnValue(false);
            }
        }
    }

    private boolean isWearingElementalArmour(class_1657 player) {
        class_1799 chest = player.method_6118(class_1304.field_6174);

        return chest.method_31574(ElementalArmour.ElementalArmour_ITEM);
    }

    /**
     * Matches any of four damage tags, or a method_5525 result exactly equal to one of three
     * strings; the comparison is case-sensitive.
     */
    private boolean isElementalDamage(class_1282 source) {
        // Check vanilla Minecraft elemental damage types
        return source.method_48789(class_8103.field_42246) ||
                source.method_48789(class_8103.field_42253) ||
                source.method_48789(class_8103.field_42252) ||
                source.method_48789(class_8103.field_42248) ||
                source.method_5525().equals("magic") ||
                source.method_5525().equals("wither") ||
                source.method_5525().equals("dragonBreath");
    }
}
