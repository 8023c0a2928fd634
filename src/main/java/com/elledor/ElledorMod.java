/*
 * Fabric entry point that wires the mod together at startup. It registers items, bound enchants
 * and screen handlers, then appends the mod's items to the item group class_7706.field_41060. It
 * then hooks item use so that any of the three upgrader items opens the Enchantment Upgrader menu
 * on the server. Networking and commands are registered last.
 */
package com.elledor;

import com.elledor.network.ElledorNetworking;
import com.elledor.screen.EnchantmentUpgraderScreenHandler;
import com.elledor.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElledorMod implements ModInitializer {
   public static final String MOD_ID = "elledor";
   public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

   public void onInitialize() {
      ModItems.register();
      ElledorBoundEnchants.init();
      ModScreenHandlers.register();

      // Entries are appended in this exact order each time the group's contents are built, so
      // reordering these calls reorders the tab.
      ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
         entries.method_45421(ModItems.STABILIZER_L1);
         entries.method_45421(ModItems.ENCHANTMENT_UPGRADER);
         entries.method_45421(ModItems.STABILIZER_L2);
         entries.method_45421(ModItems.UPGRADER_L2);
         entries.method_45421(ModItems.UPGRADER_L3);
         entries.method_45421(ModItems.LEGENDARY_AIR_STEP);
         entries.method_45421(ModItems.LEGENDARY_GALE_GUARD);
         entries.method_45421(ModItems.LEGENDARY_RICOCHET);
         entries.method_45421(ModItems.LEGENDARY_MOMENTUM);
         entries.method_45421(ModItems.LEGENDARY_SHATTER);
         entries.method_45421(ModItems.LEGENDARY_BLOODLUST);
      });

      // Fires for every item use, so it has to return early for anything that is not an upgrader.
      UseItemCallback.EVENT.register((player, world, hand) -> {
         class_1799 stack = player.method_5998(hand);
         boolean isUpgrader = stack.method_31574(ModItems.ENCHANTMENT_UPGRADER)
            || stack.method_31574(ModItems.UPGRADER_L2)
            || stack.method_31574(ModItems.UPGRADER_L3);
         // Other stacks get field_5811 and are left to the rest of the use handling.
         if (!isUpgrader) return class_1269.field_5811;
         // On the side where method_8608 is true, this returns field_5812 without opening a menu.
         // Only the server player reaches the cast and method_17355 below.
         if (world.method_8608()) return class_1269.field_5812;
         // A new factory is built for each use. Its opening data is the unit value
         // class_3902.field_17274, so no extra data about the upgrader tier travels with the open
         // request.
         ExtendedScreenHandlerFactory<class_3902> factory = new ExtendedScreenHandlerFactory<class_3902>() {
            @Override
            public EnchantmentUpgraderScreenHandler createMenu(int syncId, class_1661 inv, class_1657 p) {
               return new EnchantmentUpgraderScreenHandler(syncId, inv, p);
            }
            @Override
            public class_2561 method_5476() {
               return class_2561.method_43471("item.elledor.enchantment_upgrader");
            }
            @Override
            public class_3902 getScreenOpeningData(class_3222 p) {
               return class_3902.field_17274;
            }
         };
         ((class_3222) player).method_17355(factory);
         return class_1269.field_5812;
      });

      ElledorNetworking.register();
      // The callback hands over each dispatcher it is given, so commands are added whenever
      // command registration runs, not only once here.
      CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
         ModCommands.register(dispatcher));
      LOGGER.info("Elledor loaded.");
   }
}
