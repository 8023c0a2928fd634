/*
 * Adds a per-UUID cooldown to class_1657. Each method_7324 call made while the main-hand item
 * matches class_1802.field_49814 records the method_75260 time. method_7261 is then forced to
 * return 0 until 600 of those units have passed. The map is static, so the records are shared by
 * all instances and outlive any one of them.
 */
package com.elledor.mixin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class MaceCooldownMixin {

    @Unique
    private static final int ELLEDOR_MACE_COOLDOWN_TICKS = 600; // 30 seconds

    @Unique
    private static final Map<UUID, Long> elledor$lastMaceAttack = new ConcurrentHashMap<>();

    @Inject(method = "method_7324", at = @At("TAIL"))
    private void elledor$recordMaceAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player.method_6047().method_31574(class_1802.field_49814)) {
            elledor$lastMaceAttack.put(player.method_5667(), player.method_73183().method_75260());
        }
    }

    /**
     * This runs at HEAD and short-circuits only inside the window. If the last recorded time is
     * 1000, then at 1599 the gap is 599, which is below 600, so the method returns 0. At 1600 the
     * original method runs. A UUID never recorded defaults to 0, so it is only blocked while the
     * time itself is below 600.
     */
    @Inject(method = "method_7261", at = @At("HEAD"), cancellable = true)
    private void elledor$maceCooldown(float baseTime, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 main = player.method_6047();
        if (!main.method_31574(class_1802.field_49814)) {
            return;
        }

        long lastMace = elledor$lastMaceAttack.getOrDefault(player.method_5667(), 0L);
        long now = player.method_73183().method_75260();
        if (now - lastMace < ELLEDOR_MACE_COOLDOWN_TICKS) {
            cir.setReturnValue(0.0F);
        }
    }
}
