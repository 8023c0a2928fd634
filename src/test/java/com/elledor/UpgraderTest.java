/*
 * Tests the Enchantment Upgrader from use to book. Using one on the server opens the upgrader
 * handler and client screen, and a button gives an enchanted book and raises the bound level. The
 * second test covers client-side use, unrelated items and refused button ids.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.elledor.client.EnchantmentUpgraderScreen;
import com.elledor.screen.EnchantmentUpgraderScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class UpgraderTest {
   final TestHost host = new TestHost("example_admin");

   @Test
   void usingTheUpgraderOpensTheScreenAndAChoiceGivesTheBook() {
      TestHost.hold(host.player, new class_1799(ModItems.UPGRADER_L2));
      assertEquals(class_1269.field_5812, host.player.method_6047().method_7913(host.server.world, host.player, class_1268.field_5808));
      assertInstanceOf(EnchantmentUpgraderScreenHandler.class, host.player.field_7512);

      EnchantmentUpgraderScreen screen = (EnchantmentUpgraderScreen) host.client.field_1755;
      class_332 context = new class_332();
      screen.method_25394(context, 0, 0, 0);
      // At tier 2 the screen shows seven buttons, one per enchant index, with these book levels.
      assertEquals(List.of("Sharpness  →  Lv. 6 Book", "Protection  →  Lv. 5 Book", "Unbreaking  →  Lv. 4 Book", "Fire Aspect  →  Lv. 3 Book",
         "Lunge  →  Lv. 4 Book", "Thorns  →  Lv. 4 Book", "Power  →  Lv. 6 Book"), screen.buttons.stream().map(b -> b.method_25369().getString()).toList());
      assertTrue(context.texts.contains("Enchantment Upgrader"));

      // Index 2 is Unbreaking Lv. 4: the click closes the screen, puts the book in slot 0 and sets
      // bound index 2 to 4.
      screen.buttons.get(2).method_25306();
      assertNull(host.client.field_1755);
      class_1799 book = host.player.method_31548().method_5438(0);
      assertTrue(book.method_31574(class_1802.field_8598));
      assertEquals(4, book.method_58694(class_9334.field_49643).method_57536(host.server.world.method_30349().method_30530(class_7924.field_41265)
         .method_46747(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654("unbreaking")))));
      assertEquals(4, ElledorBoundEnchants.get(host.player, 2));
      // The used tier-2 upgrader is gone from all 36 slots.
      for (int i = 0; i < 36; i++) assertFalse(host.player.method_31548().method_5438(i).method_31574(ModItems.UPGRADER_L2));
   }

   @Test
   void clientSideUseOtherItemsAndBadChoicesDoNothing() {
      TestHost.hold(host.client.field_1724, new class_1799(ModItems.UPGRADER_L3));
      // Use on the client player's side returns field_5812 but opens nothing for the server
      // player.
      assertEquals(class_1269.field_5812, host.client.field_1724.method_6047().method_7913(host.client.field_1687, host.client.field_1724, class_1268.field_5808));
      assertEquals(class_1269.field_5811, new class_1799(class_1802.field_8229).method_7913(host.server.world, host.player, class_1268.field_5808));
      assertNull(host.player.field_7512);

      host.player.method_5673(net.minecraft.class_1304.field_6171, new class_1799(ModItems.ENCHANTMENT_UPGRADER));
      // With the tier-1 upgrader in slot field_6171, a handler built directly reports tier 1.
      EnchantmentUpgraderScreenHandler handler = new EnchantmentUpgraderScreenHandler(1, host.player.method_31548(), host.player);
      assertEquals(1, handler.getTier());
      // Button 7 is past the last index and is refused. Button 0 works once and a second click is
      // refused, leaving Sharpness at 5.
      assertFalse(handler.method_7604(host.player, 7));
      assertTrue(handler.method_7604(host.player, 0));
      assertFalse(handler.method_7604(host.player, 0));
      assertEquals(5, ElledorBoundEnchants.get(host.player, 0));
   }
}
