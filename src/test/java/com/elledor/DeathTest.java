/*
 * Tests what a player's death does to their bound enchant levels and what it drops, with the drop
 * roll pinned by seeding the world random. Levels are set through the enchant command for indexes
 * 0 to 6.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import com.google.gson.JsonObject;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class DeathTest {
   final TestHost host = new TestHost("example_admin");

   void setLevels() {
      int[] levels = {6, 5, 4, 3, 4, 4, 6};
      for (int i = 0; i < levels.length; i++) host.run(host.player, "elledor enchant example_admin " + i + " " + levels[i]);
   }

   List<class_1792> dropsAfterDeathBy(class_1282 source, double roll) {
      long seed = 0;
      while (Math.abs(new Random(seed).nextDouble() - roll) > 0.001) seed++;
      host.server.world.method_8409().method_43052(seed);
      host.player.method_64397(host.server.world, source, 40);
      assertTrue(host.player.method_29504());
      return host.server.world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().method_7909()).toList();
   }

   @Test
   void deathByAPlayerDropsAnUpgraderAndLowersTheLevelsKeptAcrossRespawn() {
      setLevels();
      assertEquals(List.of(ModItems.ENCHANTMENT_UPGRADER), dropsAfterDeathBy(TestHost.attackBy(host.other("killer", 1)), 0.5));
      // A kill by another player lowers each of the seven levels by one, and the lowered array is
      // still there after respawn.
      assertArrayEquals(new int[] {5, 4, 3, 2, 3, 3, 5}, ElledorBoundEnchants.get(host.player));
      assertArrayEquals(new int[] {5, 4, 3, 2, 3, 3, 5}, ElledorBoundEnchants.get(host.server.respawn(host.player)));
   }

   @Test
   void aLowRollAlsoDropsALegendary() {
      // At a roll of 0.0025 a legendary drops after the upgrader.
      assertEquals(List.of(ModItems.ENCHANTMENT_UPGRADER, ModItems.LEGENDARY_BLOODLUST), dropsAfterDeathBy(TestHost.attackBy(host.other("killer", 1)), 0.0025));
   }

   @Test
   void otherDeathsDropNothingAndKeepTheLevels() {
      setLevels();
      // A field_42345 hit drops nothing even at the low roll and leaves the levels as set.
      assertEquals(List.of(), dropsAfterDeathBy(new class_1282(class_8111.field_42345, null), 0.0025));
      assertArrayEquals(new int[] {6, 5, 4, 3, 4, 4, 6}, ElledorBoundEnchants.get(host.player));
   }

   @Test
   void aDeathByOnesOwnHandDropsNothing() {
      assertEquals(List.of(), dropsAfterDeathBy(TestHost.attackBy(host.player), 0.0025));
   }

   @Test
   void levelsSurviveSaveAndLoadAsEncodedData() {
      setLevels();
      JsonObject saved = host.player.save();
      class_3222 loaded = new class_3222(host.server.world, "example_admin");
      loaded.load(saved);
      // Levels save as a JSON array under elledor:bound_enchants and load into a separate array
      // with equal values.
      assertEquals("[6,5,4,3,4,4,6]", saved.get("elledor:bound_enchants").toString());
      assertArrayEquals(ElledorBoundEnchants.get(host.player), ElledorBoundEnchants.get(loaded));
      assertNotSame(ElledorBoundEnchants.get(host.player), ElledorBoundEnchants.get(loaded));
   }
}
