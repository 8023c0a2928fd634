// Stand-in for Minecraft's client main: boots the server and the client with the mods loaded, then runs each line of standard input as a command of the player.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Main {
   public static void main(String[] args) throws IOException {
      MixinAgent.runEntrypoints();
      MixinEnvironment.getCurrentEnvironment().audit();
      MinecraftServer server = new MinecraftServer();
      class_3222 player = server.join(args.length > 0 ? args[0] : "example_admin", new class_310());
      System.out.println(player.method_5477().getString() + " joined the game. Type commands, e.g. elledor heal");
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
         if (line.isBlank()) continue;
         System.out.println("> " + line);
         server.commandManager.method_44252(new class_2168(player, server.world, text -> System.out.println(text.getString())), line.trim());
      }
   }
}
