/*
 * Holds the upgrader's screen handler type, registered under the mod id with path
 * enchantment_upgrader when register() runs.
 */
package com.elledor.screen;

import com.elledor.ElledorMod;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3902;
import net.minecraft.class_7923;
import net.minecraft.class_9139;

public final class ModScreenHandlers {
   /**
    * The opening data is class_3902 with a codec that always yields field_17274, so nothing beyond
    * the sync id is sent. The client builds the handler for the inventory's own player,
    * field_7546.
    */
   public static final ExtendedScreenHandlerType<EnchantmentUpgraderScreenHandler, class_3902> ENCHANTMENT_UPGRADER =
      new ExtendedScreenHandlerType<>(
         (syncId, inventory, data) -> new EnchantmentUpgraderScreenHandler(syncId, inventory, inventory.field_7546),
         class_9139.method_56431(class_3902.field_17274));

   private ModScreenHandlers() {}

   public static void register() {
      class_2378.method_10230(class_7923.field_41187,
         class_2960.method_60655(ElledorMod.MOD_ID, "enchantment_upgrader"), ENCHANTMENT_UPGRADER);
   }
}
