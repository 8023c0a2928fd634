// Stand-in for Minecraft's MinecraftClient: its player and world, options, screen and tick, joined to a server player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
   private static class_310 instance;
   public class_746 field_1724;
   public class_638 field_1687;
   public final class_315 field_1690 = new class_315();
   public final class_636 field_1761 = new class_636(this);
   public class_437 field_1755;
   public class_3222 serverPlayer;

   public class_310() { instance = this; }
   public static class_310 method_1551() { return instance; }

   public void method_1507(class_437 screen) {
      field_1755 = screen;
      // The screen is always sized 640 by 360 here, unlike Minecraft, which passes the window's
      // scaled width and height.
      if (screen != null) screen.method_25423(this, 640, 360);
   }

   public void method_1574() {
      if (serverPlayer != null) serverPlayer.method_24830(field_1724.method_24828());
      for (ClientTickEvents.EndTick handler : ClientTickEvents.END_CLIENT_TICK.handlers) handler.onEndTick(this);
   }
}
