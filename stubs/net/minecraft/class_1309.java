// Stand-in for Minecraft's LivingEntity: health, equipment, damage (each worn armour piece takes a fifth off, none once dead) and death.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Armour here cuts damage by a fifth for each worn piece whatever it is, not by armour points and
 * toughness as in Minecraft. Max health is fixed at 20, and death only sets a flag.
 */
public class class_1309 extends class_1297 {
   private static final List<class_1304> ARMOR = List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166);
   private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
   private float health = 20.0f;
   private boolean dead;

   public class_1309(class_1937 world) { super(world); }
   public float method_6032() { return health; }
   public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(health, method_6063())); }
   public float method_6063() { return 20.0f; }
   public boolean method_29504() { return dead; }
   public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
   public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
   public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
   public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
   public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }
   public void method_6043() { method_18799(new class_243(method_18798().field_1352, 0.42, method_18798().field_1350)); }

   @Override
   public boolean method_64397(class_3218 world, class_1282 source, float amount) {
      if (dead) return false;
      for (class_1304 slot : ARMOR) if (!method_6118(slot).method_7960()) amount *= 0.8f;
      method_6033(health - amount);
      if (health <= 0.0f) method_6078(source);
      return true;
   }
   public void method_6078(class_1282 damageSource) { dead = true; }
}
