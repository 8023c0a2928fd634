// Stand-in for Minecraft's World: time, random, dimension, entities and explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
   private static final class_5455 REGISTRIES = new class_5455();
   private final boolean client;
   private final class_5819 random = new class_5819();
   public long time;
   public class_2874 dimension = new class_2874(true);
   public int explosions;
   public final List<class_1297> entities = new ArrayList<>();

   static {
      for (String id : List.of("sharpness", "protection", "unbreaking", "fire_aspect", "lunge", "thorns", "power", "density", "breach", "mending"))
         class_2378.method_10230(REGISTRIES.method_30530(class_7924.field_41265), class_2960.method_60654(id), new class_1887());
   }

   protected class_1937(boolean client) { this.client = client; }
   public boolean method_8608() { return client; }
   public class_5819 method_8409() { return random; }
   public long method_75260() { return time; }
   public class_2874 method_8597() { return dimension; }
   public class_5455 method_30349() { return REGISTRIES; }
   public boolean method_8649(class_1297 entity) { return entities.add(entity); }
   /**
    * Only counts the call here; vanilla makes a real explosion.
    */
   public void method_8437(class_1297 entity, double x, double y, double z, float power) { explosions++; }
   /**
    * Tests only each entity's position against the box; vanilla checks its bounding box.
    */
   public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
      return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.method_1006(e.method_73189()) && predicate.test(e)).toList();
   }
   public void tick() {
      time++;
      for (class_1297 entity : List.copyOf(entities)) entity.method_5773();
   }
}
