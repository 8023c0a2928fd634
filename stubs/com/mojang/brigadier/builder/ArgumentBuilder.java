// Stand-in for Brigadier's ArgumentBuilder: a command tree node (literal if type is null).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
   private final String name;
   private final ArgumentType<?> type;
   private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
   private Command<S> command;
   private Predicate<S> requirement = s -> true;

   protected ArgumentBuilder(String name, ArgumentType<?> type) {
      this.name = name;
      this.type = type;
   }

   @SuppressWarnings("unchecked")
   private T self() {
      return (T) this;
   }

   public T then(ArgumentBuilder<S, ?> child) {
      // Every child is appended, even with a repeated name; real Brigadier merges a same-named
      // child into the existing node.
      children.add(child);
      return self();
   }

   public T executes(Command<S> command) {
      this.command = command;
      return self();
   }

   public T requires(Predicate<S> requirement) {
      this.requirement = requirement;
      return self();
   }

   public String getName() {
      return name;
   }

   public ArgumentType<?> getType() {
      return type;
   }

   public List<ArgumentBuilder<S, ?>> getChildren() {
      return children;
   }

   public Command<S> getCommand() {
      return command;
   }

   public Predicate<S> getRequirement() {
      return requirement;
   }
}
