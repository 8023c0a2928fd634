// Stand-in for Minecraft's AnvilScreenHandler: on its own it makes no result; taking the result uses up the inputs.
package net.minecraft;

public class class_1706 extends class_4861 {
   private final class_3915 field_7770 = class_3915.method_17403();
   private int field_7776;

   public class_1706(int syncId, class_1661 playerInventory) { super(null, syncId, playerInventory, class_3914.field_17304, null); }
   public int method_17429() { return field_7770.method_17407(); }

   @Override
   public void method_24928() {
      method_7611(2).method_53512(class_1799.field_8037);
      field_7770.method_17404(0);
   }

   @Override
   protected void method_24923(class_1657 player, class_1799 stack) {
      method_7611(0).method_53512(class_1799.field_8037);
      method_7611(1).method_7677().method_7934(field_7776);
      method_7611(2).method_53512(class_1799.field_8037);
   }
}
