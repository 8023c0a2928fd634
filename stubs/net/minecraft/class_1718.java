// Stand-in for Minecraft's EnchantmentScreenHandler: the table offers every enchantment of the registry at level 1.
package net.minecraft;

import java.util.List;

public class class_1718 {
   public List<class_1889> method_7637(class_5455 registries, class_1799 stack, int slot, int level) {
      return registries.method_30530(class_7924.field_41265).method_42017().map(entry -> new class_1889(entry, 1)).toList();
   }
}
