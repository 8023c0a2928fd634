// Stand-in for Fabric API's ClientPlayNetworking: sends a payload, decoded through its codec, to the server's receiver with this client's server player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
   public static boolean canSend(class_8710.class_9154<?> type) { return ServerPlayNetworking.RECEIVERS.containsKey(type); }

   @SuppressWarnings("unchecked")
   public static void send(class_8710 payload) {
      class_8710 received = PayloadTypeRegistry.playC2S().<class_8710>get(payload.method_56479()).decode(null);
      ServerPlayNetworking.PlayPayloadHandler<class_8710> handler = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
      handler.receive(received, () -> class_310.method_1551().serverPlayer);
   }
}
