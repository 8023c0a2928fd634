// Stand-in for Minecraft's HandledScreen: background, buttons, then its title.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
   protected final T field_2797;
   protected int field_2792 = 176;
   protected int field_2779 = 166;

   protected class_465(T handler, class_1661 inventory, class_2561 title) { super(title); field_2797 = handler; }
   protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
   protected void method_2380(class_332 context, int mouseX, int mouseY) {}

   @Override
   public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
      method_2389(context, delta, mouseX, mouseY);
      super.method_25394(context, mouseX, mouseY, delta);
      // Minecraft draws the title in drawForeground, which this stub never calls.
      context.method_27534(field_22793, field_22785, field_22789 / 2, 0, 0x404040);
   }
}
