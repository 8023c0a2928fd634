// Stand-in for Minecraft's Registry: ids to values, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2378<T> {
   private final class_5321<? extends class_2378<T>> key;
   private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

   public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }
   /**
    * A repeated id quietly replaces the entry here; vanilla throws on a duplicate id or a frozen
    * registry.
    */
   public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
      registry.entries.put(id, new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value));
      return value;
   }
   public T method_10223(class_2960 id) { return entries.containsKey(id) ? entries.get(id).comp_349() : null; }
   public class_6880.class_6883<T> method_46747(class_5321<T> key) {
      class_6880.class_6883<T> entry = entries.get(key.method_29177());
      if (entry == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
      return entry;
   }
   public Stream<class_6880.class_6883<T>> method_42017() { return entries.values().stream(); }
}
