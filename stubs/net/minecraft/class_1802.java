// Stand-in for Minecraft's Items: the vanilla items the mod and its jobs use.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
   public static final class_1792 field_8598 = register("enchanted_book", new class_1792.class_1793().method_7889(1), class_1792::new);
   public static final class_1792 field_49814 = register("mace", new class_1792.class_1793().method_7889(1).method_7895(500), class_9362::new);
   public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792.class_1793(), class_1792::new);
   public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1), class_1792::new);
   public static final class_1792 field_41946 = register("netherite_upgrade_smithing_template", new class_1792.class_1793(), class_1792::new);
   public static final class_1792 field_8229 = register("bread", new class_1792.class_1793(), class_1792::new);
   public static final class_1792 field_8802 = register("diamond_sword", new class_1792.class_1793().method_7889(1).method_7895(1561), class_1792::new);
   public static final class_1792 field_8102 = register("bow", new class_1792.class_1793().method_7889(1).method_7895(384), class_1753::new);
   public static final class_1792 field_8058 = armor("diamond_chestplate", class_1304.field_6174);
   public static final class_1792 field_8285 = armor("diamond_boots", class_1304.field_6166);

   private static class_1792 armor(String id, class_1304 slot) {
      // Both armor pieces get 400 durability here; vanilla diamond chestplate has 528 and diamond
      // boots 429.
      return register(id, new class_1792.class_1793().method_7889(1).method_7895(400).method_57349(class_9334.field_54196, new class_10192(slot)), class_1792::new);
   }

   private static class_1792 register(String id, class_1792.class_1793 settings, Function<class_1792.class_1793, class_1792> factory) {
      class_2960 identifier = class_2960.method_60654(id);
      return class_2378.method_10230(class_7923.field_41178, identifier, factory.apply(settings.method_63686(class_5321.method_29179(class_7924.field_41197, identifier))));
   }
}
