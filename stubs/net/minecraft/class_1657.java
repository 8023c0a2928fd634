// Stand-in for Minecraft's PlayerEntity: inventory, abilities, hunger, attack and its cooldown.
package net.minecraft;

public class class_1657 extends class_1309 {
   private final String name;
   private final class_1661 inventory = new class_1661(this);
   private final class_1656 abilities = new class_1656();
   private final class_1702 hungerManager = new class_1702();
   private int lastAttackedTicks;
   public class_1703 field_7512;

   public class_1657(class_1937 world, String name) { super(world); this.name = name; }
   @Override public class_2561 method_5477() { return class_2561.method_43470(name); }
   public class_1661 method_31548() { return inventory; }
   public class_1656 method_31549() { return abilities; }
   public class_1702 method_7344() { return hungerManager; }
   public void method_7355() {}
   @Override public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.method_5438(0) : super.method_6118(slot); }
   @Override public void method_5673(class_1304 slot, class_1799 stack) { if (slot == class_1304.field_6173) inventory.method_5447(0, stack); else super.method_5673(slot, stack); }
   public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
   /**
    * throwRandomly is ignored here; vanilla scatters the drop when it is true.
    */
   public class_1542 method_7328(class_1799 stack, boolean throwRandomly) { return method_5775((class_3218) world, stack); }

   @Override
   public void method_5773() {
      super.method_5773();
      lastAttackedTicks++;
   }

   public void method_7324(class_1297 target) {
      float progress = method_7261(0.5f);
      lastAttackedTicks = 0;
      // Base damage is fixed at 4 here; vanilla uses attack damage attributes, enchantments and
      // critical hits.
      target.method_64397((class_3218) world, new class_1282(class_8111.field_42320, this), 4.0f * (0.2f + progress * progress * 0.8f));
   }

   public float method_7261(float baseTime) {
      return Math.max(0.0f, Math.min(1.0f, (lastAttackedTicks + baseTime) / 12.5f));
   }
}
