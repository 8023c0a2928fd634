// Stand-in for Minecraft's ForgingScreenHandler: two input slots that update the result, and a result slot whose taking is reported.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
   protected class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
      super(type, syncId);
      method_7621(new class_1735(this::method_24928));
      method_7621(new class_1735(this::method_24928));
      method_7621(new class_1735(() -> {}) {
         @Override public void method_7667(class_1657 player, class_1799 stack) { method_24923(player, stack); }
      });
   }
   public abstract void method_24928();
   protected abstract void method_24923(class_1657 player, class_1799 stack);
   public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
   public boolean method_7597(class_1657 player) { return true; }
}
