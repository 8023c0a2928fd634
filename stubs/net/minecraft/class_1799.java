// Stand-in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public final class class_1799 {
   public static final class_1799 field_8037 = new class_1799(null, 0);
   private final class_1792 item;
   private int count;
   private final Map<class_9331<?>, Object> components;

   public class_1799(class_1935 item) { this(item, 1); }
   public class_1799(class_1935 item, int count) {
      this.item = item == null ? null : item.method_8389();
      this.count = count;
      this.components = item == null ? new HashMap<>() : new HashMap<>(this.item.settings.components);
   }
   public boolean method_7960() { return item == null || count <= 0; }
   public class_1792 method_7909() { return method_7960() ? null : item; }
   public boolean method_31574(class_1792 item) { return method_7909() == item; }
   public boolean method_31573(class_6862<class_1792> tag) { return tag.members().contains(method_7909()); }
   /**
    * Only max damage is checked here; vanilla also needs a damage component and no unbreakable
    * one.
    */
   public boolean method_7963() { return method_58694(class_9334.field_50072) != null; }
   public int method_7947() { return method_7960() ? 0 : count; }
   public int method_7914() { return item == null ? 1 : item.settings.maxCount; }
   public void method_7934(int amount) { count -= amount; }
   public boolean method_7958() { Boolean glint = method_58694(class_9334.field_49641); return glint != null ? glint : !method_7960() && item.method_7886(this); }
   public class_1799 method_7972() {
      class_1799 copy = new class_1799(item, count);
      copy.components.clear();
      copy.components.putAll(components);
      return copy;
   }
   @SuppressWarnings("unchecked")
   public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
   public <T> T method_58695(class_9331<? extends T> type, T fallback) { T value = method_58694(type); return value != null ? value : fallback; }
   public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
   public class_2561 method_7964() { return item.method_7864(this); }
   public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
      List<class_2561> tooltip = new ArrayList<>();
      tooltip.add(method_7964());
      item.method_67187(this, context, class_10712.field_56318, tooltip::add, type);
      return tooltip;
   }
   /**
    * Runs UseItemCallback listeners and never the item's own use here; Fabric API fires that
    * callback from the interaction manager, and vanilla use calls the item.
    */
   public class_1269 method_7913(class_1937 world, class_1657 user, class_1268 hand) {
      for (UseItemCallback callback : UseItemCallback.EVENT.handlers) {
         class_1269 result = callback.interact(user, world, hand);
         if (result != class_1269.field_5811) return result;
      }
      return class_1269.field_5811;
   }
   @Override public String toString() { return method_7960() ? "empty" : count + " " + item.method_7876(); }
}
