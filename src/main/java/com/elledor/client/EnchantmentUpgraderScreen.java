/*
 * Client screen for the upgrader handler. It shows one button per upgrader enchantment in a
 * centered column, each labelled with the level cap for the handler's current tier. A click sends
 * the button's index to the server as a button-click on this handler's sync id, then closes the
 * screen. The background is a translucent filled rectangle with a drawn title, not a texture.
 */
package com.elledor.client;

import com.elledor.ElledorEnchantments;
import com.elledor.screen.EnchantmentUpgraderScreenHandler;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class EnchantmentUpgraderScreen extends class_465<EnchantmentUpgraderScreenHandler> {
   private static final int BUTTON_WIDTH = 180;
   private static final int BUTTON_HEIGHT = 20;
   /**
    * Slots stay null until method_25426 builds the buttons, which is why the render loop checks
    * for null.
    */
   private final class_4185[] enchantButtons = new class_4185[ElledorEnchantments.UPGRADER_ENCHANT_IDS.length];

   public EnchantmentUpgraderScreen(EnchantmentUpgraderScreenHandler handler, class_1661 inventory, class_2561 title) {
      super(handler, inventory, title);
      // Panel size
      this.field_2779 = 210;
      this.field_2792 = 220;
   }

   @Override
   protected void method_25426() {
      super.method_25426();
      // Buttons are centered horizontally and stacked 24 pixels apart from 80 pixels above the
      // middle. With seven buttons, the last one's top sits at startY + 144.
      int x = (this.field_22789 - BUTTON_WIDTH) / 2;
      int startY = this.field_22790 / 2 - 80;
      for (int i = 0; i < ElledorEnchantments.UPGRADER_ENCHANT_IDS.length; i++) {
         final int id = i;
         // id is copied into a final local so each lambda keeps its own index rather than the loop
         // variable.
         enchantButtons[i] = class_4185.method_46430(buildLabel(id), btn -> {
            if (this.field_22787 != null && this.field_22787.field_1761 != null) {
               // The index sent through method_2900 is the same index used into
               // UPGRADER_ENCHANT_IDS, so the server handler must read it in that order.
               this.field_22787.field_1761.method_2900(this.field_2797.field_7763, id);
               this.field_22787.method_1507(null);
            }
         }).method_46434(x, startY + i * 24, BUTTON_WIDTH, BUTTON_HEIGHT).method_46431();
         this.method_37063(enchantButtons[i]);
      }
   }

   @Override
   public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
      // Labels are rebuilt on every frame, so they reflect whatever getTier returns at draw time.
      for (int i = 0; i < enchantButtons.length; i++) {
         if (enchantButtons[i] != null) {
            enchantButtons[i].method_25355(buildLabel(i));
         }
      }
      super.method_25394(context, mouseX, mouseY, delta);
      this.method_2380(context, mouseX, mouseY);
   }

   @Override
   protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
      // Simple panel background and title (no external texture)
      context.method_25294(this.field_22789 / 2 - 110, this.field_22790 / 2 - 100,
         this.field_22789 / 2 + 110, this.field_22790 / 2 + 110, 0xC0000000);
      // Title is centered on the screen's horizontal middle, just below the top edge of the panel
      // rectangle.
      context.method_27534(this.field_22793, class_2561.method_43470("Enchantment Upgrader"),
         this.field_22789 / 2, this.field_22790 / 2 - 92, 0xFFD700);
   }

   /**
    * Example: at tier 3 with id 1, this gives "Protection  →  Lv. 6 Book". A tier outside 1 to 3
    * shows Lv. 0, because getTierCap returns 0 for it.
    */
   private class_2561 buildLabel(int id) {
      String name = ElledorEnchantments.UPGRADER_ENCHANT_LABELS[id];
      int tier = this.field_2797.getTier();
      int level = ElledorEnchantments.getTierCap(tier, id);
      return class_2561.method_43470(name + "  \u2192  Lv. " + level + " Book");
   }
}
