// Stand-in for Minecraft's ServerPlayerEntity: its client's player mirrors its inventory, abilities and screens; its operator level is kept on it.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
   public class_310 client;
   public class_12096 permissions = class_12096.field_63207;
   private int syncId;

   public class_3222(class_3218 world, String name) { super(world, name); }

   @Override
   public void method_5773() {
      super.method_5773();
      sync();
   }

   @Override
   public void method_7355() {
      if (client == null) return;
      client.field_1724.method_31549().field_7478 = method_31549().field_7478;
      client.field_1724.method_31549().field_7479 = method_31549().field_7479;
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public OptionalInt method_17355(class_3908 factory) {
      // Sync ids only count up here, where Minecraft wraps them from 1 to 100, and an open screen
      // is not closed first.
      class_1703 handler = factory.createMenu(++syncId, method_31548(), this);
      // Minecraft opens plain factories too; this stub throws for them.
      if (!(handler.type instanceof ExtendedScreenHandlerType type) || !(factory instanceof ExtendedScreenHandlerFactory extended))
         throw new IllegalArgumentException("Extended screen handler factory without an ExtendedScreenHandlerType: " + handler.type);
      field_7512 = handler;
      if (client != null) {
         sync();
         class_1703 clientHandler = type.create(syncId, client.field_1724.method_31548(), extended.getScreenOpeningData(this));
         client.field_1724.field_7512 = clientHandler;
         client.method_1507(class_3929.create(clientHandler, client.field_1724.method_31548(), factory.method_5476()));
      }
      return OptionalInt.of(syncId);
   }

   public void method_14203(class_3222 oldPlayer, boolean alive) {
      oldPlayer.attachments.forEach((type, value) -> { if (alive || type.copyOnDeath()) attachments.put(type, value); });
   }

   private void sync() {
      if (client == null) return;
      for (int i = 0; i < method_31548().method_5439(); i++) client.field_1724.method_31548().method_5447(i, method_31548().method_5438(i).method_7972());
      for (class_1304 slot : class_1304.values()) client.field_1724.method_5673(slot, method_6118(slot).method_7972());
   }
}
