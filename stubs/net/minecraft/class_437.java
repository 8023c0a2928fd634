// Stand-in for Minecraft's Screen: title, size, client and its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
   protected final class_2561 field_22785;
   public final List<class_4185> buttons = new ArrayList<>();
   protected class_310 field_22787;
   protected class_327 field_22793 = new class_327();
   protected int field_22789;
   protected int field_22790;

   protected class_437(class_2561 title) { field_22785 = title; }
   public void method_25423(class_310 client, int width, int height) {
      field_22787 = client;
      field_22789 = width;
      field_22790 = height;
      buttons.clear();
      method_25426();
   }
   protected void method_25426() {}
   protected <T extends class_4185> T method_37063(T button) { buttons.add(button); return button; }
   public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { for (class_4185 button : buttons) button.method_25394(context, mouseX, mouseY, delta); }
}
