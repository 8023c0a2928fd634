// Stand-in for Brigadier's CommandDispatcher: registers command trees and parses and runs input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
   private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

   public void register(LiteralArgumentBuilder<S> command) {
      root.then(command);
   }

   public int execute(String input, S source) throws CommandSyntaxException {
      // A leading slash is dropped and runs of spaces are skipped here; real Brigadier does
      // neither.
      String line = (input.startsWith("/") ? input.substring(1) : input).trim();
      // Each argument takes exactly one word here; real argument types read from a cursor and can
      // span several words or quotes.
      String[] words = line.isEmpty() ? new String[0] : line.split(" +");
      ArgumentBuilder<S, ?> node = root;
      Map<String, Object> args = new HashMap<>();
      for (int i = 0; i < words.length; i++) {
         ArgumentBuilder<S, ?> next = null;
         CommandSyntaxException error = null;
         boolean any = false;
         for (ArgumentBuilder<S, ?> c : node.getChildren()) {
            if (!c.getRequirement().test(source)) continue;
            any = true;
            if (c.getType() == null && c.getName().equals(words[i])) {
               next = c;
               break;
            }
         }
         for (ArgumentBuilder<S, ?> c : node.getChildren()) {
            if (next != null) break;
            if (c.getType() == null || !c.getRequirement().test(source)) continue;
            try {
               args.put(c.getName(), c.getType().parse(words[i]));
               next = c;
            } catch (CommandSyntaxException e) {
               if (error == null) error = e;
            }
         }
         if (next == null) {
            if (error != null) throw error;
            if (i == 0) throw new CommandSyntaxException("Unknown command: " + words[i]);
            if (!any) throw new CommandSyntaxException("Incorrect argument for command: " + words[i]);
            throw new CommandSyntaxException("Unknown or incomplete command: " + words[i]);
         }
         node = next;
      }
      if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
      return node.getCommand().run(new CommandContext<>(source, args));
   }
}
