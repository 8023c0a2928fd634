/*
 * Tests Air Step end to end, from client ticks with the jump key held to the server applying or
 * ignoring the jump. It covers one counted jump, blocked repeats, fall protection and the reset
 * after landing, then shows the legendary does nothing outside the boots slot or on the ground.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import com.elledor.network.AirJumpPayload;
import com.elledor.network.ElledorNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class AirStepTest {
   final TestHost host = new TestHost("example_admin");

   /**
    * Sets the client player's method_24830 flag and the jump key state, then runs one client tick
    * so the client can react to both.
    */
   void press(boolean jump, boolean onGround) {
      host.client.field_1724.method_24830(onGround);
      host.client.field_1690.field_1903.method_23481(jump);
      host.client.method_1574();
   }

   double fallDamageTaken() {
      float before = host.player.method_6032();
      // Applies a 6-point hit of source field_42345 and resets health to 20 afterwards, so each
      // call measures from the same start.
      host.player.method_64397(host.server.world, new class_1282(class_8111.field_42345, null), 6);
      float taken = before - host.player.method_6032();
      host.player.method_6033(20);
      return taken;
   }

   @Test
   void jumpInTheAirWithAirStepBootsJumpsOnceAndSavesFromTheFall() {
      host.player.method_5673(class_1304.field_6166, TestHost.gear(class_1802.field_8285, ModItems.LEGENDARY_AIR_STEP, 1));
      press(false, true);
      host.server.world.tick();
      press(true, false);
      // One airborne press gives a vertical velocity of exactly 0.42, sets field_6037 and counts
      // one jump.
      assertEquals(0.42, host.player.method_18798().field_1351, 1e-9);
      assertTrue(host.player.field_6037);
      assertEquals(1, ElledorNetworking.getAirJumpsUsed(host.player));

      // With velocity zeroed, neither further presses nor a direct packet may move the player
      // again while the count is 1.
      host.player.method_18799(class_243.field_1353);
      press(true, false);
      press(false, false);
      press(true, false);
      ClientPlayNetworking.send(new AirJumpPayload());
      assertEquals(class_243.field_1353, host.player.method_18798());
      assertEquals(1, ElledorNetworking.getAirJumpsUsed(host.player));
      // While a jump is counted, the 6-point hit does no damage.
      assertEquals(0, fallDamageTaken());

      press(false, true);
      host.server.world.tick();
      assertEquals(0, ElledorNetworking.getAirJumpsUsed(host.player));
      // After a grounded tick resets the count to 0, the same hit costs 4.8 health.
      assertEquals(4.8, fallDamageTaken(), 1e-6);
   }

   @Test
   void noJumpWithoutBootsOnTheGroundOrWithTheLegendaryOnAChestplate() {
      class_1799 chestplate = new class_1799(class_1802.field_8058);
      // Copies the legendary component from Air Step boots onto a chestplate, so the same data
      // sits in the wrong slot.
      chestplate.method_57379(net.minecraft.class_9334.field_49628, TestHost.gear(class_1802.field_8285, ModItems.LEGENDARY_AIR_STEP, 1)
         .method_58694(net.minecraft.class_9334.field_49628));
      host.player.method_5673(class_1304.field_6174, chestplate);
      press(false, true);
      host.server.world.tick();
      press(true, false);
      ClientPlayNetworking.send(new AirJumpPayload());
      host.player.method_5673(class_1304.field_6166, TestHost.gear(class_1802.field_8285, ModItems.LEGENDARY_AIR_STEP, 1));
      // Boots are now worn, but the server player is flagged with method_24830(true), so this
      // packet must also be ignored.
      host.player.method_24830(true);
      ClientPlayNetworking.send(new AirJumpPayload());
      assertEquals(class_243.field_1353, host.player.method_18798());
      assertEquals(0, ElledorNetworking.getAirJumpsUsed(host.player));
   }
}
