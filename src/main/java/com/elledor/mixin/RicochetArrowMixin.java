/*
 * Intercepts method_7488 on class_1676 at HEAD, acting only on class_1667 instances whose owner is
 * a class_1657 with hasRicochet, and only when the hit type is class_239.class_240.field_1332.
 * Instead of the normal handling, it reflects the velocity off the hit face and cancels. A static
 * map keyed by the projectile's UUID counts how many bounces remain.
 */
package com.elledor.mixin;

import com.elledor.LegendaryEnchantHelper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class RicochetArrowMixin {

    @Unique
    private static final Map<UUID, Integer> elledor$bouncesLeft = new ConcurrentHashMap<>();

    @Inject(method = "method_7488", at = @At("HEAD"), cancellable = true)
    private void elledor$ricochet(class_239 hitResult, CallbackInfo ci) {
        class_1676 proj = (class_1676) (Object) this;
        if (!(proj instanceof class_1667 self)) {
            return;
        }

        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        class_1297 owner = self.method_24921();
        if (!(owner instanceof class_1657 player)) {
            return;
        }
        if (!LegendaryEnchantHelper.hasRicochet(player)) {
            return;
        }

        UUID id = self.method_5667();
        // The first hit seeds the budget from getRicochetLevel. With level 2, two hits bounce; the
        // third finds 0, removes the entry, and lets the original method run.
        int bounces = elledor$bouncesLeft.computeIfAbsent(id, k -> LegendaryEnchantHelper.getRicochetLevel(player));
        if (bounces <= 0) {
            elledor$bouncesLeft.remove(id);
            return;
        }

        elledor$bouncesLeft.put(id, bounces - 1);

        // Reflect the velocity off the hit face: v - 2 (v . n) n
        class_243 vel = self.method_18798();
        // This cast relies on the field_1332 check above.
        class_3965 blockHit = (class_3965) hitResult;
        // The normal is built from the hit face's vector. With velocity (3, -2, 0) and normal (0,
        // 1, 0), the dot product is -2, so the result is (3, 2, 0).
        class_243 normal = class_243.method_24954(blockHit.method_17780().method_62675());
        class_243 reflected = vel.method_1020(normal.method_1021(2.0 * vel.method_1026(normal)));

        self.method_18799(reflected);
        self.field_64356 = true;

        // Cancelling skips the rest of method_7488, so the projectile keeps the reflected
        // velocity.
        ci.cancel();
    }
}
