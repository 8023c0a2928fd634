package com.elledor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

/** The mod booted as the start boots it: a server, and a client joined as one player, the world's owner. */
class TestHost {
   static {
      // A static initializer, so entry points run once per JVM and every host shares what they
      // register.
      MixinAgent.runEntrypoints();
   }

   final MinecraftServer server = new MinecraftServer();
   final class_310 client = new class_310();
   final class_3222 player;
   final List<String> output = new ArrayList<>();

   TestHost(String name) {
      // The named player joins with this host's client attached.
      player = server.join(name, client);
   }

   void run(class_3222 source, String command) {
      // Every message sent to the source is appended to output in order.
      server.commandManager.method_44252(new class_2168(source, server.world, text -> output.add(text.getString())), command);
   }

   class_3222 other(String name, double x) {
      // Other players join with no client and are placed at (x,0,0).
      class_3222 other = server.join(name, null);
      other.method_5814(x, 0, 0);
      return other;
   }

   static class_1282 attackBy(class_1297 attacker) {
      return new class_1282(class_8111.field_42320, attacker);
   }

   /** A stack of the item carrying the legendary at the level, applied as the anvil does. */
   static class_1799 gear(class_1792 item, class_1792 legendary, int level) {
      class_1799 stack = new class_1799(item);
      // Applying the legendary level times gives that level, as each anvil use adds one.
      for (int i = 0; i < level; i++) LegendaryApplication.apply(stack, legendary);
      return stack;
   }

   static void hold(class_1657 player, class_1799 stack) {
      player.method_5673(class_1304.field_6173, stack);
   }
}
