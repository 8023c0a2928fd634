/*
 * Checks that the mod boots twice: once as a separate JVM driven through standard input, and once
 * in-process by reading the item registry and the field_41060 group entries.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class BootTest {
   /**
    * Registry ids in the exact order the group entries must list them.
    */
   static final List<String> ORDER = List.of("stabilizer_l1", "enchantment_upgrader", "stabilizer_l2", "upgrader_l2", "upgrader_l3",
      "legendary_air_step", "legendary_gale_guard", "legendary_ricochet", "legendary_momentum", "legendary_shatter", "legendary_bloodlust");

   @Test
   void startBootsTheModAndRunsACommand() throws Exception {
      // Starts a child JVM with the agent path from the agent system property and this test's
      // classpath, with stderr merged into stdout.
      Process start = new ProcessBuilder("java", "-javaagent:" + System.getProperty("agent"), "-cp", System.getProperty("java.class.path"),
         "net.minecraft.client.main.Main").redirectErrorStream(true).start();
      // Closing the stream after the command ends the child's input.
      try (OutputStream in = start.getOutputStream()) {
         in.write("elledor heal\n".getBytes(StandardCharsets.UTF_8));
      }
      // Reading all output before waitFor keeps the child from blocking on a full pipe, and the
      // output doubles as the failure message.
      String out = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertEquals(0, start.waitFor(), out);
      assertTrue(out.contains("Elledor loaded.") && out.contains("Healed."), out);
   }

   @Test
   void itemsAreRegisteredAndAddedToTheToolsTabInOrder() {
      new TestHost("example_admin");
      FabricItemGroupEntries entries = new FabricItemGroupEntries();
      // Runs every registered handler for that group into one entries collector.
      ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).handlers.forEach(h -> h.modifyEntries(entries));
      List<class_1792> registered = ORDER.stream().map(id -> class_7923.field_41178.method_10223(class_2960.method_60655("elledor", id))).toList();
      // Any id that looks up to null fails here, before the order comparison.
      assertFalse(registered.contains(null));
      assertEquals(registered, entries.stacks.stream().map(class_1799::method_7909).toList());
      assertEquals("Enchantment Upgrader", new class_1799(ModItems.ENCHANTMENT_UPGRADER).method_7964().getString());
   }
}
