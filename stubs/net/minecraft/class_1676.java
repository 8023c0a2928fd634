// Stand-in for Minecraft's ProjectileEntity: on a hit it stops.
package net.minecraft;

public class class_1676 extends class_1297 {
   private class_1297 owner;

   public class_1676(class_1937 world) { super(world); }
   public void method_7432(class_1297 owner) { this.owner = owner; }
   public class_1297 method_24921() { return owner; }
   public void method_7488(class_239 hitResult) { method_18799(class_243.field_1353); }
}
