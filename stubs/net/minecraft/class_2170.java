// Stand-in for Minecraft's CommandManager: its dispatcher is filled by the registration callbacks; it runs commands and reports their errors.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * method_44252 hands the command to the dispatcher as given, without stripping a leading slash as
 * Minecraft does, and it catches only syntax errors.
 */
public class class_2170 {
   public static final class_12090 field_31839 = permissions -> permissions.level() >= 2;
   private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

   public class_2170(class_5364 environment, class_7157 registryAccess) {
      for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.handlers) callback.register(dispatcher, registryAccess, environment);
   }
   public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }
   public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
   public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

   public void method_44252(class_2168 source, String command) {
      try {
         dispatcher.execute(command, source);
      } catch (CommandSyntaxException e) {
         source.method_9213(class_2561.method_43470(e.getMessage()));
      }
   }

   public enum class_5364 {
      field_25419
   }
}
