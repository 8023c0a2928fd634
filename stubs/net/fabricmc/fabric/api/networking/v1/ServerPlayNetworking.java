// Stand-in for Fabric API's ServerPlayNetworking: the server's receivers of client payloads.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

/**
 * A second registration for a payload type replaces the handler here, though Fabric keeps the
 * first; both return false.
 */
public final class ServerPlayNetworking {
   public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

   public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.put(type, handler) == null; }

   public interface PlayPayloadHandler<T extends class_8710> {
      void receive(T payload, Context context);
   }

   public interface Context {
      class_3222 player();
   }
}
