package com.elledor.network;

import com.elledor.ElledorMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Client to server: the player pressed jump in the air (Air Step). Carries no data. */
public record AirJumpPayload() implements class_8710 {
   public static final class_8710.class_9154<AirJumpPayload> ID =
      new class_8710.class_9154<>(class_2960.method_60655(ElledorMod.MOD_ID, "air_jump"));
   public static final class_9139<class_9129, AirJumpPayload> CODEC = class_9139.method_56431(new AirJumpPayload());

   @Override
   public class_8710.class_9154<? extends class_8710> method_56479() {
      return ID;
   }
}
