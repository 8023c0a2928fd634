// Stand-in for Minecraft's server: one world, its command manager, and players joining (the one with a client as the world's owner) and respawning.
package net.minecraft.server;

import net.minecraft.class_12096;
import net.minecraft.class_2170;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class MinecraftServer {
   public final class_3218 world = new class_3218();
   public final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25419, null);

   public class_3222 join(String name, class_310 client) {
      class_3222 player = new class_3222(world, name);
      world.method_8649(player);
      if (client != null) {
         player.permissions = new class_12096(4); // the player at this machine hosts the world, cheats on: its owner
         client.field_1687 = new class_638();
         client.field_1724 = new class_746(client.field_1687, name);
         client.serverPlayer = player;
         player.client = client;
      }
      return player;
   }

   public class_3222 respawn(class_3222 oldPlayer) {
      oldPlayer.method_31472();
      class_3222 player = join(oldPlayer.method_5477().getString(), oldPlayer.client);
      // This always copies as after a death; Minecraft passes true when the player returns from
      // the End.
      player.method_14203(oldPlayer, false);
      return player;
   }
}
