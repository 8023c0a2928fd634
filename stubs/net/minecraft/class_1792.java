// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
   final class_1793 settings;

   public class_1792(class_1793 settings) {
      if (settings.key == null) throw new NullPointerException("Item id not set");
      this.settings = settings;
   }
   public class_1792 method_8389() { return this; }
   /**
    * Always false here; vanilla gives true for an enchanted stack.
    */
   public boolean method_7886(class_1799 stack) { return false; }
   public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }
   public String method_7876() { return "item." + settings.key.method_29177().method_12836() + "." + settings.key.method_29177().method_12832(); }
   public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}

   public static class class_1793 {
      class_5321<class_1792> key;
      int maxCount = 64;
      final Map<class_9331<?>, Object> components = new HashMap<>();

      public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
      public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
      /**
       * Rarity is dropped here; vanilla stores it as a component.
       */
      public class_1793 method_7894(class_1814 rarity) { return this; }
      public class_1793 method_7895(int maxDamage) { return method_57349(class_9334.field_50072, maxDamage); }
      public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; }
   }

   public interface class_9635 {
      class_9635 field_51353 = new class_9635() {};
   }
}
