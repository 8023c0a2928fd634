// Stand-in for Minecraft's EndCrystalEntity: damaged, it is destroyed and explodes.
package net.minecraft;

public class class_1511 extends class_1297 {
   public class_1511(class_1937 world) { super(world); }

   /**
    * Any damage destroys it with a blast here; vanilla ignores damage it is immune to and adds no
    * blast for explosion damage.
    */
   @Override
   public boolean method_64397(class_3218 world, class_1282 source, float amount) {
      method_31472();
      method_6835(world, source);
      return true;
   }

   public void method_6835(class_3218 world, class_1282 source) {
      world.method_8437(null, method_73189().field_1352, method_73189().field_1351, method_73189().field_1350, 6.0f);
   }
}
