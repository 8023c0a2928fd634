// Stand-in for Minecraft's EnderPearlEntity: on a hit its owner is teleported to it and it is removed.
package net.minecraft;

public class class_1684 extends class_1676 {
   public class_1684(class_1937 world) { super(world); }

   @Override
   public void method_7488(class_239 hitResult) {
      super.method_7488(hitResult);
      if (method_24921() != null) method_24921().method_5814(method_73189().field_1352, method_73189().field_1351, method_73189().field_1350);
      method_31472();
   }
}
