/*
 * On every method_5773 of a class_1657 where method_8608 is false, caps the total count of
 * class_1802.field_8367 across all inventory slots at 5. The excess is taken out of slots in index
 * order. The same number is then passed to method_5775 as new stacks of up to 64.
 */
package com.elledor.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Unique
    private static final int ELLEDOR_MAX_ENCHANTED_GOLDEN_APPLES = 5;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void enforceEnchantedAppleLimit(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        if (player.method_73183().method_8608()) {
            return;
        }

        class_1661 inventory = player.method_31548();
        int total = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == class_1802.field_8367) {
                total += stack.method_7947();
            }
        }

        if (total <= ELLEDOR_MAX_ENCHANTED_GOLDEN_APPLES) {
            return;
        }

        // This first pass removes only what exceeds the cap, and slots it empties are set to
        // class_1799.field_8037. For example, slots holding 4 and 3 give a total of 7, so 2 are
        // taken from the first slot, leaving 2 and 3.
        int toRemove = total - ELLEDOR_MAX_ENCHANTED_GOLDEN_APPLES;
        for (int i = 0; i < inventory.method_5439() && toRemove > 0; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() != class_1802.field_8367) {
                continue;
            }

            int remove = Math.min(toRemove, stack.method_7947());
            stack.method_7934(remove);
            toRemove -= remove;

            if (stack.method_7960()) {
                inventory.method_5447(i, class_1799.field_8037);
            }
        }

        // The loop above used up toRemove, so it is recomputed from total. An excess of 70
        // produces stacks of 64 and 6.
        toRemove = total - ELLEDOR_MAX_ENCHANTED_GOLDEN_APPLES;
        while (toRemove > 0) {
            int dropCount = Math.min(toRemove, 64);
            class_1799 toDrop = new class_1799(class_1802.field_8367, dropCount);
            player.method_5775((class_3218) player.method_73183(), toDrop);
            toRemove -= dropCount;
        }
    }
}
