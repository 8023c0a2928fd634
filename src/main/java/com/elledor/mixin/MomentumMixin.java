/*
 * Keeps a per-UUID hit combo for class_1657 instances where LegendaryEnchantHelper.hasMomentum is
 * true, using three static maps. Each method_7324 call with method_8608 false raises the combo,
 * capped at 3, and stamps the hit time. Reaching 3 marks the UUID active. Each method_5773 call
 * clears the combo and the active flag once 40 time units pass without a hit. While the UUID is
 * active, the method_7261 result is multiplied by 1.25 and capped at 1.
 */
package com.elledor.mixin;

import com.elledor.LegendaryEnchantHelper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class MomentumMixin {

    @Unique
    private static final int ELLEDOR_MOMENTUM_COMBO_RESET_TICKS = 40; // 2 seconds

    @Unique
    private static final float ELLEDOR_MOMENTUM_COOLDOWN_BONUS = 1.25F;

    @Unique
    private static final Map<UUID, Integer> elledor$combo = new ConcurrentHashMap<>();

    @Unique
    private static final Map<UUID, Boolean> elledor$active = new ConcurrentHashMap<>();

    @Unique
    private static final Map<UUID, Long> elledor$lastHitTick = new ConcurrentHashMap<>();

    @Inject(method = "method_7324", at = @At("TAIL"))
    private void elledor$recordHit(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_73183().method_8608()) {
            return;
        }
        if (!LegendaryEnchantHelper.hasMomentum(player)) {
            return;
        }

        long now = player.method_73183().method_75260();
        // The cap keeps the count at 3, so further hits only refresh the timestamp. Successive
        // hits give counts of 1, 2, 3, 3.
        int combo = elledor$combo.getOrDefault(player.method_5667(), 0) + 1;
        if (combo > 3) {
            combo = 3;
        }

        elledor$combo.put(player.method_5667(), combo);
        elledor$lastHitTick.put(player.method_5667(), now);
        if (combo >= 3) {
            elledor$active.put(player.method_5667(), true);
        }
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void elledor$resetComboIfStale(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_73183().method_8608()) {
            return;
        }
        if (!LegendaryEnchantHelper.hasMomentum(player)) {
            return;
        }

        // A UUID with no recorded hit defaults to 0, so once the time reaches 40 the removals run
        // on every call. Removing an absent key leaves the map unchanged.
        long last = elledor$lastHitTick.getOrDefault(player.method_5667(), 0L);
        long now = player.method_73183().method_75260();
        if (now - last >= ELLEDOR_MOMENTUM_COMBO_RESET_TICKS) {
            elledor$combo.remove(player.method_5667());
            elledor$active.remove(player.method_5667());
        }
    }

    /**
     * This works at RETURN on the value already computed and only reads the active flag. For
     * example, 0.6 becomes 0.75, while 0.9 gives 1.125, which is capped to 1.0.
     */
    @Inject(method = "method_7261", at = @At("RETURN"), cancellable = true)
    private void elledor$momentumBoost(float baseTime, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        float value = cir.getReturnValueF();
        if (!LegendaryEnchantHelper.hasMomentum(player)) {
            return;
        }
        if (!elledor$active.getOrDefault(player.method_5667(), false)) {
            return;
        }

        cir.setReturnValue(Math.min(1.0F, value * ELLEDOR_MOMENTUM_COOLDOWN_BONUS));
    }
}
