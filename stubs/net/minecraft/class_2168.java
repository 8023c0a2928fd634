// Stand-in for Minecraft's ServerCommandSource: who runs a command, where, and where its answers go.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Feedback here never reaches other operators, whatever broadcastToOps says, and any source that
 * is not a player gets permission level 0.
 */
public class class_2168 {
   private final class_1297 entity;
   private final class_3218 world;
   private final Consumer<class_2561> output;

   public class_2168(class_1297 entity, class_3218 world, Consumer<class_2561> output) { this.entity = entity; this.world = world; this.output = output; }
   public class_1297 method_9228() { return entity; }
   public class_3222 method_44023() { return entity instanceof class_3222 player ? player : null; }
   public class_12096 method_75037() { return entity instanceof class_3222 player ? player.permissions : class_12096.field_63207; }
   public class_3218 method_9225() { return world; }
   public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get()); }
   public void method_9213(class_2561 message) { output.accept(class_2561.method_43470(message.getString()).method_27692(class_124.field_1061)); }
}
