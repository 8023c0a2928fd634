package com.elledor.mixin;

import com.elledor.ElledorEnchantments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_5455;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public class EnchantmentScreenHandlerMixin {

   /**
    * Se l'oggetto nello slot di incantamento è una mace, restituiamo lista vuota
    * così i bottoni (level 1,2,3) non hanno più enchant da mostrare.
    */
   @Inject(method = "method_7637", at = @At("HEAD"), cancellable = true)
   private void elledor$blockMaceEnchants(
      class_5455 registries,
      class_1799 stack,
      int slot,
      int level,
      CallbackInfoReturnable<List<class_1889>> cir
   ) {
      // Se l'oggetto nello slot di incantamento è una mace -> nessun incantamento selezionabile
      if (stack.method_31574(class_1802.field_49814)) {
         // Returning early leaves nothing selectable for field_49814 items. The RETURN injection
         // below then sees an empty list and returns.
         cir.setReturnValue(Collections.emptyList());
      }
   }

   /** Tabella: rimuovi gli incantamenti rimossi (compresi density e breach) dalla lista. */
   @Inject(method = "method_7637", at = @At("RETURN"), cancellable = true)
   private void elledor$filterRemovedEnchants(class_5455 registries, class_1799 stack, int slot, int level, CallbackInfoReturnable<List<class_1889>> cir) {
      List<class_1889> list = cir.getReturnValue();
      if (list == null || list.isEmpty()) return;
      List<class_1889> out = new ArrayList<>(list.size());
      for (class_1889 entry : list) {
         class_6880<class_1887> reg = entry.comp_3486();
         // Entries with a null comp_3486() are dropped along with removed enchants, so the result
         // can end up empty.
         if (reg != null && !ElledorEnchantments.isRemovedEnchant(reg)) {
            out.add(entry);
         }
      }
      cir.setReturnValue(out);
   }
}
