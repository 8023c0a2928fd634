// Stand-in for Minecraft's Slot: a stack that tells its handler when it is set or taken.
package net.minecraft;

public class class_1735 {
   private class_1799 stack = class_1799.field_8037;
   private final Runnable onChange;

   public class_1735(Runnable onChange) { this.onChange = onChange; }
   public class_1799 method_7677() { return stack; }
   public void method_53512(class_1799 stack) { this.stack = stack; }
   public void method_7673(class_1799 stack) { this.stack = stack; onChange.run(); }
   public void method_7667(class_1657 player, class_1799 stack) {}
}
