// Stand-in for Minecraft's DamageTypes: the damage type keys the host uses.
package net.minecraft;

public class class_8111 {
   public static final class_5321<class_8110> field_42345 = key("fall");
   public static final class_5321<class_8110> field_42320 = key("player_attack");
   public static final class_5321<class_8110> field_42348 = key("generic");

   private static class_5321<class_8110> key(String id) { return class_5321.method_29179(class_7924.field_42534, class_2960.method_60654(id)); }
}
