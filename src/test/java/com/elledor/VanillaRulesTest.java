/*
 * Tests the rules the mod lays over vanilla play: enchanting-table offers, the attack cooldown
 * after a field_49814 hit, loot filtering, beds, end crystals, ender pearls and a cap on carried
 * field_8367. Each test works against the host's server world, whose explosion counter shows that
 * nothing blew up.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1511;
import net.minecraft.class_1542;
import net.minecraft.class_1684;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class VanillaRulesTest {
   final TestHost host = new TestHost("example_admin");
   final class_3218 world = host.server.world;

   List<String> offers(class_1799 stack) {
      // Offers for the stack with arguments 0 and 30, reduced to the path of each enchantment id.
      return new class_1718().method_7637(world.method_30349(), stack, 0, 30).stream()
         .map(e -> e.comp_3486().method_40230().get().method_29177().method_12832()).toList();
   }

   class_1799 book(class_9331<class_9304> component, String... ids) {
      // Builds an enchantment set with each id at level 1 from the world's enchantment registry
      // and stores it on a field_8598 book under the given component.
      class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
      for (String id : ids) builder.method_57547(world.method_30349().method_30530(class_7924.field_41265)
         .method_46747(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id))), 1);
      class_1799 book = new class_1799(class_1802.field_8598);
      book.method_57379(component, builder.method_57549());
      return book;
   }

   @Test
   void tableNeverOffersRemovedEnchantsAndNothingForAMace() {
      // field_8802 is offered only mending, and field_49814 is offered nothing.
      assertEquals(List.of("mending"), offers(new class_1799(class_1802.field_8802)));
      assertEquals(List.of(), offers(new class_1799(class_1802.field_49814)));
   }

   @Test
   void maceHitStopsTheAttackCooldownFor600Ticks() {
      world.time = 1000;
      TestHost.hold(host.player, new class_1799(class_1802.field_49814));
      host.player.method_7324(host.other("target", 1));
      // 100 ticks after the hit the cooldown still reads 0 while field_49814 is held.
      for (int i = 0; i < 100; i++) world.tick();
      assertEquals(0, host.player.method_7261(0.5f));
      TestHost.hold(host.player, new class_1799(class_1802.field_8802));
      // Switching to field_8802 reads 1, so the lock follows the held item.
      assertEquals(1, host.player.method_7261(0.5f));
      TestHost.hold(host.player, new class_1799(class_1802.field_49814));
      // 700 ticks after the hit the lock has ended.
      for (int i = 0; i < 600; i++) world.tick();
      assertEquals(1, host.player.method_7261(0.5f));
   }

   @Test
   void lootNeverHandsOutBarredItemsOrRemovedEnchants() {
      List<class_1799> loot = new ArrayList<>();
      // Six stacks go in, and the barred items and the density books under either component are
      // dropped.
      new class_52(List.of(new class_1799(class_1802.field_8288), new class_1799(class_1802.field_41946), book(class_9334.field_49643, "sharpness", "mending"),
         book(class_9334.field_49643, "density"), book(class_9334.field_49633, "density"),
         new class_1799(class_1802.field_8229))).method_320(new class_47(), loot::add);
      assertEquals(2, loot.size());
      // The mixed book survives with only mending, compared as enchantment maps, followed by
      // field_8229.
      assertEquals(book(class_9334.field_49643, "mending").method_58694(class_9334.field_49643).method_57534(), loot.get(0).method_58694(class_9334.field_49643).method_57534());
      assertTrue(loot.get(1).method_31574(class_1802.field_8229));
   }

   @Test
   void bedsDoNotExplodeWhereTheyDoNotWork() {
      class_3965 hit = new class_3965(class_243.field_1353, class_2350.field_11036, new class_2338(0, 0, 0), false);
      // In the default dimension use returns field_5812, and in a class_2874(false) dimension it
      // returns field_21466, with no explosion counted.
      assertEquals(class_1269.field_5812, new class_2244().method_55766(null, world, new class_2338(0, 0, 0), host.player, hit));
      world.dimension = new class_2874(false);
      assertEquals(class_1269.field_21466, new class_2244().method_55766(null, world, new class_2338(0, 0, 0), host.player, hit));
      assertEquals(0, world.explosions);
   }

   @Test
   void endCrystalsDoNotExplode() {
      class_1511 crystal = new class_1511(world);
      world.method_8649(crystal);
      // One point of player damage removes the crystal without an explosion.
      crystal.method_64397(world, TestHost.attackBy(host.player), 1);
      assertTrue(crystal.method_31481());
      assertEquals(0, world.explosions);
   }

   @Test
   void enderPearlsAreRemovedWithoutTeleporting() {
      class_1684 pearl = new class_1684(world);
      pearl.method_7432(host.player);
      pearl.method_5814(10, 0, 0);
      world.method_8649(pearl);
      // Landing a pearl owned by the player 10 blocks away removes it and leaves the player at the
      // zero vector.
      pearl.method_7488(new class_3965(pearl.method_73189(), class_2350.field_11036, new class_2338(10, -1, 0), false));
      assertTrue(pearl.method_31481());
      assertEquals(class_243.field_1353, host.player.method_73189());
   }

   @Test
   void atMostFiveEnchantedGoldenApplesStayInTheInventory() {
      class_3222 player = host.player;
      // Nine field_8367 sit across slots 3 and 7; after one tick five stay and four are dropped as
      // item entities.
      player.method_31548().method_5447(3, new class_1799(class_1802.field_8367, 6));
      player.method_31548().method_5447(7, new class_1799(class_1802.field_8367, 3));
      world.tick();
      int kept = 0;
      for (int i = 0; i < 36; i++) if (player.method_31548().method_5438(i).method_31574(class_1802.field_8367)) kept += player.method_31548().method_5438(i).method_7947();
      assertEquals(5, kept);
      assertEquals(4, world.entities.stream().filter(e -> e instanceof class_1542 item && item.method_6983().method_31574(class_1802.field_8367))
         .mapToInt(e -> ((class_1542) e).method_6983().method_7947()).sum());
   }
}
