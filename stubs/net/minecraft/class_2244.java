// Stand-in for Minecraft's BedBlock: where beds don't work, using one explodes.
package net.minecraft;

public class class_2244 {
   public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
      if (!world.method_8608() && !world.method_8597().comp_642()) world.method_8437(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5.0f);
      return class_1269.field_5812;
   }
}
