/*
 * Finds a player's legendary levels by picking which stack to read and passing it to
 * LegendaryApplication's stack queries. Bloodlust, Shatter and Momentum read only the method_6047
 * stack. Ricochet reads that stack first and falls back to method_6079. Air Step and Gale Guard
 * read an armor slot and also require the stack there to equip to that same slot. A null player
 * always gives 0 or false.
 */
package com.elledor;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_9334;

public final class LegendaryEnchantHelper {

    private LegendaryEnchantHelper() {}

    /** Whether any inventory slot holds the given item. */
    public static boolean hasInInventory(class_1657 player, class_1792 item) {
        if (player == null) return false;
        // Checks each index up to method_5439 and stops at the first matching stack; if no slot
        // matches, the result is false.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(item)) return true;
        }
        return false;
    }

    // ── Bloodlust ─────────────────────────────────────────────────────────────

    public static int getBloodlustLevel(class_1657 player) {
        if (player == null) return 0;
        return LegendaryApplication.getBloodlustLevel(player.method_6047());
    }

    // ── Air Step ──────────────────────────────────────────────────────────────

    /** Air Step only works when worn on the Feet slot. */
    public static int getAirStepLevel(class_1657 player) {
        if (player == null) return 0;
        class_1799 feet = player.method_6118(class_1304.field_6166);
        class_10192 eq = feet.method_58694(class_9334.field_54196);
        // A stack in the feet slot that does not itself equip to the feet gives 0, even if it
        // holds Air Step levels.
        if (feet.method_7960() || eq == null || eq.comp_3174() != class_1304.field_6166) return 0;
        return LegendaryApplication.getAirStepLevel(feet);
    }

    // ── Shatter ───────────────────────────────────────────────────────────────

    public static boolean hasShatter(class_1657 player) {
        if (player == null) return false;
        return LegendaryApplication.hasShatter(player.method_6047());
    }

    // ── Momentum ─────────────────────────────────────────────────────────────

    public static boolean hasMomentum(class_1657 player) {
        if (player == null) return false;
        return LegendaryApplication.hasMomentum(player.method_6047());
    }

    // ── Gale Guard ────────────────────────────────────────────────────────────

    /** Gale Guard only works when worn on the Chest slot. */
    public static int getGaleGuardLevel(class_1657 player) {
        if (player == null) return 0;
        class_1799 chest = player.method_6118(class_1304.field_6174);
        class_10192 eq = chest.method_58694(class_9334.field_54196);
        // Same check as Air Step: the chest stack must be non-empty and must equip to the chest
        // slot, or the result is 0.
        if (chest.method_7960() || eq == null || eq.comp_3174() != class_1304.field_6174) return 0;
        return LegendaryApplication.getGaleGuardLevel(chest);
    }

    public static boolean hasGaleGuard(class_1657 player) {
        return getGaleGuardLevel(player) > 0;
    }

    // ── Ricochet ──────────────────────────────────────────────────────────────

    public static int getRicochetLevel(class_1657 player) {
        if (player == null) return 0;
        int level = LegendaryApplication.getRicochetLevel(player.method_6047());
        // The first stack's level wins whenever it is above 0. For example, levels 1 and 3 give 1,
        // while 0 and 2 give 2.
        if (level > 0) return level;
        return LegendaryApplication.getRicochetLevel(player.method_6079());
    }

    public static boolean hasRicochet(class_1657 player) {
        return getRicochetLevel(player) > 0;
    }
}
