// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * A second register for the same payload type here silently replaces the codec, whereas Fabric
 * throws for a type already registered.
 */
public final class PayloadTypeRegistry<B> {
   private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
   private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

   public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }
   public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { codecs.put(id, codec); }

   @SuppressWarnings("unchecked")
   public <T> class_9139<? super B, T> get(class_8710.class_9154<?> id) {
      if (!codecs.containsKey(id)) throw new IllegalArgumentException("Payload type not registered: " + id);
      return (class_9139<? super B, T>) codecs.get(id);
   }
}
