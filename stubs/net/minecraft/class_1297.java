// Stand-in for Minecraft's Entity, with Fabric's data attachments (kept per entity, saved through their codec).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

/**
 * Tick does nothing here, while Minecraft's runs the base entity tick. Dropping a stack spawns an
 * item entity at the exact position even when the stack is empty, where Minecraft returns null.
 * The name is the Java class's simple name rather than the entity type's, and attachments are
 * saved to JSON rather than NBT.
 */
public class class_1297 {
   protected final class_1937 world;
   private class_243 pos = class_243.field_1353;
   private class_243 velocity = class_243.field_1353;
   private boolean onGround;
   private boolean removed;
   public boolean field_64356;
   public boolean field_6037;
   private final UUID uuid = UUID.randomUUID();
   final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

   public class_1297(class_1937 world) { this.world = world; }
   public class_1937 method_73183() { return world; }
   public class_243 method_73189() { return pos; }
   public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
   public class_2338 method_24515() { return class_2338.method_49638(pos); }
   public class_243 method_18798() { return velocity; }
   public void method_18799(class_243 velocity) { this.velocity = velocity; }
   public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
   public boolean method_24828() { return onGround; }
   public void method_24830(boolean onGround) { this.onGround = onGround; }
   public UUID method_5667() { return uuid; }
   public class_2561 method_5477() { return class_2561.method_43470(getClass().getSimpleName()); }
   public boolean method_7325() { return false; }
   public void method_31472() { removed = true; world.entities.remove(this); }
   public boolean method_31481() { return removed; }
   public void method_5773() {}
   public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }
   public class_1542 method_5775(class_3218 world, class_1799 stack) {
      class_1542 item = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, stack);
      world.method_8649(item);
      return item;
   }

   @SuppressWarnings("unchecked")
   public <A> A getAttachedOrCreate(AttachmentType<A> type) { return (A) attachments.computeIfAbsent(type, t -> type.initializer().get()); }
   public JsonObject save() {
      JsonObject data = new JsonObject();
      attachments.forEach((type, value) -> { if (type.persistenceCodec() != null) data.add(type.identifier().toString(), encode(type, value)); });
      return data;
   }
   public void load(JsonObject data) {
      for (AttachmentType<?> type : AttachmentRegistry.TYPES) {
         String id = type.identifier().toString();
         if (type.persistenceCodec() != null && data.has(id)) attachments.put(type, type.persistenceCodec().decode(data.get(id)));
      }
   }
   @SuppressWarnings("unchecked")
   private static <A> JsonElement encode(AttachmentType<A> type, Object value) { return type.persistenceCodec().encode((A) value); }
}
