// Stand-in for Minecraft's EntityArgumentType: a player given by name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
   public static class_2186 method_9305() { return new class_2186(); }
   /**
    * Any word parses as a plain name here; vanilla also reads selectors and UUIDs.
    */
   public String parse(String word) { return word; }

   public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
      String player = context.getArgument(name, String.class);
      for (class_3222 p : context.getSource().method_9225().method_18456()) if (p.method_5477().getString().equals(player)) return p;
      throw new CommandSyntaxException("No player was found");
   }
}
