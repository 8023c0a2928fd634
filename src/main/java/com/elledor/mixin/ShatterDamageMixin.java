/*
 * Wraps method_64397 on class_1309 when the source's method_5529 is a class_1657 with hasShatter.
 * If method_43057 returns below 0.15, one random non-empty slot from a fixed list of four is
 * emptied for the duration of the call. The HEAD hook stores that slot and a method_7972 copy of
 * its stack in ThreadLocals. The RETURN hook puts the copy back and clears both.
 */
package com.elledor.mixin;

import com.elledor.LegendaryEnchantHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class ShatterDamageMixin {

    @Unique
    private static final ThreadLocal<class_1304> elledor$shatteredSlot = new ThreadLocal<>();

    @Unique
    private static final ThreadLocal<class_1799> elledor$shatteredStack = new ThreadLocal<>();

    @Inject(method = "method_64397", at = @At("HEAD"))
    private void elledor$shatterBefore(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        // If a slot is already held on this thread, a nested call skips the roll, so at most one
        // slot per thread is emptied at a time.
        if (elledor$shatteredSlot.get() != null) {
            return;
        }

        if (!(source.method_5529() instanceof class_1657 player)) {
            return;
        }
        if (!LegendaryEnchantHelper.hasShatter(player)) {
            return;
        }

        if (self.method_73183().method_8409().method_43057() >= 0.15F) {
            return;
        }

        List<class_1304> filled = new ArrayList<>(4);
        for (class_1304 slot : new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
            if (!self.method_6118(slot).method_7960()) {
                filled.add(slot);
            }
        }
        if (filled.isEmpty()) {
            return;
        }

        // method_43048 picks an index into the filled list, so with two filled slots the choice is
        // index 0 or 1.
        class_1304 chosen = filled.get(self.method_73183().method_8409().method_43048(filled.size()));
        elledor$shatteredSlot.set(chosen);
        elledor$shatteredStack.set(self.method_6118(chosen).method_7972());

        // Take the chosen armor piece off for this hit; it is put back after the damage is applied
        self.method_5673(chosen, class_1799.field_8037);
    }

    /**
     * A null slot means the HEAD hook emptied nothing. Both ThreadLocals are cleared before the
     * restore, so the next call on this thread starts fresh.
     */
    @Inject(method = "method_64397", at = @At("RETURN"))
    private void elledor$shatterAfter(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1304 slot = elledor$shatteredSlot.get();
        if (slot == null) {
            return;
        }

        elledor$shatteredSlot.remove();
        class_1799 stored = elledor$shatteredStack.get();
        elledor$shatteredStack.remove();

        class_1309 self = (class_1309) (Object) this;
        // The copy was taken from a non-empty stack, so this check only guards against a null or
        // empty stored value.
        if (stored != null && !stored.method_7960()) {
            self.method_5673(slot, stored);
        }
    }
}
