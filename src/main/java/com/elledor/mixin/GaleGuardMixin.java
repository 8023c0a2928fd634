/*
 * Tracks hits on players with Gale Guard and, on every fifth counted hit, pushes nearby players
 * away. The two static maps are keyed by UUID, shared across all living entities, and only change
 * inside method_64397 at its head. Each call first zeroes the attacker's own count if the attacker
 * has Gale Guard. It then counts the hit for a victim player with a Gale Guard level, unless that
 * victim is still within the cooldown since their last burst. Reaching five hits resets the count,
 * records the tick, and runs the burst.
 */
package com.elledor.mixin;

import com.elledor.LegendaryEnchantHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gale Guard: every 5th hit taken creates a wind burst (pushes nearby players), then a cooldown applies.
 * Attacking with Gale Guard resets the attacker's own hit count.
 */
@Mixin(class_1309.class)
public class GaleGuardMixin {
   @Unique private static final int ELLEDOR_GALE_HITS_NEEDED = 5;
   @Unique private static final long ELLEDOR_GALE_COOLDOWN_TICKS = 1200L; // 60s
   @Unique private static final double ELLEDOR_GALE_RADIUS_L1 = 5.0;
   @Unique private static final double ELLEDOR_GALE_RADIUS_L2 = 8.0;
   @Unique private static final double ELLEDOR_GALE_KNOCKBACK = 1.8;
   @Unique private static final Map<UUID, Integer> elledor$hitsTaken = new ConcurrentHashMap<>();
   @Unique private static final Map<UUID, Long> elledor$lastBurstTick = new ConcurrentHashMap<>();

   @Inject(method = "method_64397", at = @At("HEAD"))
   private void elledor$galeGuardOnDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
      class_1309 self = (class_1309)(Object)this;
      if (source.method_5529() instanceof class_1657 attacker && LegendaryEnchantHelper.hasGaleGuard(attacker)) {
         // This runs before the victim check, so an attack resets the attacker's count even when
         // the target is not a player.
         elledor$hitsTaken.put(attacker.method_5667(), 0);
      }
      if (!(self instanceof class_1657 victim)) return;
      int level = LegendaryEnchantHelper.getGaleGuardLevel(victim);
      if (level <= 0) return;
      UUID id = victim.method_5667();
      // Cooldown uses the difference of this world time value. For example, after a burst at 1000,
      // a hit at 2100 is ignored (1100 < 1200), while a hit at 2200 is counted.
      long now = victim.method_73183().method_75260();
      long lastBurst = elledor$lastBurstTick.getOrDefault(id, 0L);
      // Hits during the cooldown are not counted at all. The count after a burst therefore starts
      // again from 0 once the cooldown ends.
      if (now - lastBurst < ELLEDOR_GALE_COOLDOWN_TICKS) return;
      int hits = elledor$hitsTaken.getOrDefault(id, 0) + 1;
      elledor$hitsTaken.put(id, hits);
      if (hits >= ELLEDOR_GALE_HITS_NEEDED) {
         elledor$hitsTaken.put(id, 0);
         elledor$lastBurstTick.put(id, now);
         elledor$doWindBurst(victim, level);
      }
   }

   @Unique
   private static void elledor$doWindBurst(class_1657 center, int level) {
      // Level 1 uses a radius of 5; level 2 and above use 8.
      double radius = level >= 2 ? ELLEDOR_GALE_RADIUS_L2 : ELLEDOR_GALE_RADIUS_L1;
      // The search area is an axis-aligned box centered on the middle of the player's block,
      // extended by the radius on every side. It is a cube of side 2 × radius, not a sphere.
      class_238 box = class_238.method_29968(class_243.method_24953(center.method_24515())).method_1014(radius);
      // The filter drops the center player and any player for which method_7325 is true.
      List<class_1657> others = center.method_73183().method_8390(class_1657.class, box, p -> p != center && !p.method_7325());
      for (class_1657 other : others) {
         // The horizontal-and-vertical away direction is normalized, lifted by 0.3 on y, and
         // normalized again. The added velocity therefore always has length 1.8, tilted upward.
         class_243 away = other.method_73189().method_1020(center.method_73189()).method_1029().method_1031(0, 0.3, 0).method_1029();
         other.method_5762(away.field_1352 * ELLEDOR_GALE_KNOCKBACK, away.field_1351 * ELLEDOR_GALE_KNOCKBACK, away.field_1350 * ELLEDOR_GALE_KNOCKBACK);
         other.field_64356 = true;
      }
   }
}
