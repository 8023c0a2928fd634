/*
 * Tests the combat legendaries Bloodlust, Gale Guard, Ricochet, Momentum and Shatter, with players
 * joined into the test host at fixed x positions. The helpers advance the world by a number of
 * ticks and hit a freshly joined victim, returning its health. Shatter's random roll is pinned by
 * seeding the world random.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class CombatTest {
   final TestHost host = new TestHost("example_admin");
   final class_3222 player = host.player;
   final class_3222 target = host.other("target", 2);

   void ticks(int n) {
      for (int i = 0; i < n; i++) host.server.world.tick();
   }

   float healthAfterHit(class_3222 attacker, float amount) {
      // Each call joins a new victim at x=1, so earlier hits never carry over.
      class_3222 victim = host.other("victim", 1);
      victim.method_64397(host.server.world, TestHost.attackBy(attacker), amount);
      return victim.method_6032();
   }

   @Test
   void bloodlustGrowsDamageWithTheAttackersMissingHealth() {
      player.method_6033(12);
      assertEquals(10, healthAfterHit(player, 10), 1e-4);
      TestHost.hold(player, TestHost.gear(class_1802.field_8802, ModItems.LEGENDARY_BLOODLUST, 4));
      // At 12 health the attacker is 8 short, and at level 4 the 10-point hit lands as 10.8,
      // leaving 9.2.
      assertEquals(20 - 10.8, healthAfterHit(player, 10), 1e-4);
   }

   @Test
   void galeGuardBurstsOnTheFifthHitAndTheWearersAttackResetsTheCount() {
      host.server.world.time = 2000;
      class_3222 far = host.other("far", 7);
      player.method_5673(class_1304.field_6174, TestHost.gear(class_1802.field_8058, ModItems.LEGENDARY_GALE_GUARD, 1));
      class_1282 hit = new class_1282(class_8111.field_42348, null);
      // Four zero-damage hits come first, then the wearer's attack resets the count, so the fifth
      // hit starts a new run and pushes nothing.
      for (int i = 0; i < 4; i++) player.method_64397(host.server.world, hit, 0);
      player.method_7324(target);
      player.method_64397(host.server.world, hit, 0);
      assertEquals(class_243.field_1353, target.method_18798());
      // Four more hits make five since the reset: the target at x=2 is pushed along x faster than
      // 1 and flagged field_64356, while the player at x=7 stays still.
      for (int i = 0; i < 4; i++) player.method_64397(host.server.world, hit, 0);
      assertTrue(target.method_18798().field_1352 > 1 && target.field_64356);
      assertEquals(class_243.field_1353, far.method_18798());
   }

   @Test
   void ricochetReflectsAnArrowOffTheFaceUpToItsLevel() {
      TestHost.hold(player, TestHost.gear(class_1802.field_8102, ModItems.LEGENDARY_RICOCHET, 2));
      class_1667 arrow = new class_1667(host.server.world);
      arrow.method_7432(player);
      arrow.method_18799(new class_243(1, -1, 0));
      // A floor face of field_11036 at the block below the origin.
      class_3965 floor = new class_3965(class_243.field_1353, class_2350.field_11036, new class_2338(0, -1, 0), false);
      arrow.method_7488(floor);
      // The first bounce flips the y velocity from -1 to 1.
      assertEquals(1, arrow.method_18798().field_1351, 1e-9);
      arrow.method_18799(new class_243(1, -1, 0));
      arrow.method_7488(floor);
      assertEquals(1, arrow.method_18798().field_1351, 1e-9);
      // Level 2 allows two bounces, and the third leaves the arrow with zero velocity.
      arrow.method_7488(floor);
      assertEquals(class_243.field_1353, arrow.method_18798());
   }

   @Test
   void momentumBoostsTheCooldownAfterThreeHitsUntilFortyTicksWithoutOne() {
      class_3222 plain = host.other("plain", 0);
      TestHost.hold(player, TestHost.gear(class_1802.field_8802, ModItems.LEGENDARY_MOMENTUM, 1));
      // Both players hit three times, five ticks apart, and only the player holds Momentum.
      for (int i = 0; i < 3; i++) {
         ticks(5);
         player.method_7324(target);
         plain.method_7324(target);
      }
      ticks(5);
      assertEquals(5f / 12.5f, plain.method_7261(0), 1e-6);
      // Five ticks after the third hit the unequipped player reads 0.4 and the Momentum player
      // reads 0.5, a factor of 1.25.
      assertEquals(5f / 12.5f * 1.25f, player.method_7261(0), 1e-6);
      // Forty ticks without a hit end the boost, so a single later hit reads 0.4 again.
      ticks(40);
      player.method_7324(target);
      ticks(5);
      assertEquals(5f / 12.5f, player.method_7261(0), 1e-6);
   }

   float healthAfterArmouredHit(boolean rollUnder15Percent, float earlierFall) {
      class_3222 victim = host.other("victim", 1);
      // An earlier field_42345 hit lets the caller start the victim at lower health, down to dead
      // at 20.
      victim.method_64397(host.server.world, new class_1282(class_8111.field_42345, null), earlierFall);
      long seed = 0;
      while (new Random(seed).nextFloat() < 0.15f != rollUnder15Percent) seed++;
      host.server.world.method_8409().method_43052(seed);
      class_1304[] armour = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
      for (class_1304 slot : armour) victim.method_5673(slot, new class_1799(class_1802.field_8058));
      victim.method_64397(host.server.world, TestHost.attackBy(player), 10);
      // The armour items stay in their slots whatever the roll.
      for (class_1304 slot : armour) assertFalse(victim.method_6118(slot).method_7960());
      return victim.method_6032();
   }

   @Test
   void shatterTakesOffOneArmourPieceForFifteenPercentOfHits() {
      TestHost.hold(player, TestHost.gear(class_1802.field_8802, ModItems.LEGENDARY_SHATTER, 1));
      // Each of the four armour pieces keeps 0.8 of the damage, and a roll under 15% skips one: 20
      // − 10×0.8³ = 14.88 against 20 − 10×0.8⁴ = 15.904.
      assertEquals(20 - 10 * 0.8f * 0.8f * 0.8f, healthAfterArmouredHit(true, 0), 1e-4);
      assertEquals(20 - 10 * 0.8f * 0.8f * 0.8f * 0.8f, healthAfterArmouredHit(false, 0), 1e-4);
      assertEquals(0, healthAfterArmouredHit(true, 20)); // a hit on a dead target takes no armour away
   }
}
