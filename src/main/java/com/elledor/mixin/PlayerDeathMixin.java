/*
 * Hooks method_6078 on class_1309 and acts only when the instance is a class_1657, method_8608 is
 * false, and the damage source's method_5529 is a different class_1657. It then drops one
 * ModItems.ENCHANTMENT_UPGRADER and calls ElledorBoundEnchants.decrementAll. After that it may
 * drop one legendary item, chosen by placing a single method_43058 double into consecutive bands
 * in elledor$rollLegendary.
 */
package com.elledor.mixin;

import com.elledor.ModItems;
import com.elledor.ElledorBoundEnchants;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class PlayerDeathMixin {

    /**
     * These are the band widths that elledor$rollLegendary uses. Together they cover 0.07 of the
     * roll range, so any roll of 0.07 or more picks nothing.
     */
    @Unique
    private static final double CHANCE_BLOODLUST = 0.005;
    @Unique
    private static final double CHANCE_SHATTER = 0.005;
    @Unique
    private static final double CHANCE_MOMENTUM = 0.010;
    @Unique
    private static final double CHANCE_RICOCHET = 0.015;
    @Unique
    private static final double CHANCE_GALE_GUARD = 0.015;
    @Unique
    private static final double CHANCE_AIR_STEP = 0.020;

    @Inject(method = "method_6078", at = @At("TAIL"))
    private void elledor$onDeath(class_1282 damageSource, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1657 player)) {
            return;
        }

        if (player.method_73183().method_8608()) {
            return;
        }

        // The method also returns when the source has no such entity or when that entity is the
        // dead player itself, so self-inflicted deaths drop nothing.
        if (!(damageSource.method_5529() instanceof class_1657 killer) || killer == player) {
            return;
        }

        // A player killed by another player always drops the Enchantment Upgrader
        player.method_7328(new class_1799(ModItems.ENCHANTMENT_UPGRADER), true);

        ElledorBoundEnchants.decrementAll(player);

        double roll = player.method_73183().method_8409().method_43058();

        class_1792 legendary = elledor$rollLegendary(roll);
        if (legendary != null) {
            player.method_7328(new class_1799(legendary), true);
        }
    }

    /**
     * Walks the bands in a fixed order and subtracts each width after a miss, so each test is
     * against the next band's width. For roll 0.012: it misses 0.005, then 0.007 misses 0.005,
     * then 0.002 is below 0.010, which returns LEGENDARY_MOMENTUM.
     */
    @Unique
    private static class_1792 elledor$rollLegendary(double roll) {
        if (roll < CHANCE_BLOODLUST) {
            return ModItems.LEGENDARY_BLOODLUST;
        }
        roll -= CHANCE_BLOODLUST;

        if (roll < CHANCE_SHATTER) {
            return ModItems.LEGENDARY_SHATTER;
        }
        roll -= CHANCE_SHATTER;

        if (roll < CHANCE_MOMENTUM) {
            return ModItems.LEGENDARY_MOMENTUM;
        }
        roll -= CHANCE_MOMENTUM;

        if (roll < CHANCE_RICOCHET) {
            return ModItems.LEGENDARY_RICOCHET;
        }
        roll -= CHANCE_RICOCHET;

        if (roll < CHANCE_GALE_GUARD) {
            return ModItems.LEGENDARY_GALE_GUARD;
        }
        roll -= CHANCE_GALE_GUARD;

        if (roll < CHANCE_AIR_STEP) {
            return ModItems.LEGENDARY_AIR_STEP;
        }

        return null;
    }
}
