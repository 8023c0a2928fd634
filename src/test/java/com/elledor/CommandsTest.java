/*
 * Tests the elledor subcommands through the host's command manager, with every feedback line
 * gathered in host.output. It covers heal, feed, fly, give_upgrader and enchant, and which sources
 * may use the command at all.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CommandsTest {
   final TestHost host = new TestHost("example_admin");
   final class_3222 player = host.player;

   @Test
   void healRestoresHealthAndFood() {
      player.method_6033(3);
      player.method_7344().method_7580(2);
      host.run(player, "elledor heal");
      assertEquals(List.of("Healed."), host.output);
      assertEquals(20, player.method_6032());
      assertEquals(20, player.method_7344().method_7586());
      // Heal brings health and both food readings, method_7586 and method_7589, to 20.
      assertEquals(20, player.method_7344().method_7589());
   }

   @Test
   void feedRestoresFoodOnly() {
      player.method_6033(3);
      player.method_7344().method_7580(2);
      host.run(player, "elledor feed");
      assertEquals(List.of("Fed."), host.output);
      assertEquals(3, player.method_6032());
      assertEquals(20, player.method_7344().method_7586());
   }

   @Test
   void flyTogglesAndSendsTheAbilities() {
      host.run(player, "elledor fly");
      assertTrue(host.client.field_1724.method_31549().field_7478);
      // Setting field_7479 by hand makes the next run report off, so the toggle reads that flag
      // and pushes the result to the client's field_7478.
      player.method_31549().field_7479 = true;
      host.run(player, "elledor fly");
      assertEquals(List.of("Fly: on", "Fly: off"), host.output);
      assertFalse(player.method_31549().field_7479);
      assertFalse(host.client.field_1724.method_31549().field_7478);
   }

   @Test
   void giveUpgraderGivesTheTierOrDropsItWhenFull() {
      host.run(player, "elledor give_upgrader 3");
      assertTrue(player.method_31548().method_5438(0).method_31574(ModItems.UPGRADER_L3));
      // With all 36 slots filled, the tier-1 upgrader cannot go in and is dropped as exactly one
      // item entity.
      for (int i = 0; i < 36; i++) player.method_31548().method_5447(i, new class_1799(class_1802.field_8229));
      host.run(player, "elledor give_upgrader 1");
      host.run(player, "elledor give_upgrader 4");
      assertEquals("Given Tier-1 Upgrader.", host.output.get(1));
      // Tier 4 is refused by the argument's range before the command runs.
      assertTrue(host.output.get(2).contains("must not be more than 3"));
      assertEquals(1, host.server.world.entities.stream().filter(e -> e instanceof class_1542 item
         && item.method_6983().method_31574(ModItems.ENCHANTMENT_UPGRADER)).count());
   }

   @Test
   void enchantSetsTheBoundLevelClampedToTheTierThreeCap() {
      host.run(player, "elledor enchant example_admin 0 9");
      host.run(player, "elledor enchant example_admin 7 1");
      // A level of 9 is clamped to 6, and index 7 is out of range, so indexes run from 0 to 6.
      assertEquals("Set example_admin's Sharpness to 6/6.", host.output.get(0));
      assertEquals(6, ElledorBoundEnchants.get(player, 0));
      assertTrue(host.output.get(1).contains("must not be more than 6"));
   }

   @Test
   void enchantAnswersPlayerNotFound() {
      host.run(player, "elledor enchant nobody 0 3");
      assertEquals(List.of("Player not found."), host.output);
   }

   @Test
   void onlyExampleAdminAsAnOperatorSeesTheCommand() {
      host.run(host.other("steve", 0), "elledor heal");
      // A command source with no player.
      host.server.commandManager.method_44252(new class_2168(null, host.server.world, text -> host.output.add(text.getString())), "elledor heal");
      host.run(host.other("Example_Admin", 0), "elledor heal");
      host.run(player, "elledor dance");
      host.run(player, "elledor give_upgrader");
      // Five lines are expected. The first three sources get Unknown command: steve, the
      // playerless source, and the wrongly cased name, which shows the name check is
      // case-sensitive. The unknown subcommand and give_upgrader without its tier each get Unknown
      // or incomplete.
      assertEquals(5, host.output.size());
      assertTrue(host.output.subList(0, 3).stream().allMatch(line -> line.startsWith("Unknown command")), host.output.toString());
      assertTrue(host.output.get(3).startsWith("Unknown or incomplete") && host.output.get(4).startsWith("Unknown or incomplete"));
   }
}
