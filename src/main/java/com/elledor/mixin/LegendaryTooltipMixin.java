/*
 * Mixes into class_1799 and changes two results, but only when
 * LegendaryApplication.hasAnyLegendary is true for the instance. The text that method_7964 returns
 * is replaced by a copy restyled with class_124.field_1065. The list that method_7950 returns gets
 * a header line and then one line per effect whose level is positive. Both hooks run at RETURN, so
 * they work on what the target method already built.
 */
package com.elledor.mixin;

import com.elledor.LegendaryApplication;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class LegendaryTooltipMixin {

    /**
     * The injection is cancellable because setReturnValue needs that. Instances without a
     * legendary keep the target's own result.
     */
    @Inject(method = "method_7964", at = @At("RETURN"), cancellable = true)
    private void elledor$goldenLegendaryName(CallbackInfoReturnable<class_2561> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (!LegendaryApplication.hasAnyLegendary(stack)) {
            return;
        }

        class_5250 base = cir.getReturnValue().method_27661();
        cir.setReturnValue(base.method_27692(class_124.field_1065));
    }

    @Inject(method = "method_7950", at = @At("RETURN"))
    private void elledor$appendLegendaryTooltip(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type, CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (!LegendaryApplication.hasAnyLegendary(stack)) {
            return;
        }

        // Lines are added in place to the list the target returned, so that list must accept add.
        // The header comes first, then the effects in the fixed order below, and each effect is
        // skipped when its level is zero or less.
        List<class_2561> tooltip = cir.getReturnValue();
        tooltip.add(class_2561.method_43470("\u2727 Legendary Power Applied").method_27695(class_124.field_1075, class_124.field_1056));
        appendIfPresent(tooltip, "Air Step", LegendaryApplication.getAirStepLevel(stack));
        appendIfPresent(tooltip, "Gale Guard", LegendaryApplication.getGaleGuardLevel(stack));
        appendIfPresent(tooltip, "Ricochet", LegendaryApplication.getRicochetLevel(stack));
        appendIfPresent(tooltip, "Momentum", LegendaryApplication.getMomentumLevel(stack));
        appendIfPresent(tooltip, "Shatter", LegendaryApplication.getShatterLevel(stack));
        appendIfPresent(tooltip, "Bloodlust", LegendaryApplication.getBloodlustLevel(stack));
    }

    private static void appendIfPresent(List<class_2561> tooltip, String name, int level) {
        if (level <= 0) {
            return;
        }

        // Level 1 shows the bare name, and higher levels add the toRoman numeral, so level 3 gives
        // "Ricochet" plus toRoman(3). The two leading spaces indent each entry under the header.
        String display = level > 1 ? name + " " + LegendaryApplication.toRoman(level) : name;
        tooltip.add(class_2561.method_43470("  " + display).method_27692(class_124.field_1065));
    }
}
