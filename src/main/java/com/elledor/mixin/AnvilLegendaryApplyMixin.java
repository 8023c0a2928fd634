/*
 * Takes over the anvil's result computation whenever slot 1 holds an item that
 * LegendaryApplication recognizes. A copy of the slot 0 item gets the legendary applied and goes
 * into slot 2 at a level cost of 1. If slot 0 is empty or the apply is refused or fails, the
 * result is emptied and the cost set to 0. In every legendary case, the vanilla computation is
 * cancelled. After a result is taken, the cost property is zeroed again.
 */
package com.elledor.mixin;

import com.elledor.LegendaryApplication;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Legendary items in anvil slot 1 are applied to the item in slot 0 for a cost of 1 level.
 * If they cannot be applied, the result slot stays empty.
 */
@Mixin(class_1706.class)
public abstract class AnvilLegendaryApplyMixin extends class_4861 {

   @Shadow @Final private class_3915 field_7770;
   @Shadow private int field_7776;

   /**
    * Needed only to satisfy the superclass constructor. Mixin merges the injected methods into
    * class_1706 and does not run this constructor.
    */
   protected AnvilLegendaryApplyMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
      super(type, syncId, playerInventory, context, null);
   }

   @Inject(method = "method_24928", at = @At("HEAD"), cancellable = true)
   private void elledor$applyLegendaryFromAnvil(CallbackInfo ci) {
      class_1799 left = this.method_7611(0).method_7677();
      class_1799 right = this.method_7611(1).method_7677();
      // An empty slot 1 or a non-legendary item returns without cancelling, so vanilla anvil logic
      // runs as normal.
      if (right.method_7960()) return;
      class_1792 legendary = right.method_7909();
      if (!LegendaryApplication.isLegendaryItem(legendary)) return;

      // Legendary cannot be applied - result stays empty
      if (left.method_7960() || !LegendaryApplication.canApply(left, legendary)) {
         this.method_7611(2).method_53512(class_1799.field_8037);
         this.field_7770.method_17404(0);
         ci.cancel();
         return;
      }

      // Works on a copy so slot 0 is unchanged until the player takes the result.
      class_1799 result = left.method_7972();
      if (!LegendaryApplication.apply(result, legendary)) {
         this.method_7611(2).method_53512(class_1799.field_8037);
         this.field_7770.method_17404(0);
         ci.cancel();
         return;
      }

      // On success, slot 2 gets the modified copy, the cost property is set to 1, and the shadowed
      // field_7776 is set to 1.
      this.method_7611(2).method_53512(result);
      this.field_7770.method_17404(1);
      this.field_7776 = 1;
      ci.cancel();
   }

   /**
    * Runs after the vanilla take logic and resets the cost property to 0, so the displayed cost
    * does not linger once the result is taken.
    */
   @Inject(method = "method_24923", at = @At("TAIL"))
   private void elledor$syncAfterLegendaryApply(class_1657 player, class_1799 stack, CallbackInfo ci) {
      this.field_7770.method_17404(0);
   }
}
