/*
 * Applies and reads levels of six legendary enchants, each stored as an int entry in an item
 * stack's custom NBT compound. apply first checks the target's item kind with canApply. It then
 * maps the legendary item to its key with getKey and raises the stored level by one until the
 * MAX_LEVELS cap is reached. The query and has methods read those same keys through getLevel and
 * treat a missing key or missing data as level 0. setLevel writes the edited compound back onto
 * the stack.
 */
package com.elledor;

import java.util.Map;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3489;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class LegendaryApplication {

    private LegendaryApplication() {}

    // ── NBT keys ─────────────────────────────────────────────────────────────
    static final String KEY_AIR_STEP   = "elledor_legendary_air_step";
    /**
     * These strings name entries in the stack's custom data compound; renaming one leaves levels
     * saved under the old key unread.
     */
    static final String KEY_GALE_GUARD = "elledor_legendary_gale_guard";
    static final String KEY_RICOCHET   = "elledor_legendary_ricochet";
    static final String KEY_MOMENTUM   = "elledor_legendary_momentum";
    static final String KEY_SHATTER    = "elledor_legendary_shatter";
    static final String KEY_BLOODLUST  = "elledor_legendary_bloodlust";

    // ── Max level per item ────────────────────────────────────────────────────
    private static final Map<class_1792, Integer> MAX_LEVELS = Map.of(
            ModItems.LEGENDARY_BLOODLUST,   4,
            ModItems.LEGENDARY_AIR_STEP,    2,
            ModItems.LEGENDARY_SHATTER,     1,
            ModItems.LEGENDARY_MOMENTUM,    1,
            ModItems.LEGENDARY_GALE_GUARD,  2,
            ModItems.LEGENDARY_RICOCHET,    3
    );

    /**
     * An item counts as legendary only if it has a MAX_LEVELS entry, so a new legendary needs an
     * entry there as well as branches in getKey and canApply.
     */
    public static boolean isLegendaryItem(class_1792 item) {
        return MAX_LEVELS.containsKey(item);
    }

    /**
     * Returns null for any item not listed, and apply treats that as a failed application.
     */
    private static String getKey(class_1792 legendary) {
        if (legendary == ModItems.LEGENDARY_AIR_STEP)   return KEY_AIR_STEP;
        if (legendary == ModItems.LEGENDARY_GALE_GUARD) return KEY_GALE_GUARD;
        if (legendary == ModItems.LEGENDARY_RICOCHET)   return KEY_RICOCHET;
        if (legendary == ModItems.LEGENDARY_MOMENTUM)   return KEY_MOMENTUM;
        if (legendary == ModItems.LEGENDARY_SHATTER)    return KEY_SHATTER;
        if (legendary == ModItems.LEGENDARY_BLOODLUST)  return KEY_BLOODLUST;
        return null;
    }

    // ── Validation ───────────────────────────────────────────────────────────

    public static boolean canApply(class_1799 target, class_1792 legendary) {
        // An empty stack never takes a legendary, whatever the legendary is.
        if (target.method_7960()) return false;
        // Each legendary accepts one kind of target: Air Step needs boots and Gale Guard a
        // chestplate. Ricochet needs a bow or crossbow, and Momentum and Shatter both need a
        // sword. Any other item returns false.
        if (legendary == ModItems.LEGENDARY_AIR_STEP)   return isBoots(target);
        if (legendary == ModItems.LEGENDARY_GALE_GUARD) return isChestplate(target);
        if (legendary == ModItems.LEGENDARY_RICOCHET)   return isBowOrCrossbow(target);
        if (legendary == ModItems.LEGENDARY_MOMENTUM)   return isSword(target);
        if (legendary == ModItems.LEGENDARY_SHATTER)    return isSword(target);
        // Bloodlust is not tied to an item kind; any stack for which method_7963 is true
        // qualifies.
        if (legendary == ModItems.LEGENDARY_BLOODLUST)  return target.method_7963();
        return false;
    }

    // ── Application ──────────────────────────────────────────────────────────

    /**
     * Applies one level of the legendary to the target item stack.
     * Returns {@code true} on success, {@code false} if the application was
     * validated away (wrong item type, already at max level, etc.).
     */
    public static boolean apply(class_1799 target, class_1792 legendary) {
        if (!canApply(target, legendary)) return false;

        String key = getKey(legendary);
        if (key == null) return false;

        // The fallback of 1 is used only if getKey knows an item that MAX_LEVELS lacks. Example
        // with Ricochet (max 3): levels go 0→1→2→3, and a fourth call returns false.
        int max     = MAX_LEVELS.getOrDefault(legendary, 1);
        int current = getLevel(target, key);
        if (current >= max) return false;

        setLevel(target, key, current + 1);
        return true;
    }

    /**
     * Returns 0 for non-legendary items, unlike the fallback of 1 inside apply.
     */
    public static int getMaxLevel(class_1792 legendary) {
        return MAX_LEVELS.getOrDefault(legendary, 0);
    }

    // ── Query (returns 0 when not present) ───────────────────────────────────
    public static int getAirStepLevel(class_1799 stack)   { return getLevel(stack, KEY_AIR_STEP);   }
    public static int getGaleGuardLevel(class_1799 stack) { return getLevel(stack, KEY_GALE_GUARD); }
    public static int getRicochetLevel(class_1799 stack)  { return getLevel(stack, KEY_RICOCHET);   }
    public static int getMomentumLevel(class_1799 stack)  { return getLevel(stack, KEY_MOMENTUM);   }
    public static int getShatterLevel(class_1799 stack)   { return getLevel(stack, KEY_SHATTER);    }
    public static int getBloodlustLevel(class_1799 stack) { return getLevel(stack, KEY_BLOODLUST);  }

    /**
     * A stored level of 0 counts as absent, so only levels of 1 or more make these true.
     */
    public static boolean hasAirStep(class_1799 stack)   { return getAirStepLevel(stack)   > 0; }
    public static boolean hasGaleGuard(class_1799 stack) { return getGaleGuardLevel(stack) > 0; }
    public static boolean hasRicochet(class_1799 stack)  { return getRicochetLevel(stack)  > 0; }
    public static boolean hasMomentum(class_1799 stack)  { return getMomentumLevel(stack)  > 0; }
    public static boolean hasShatter(class_1799 stack)   { return getShatterLevel(stack)   > 0; }
    public static boolean hasBloodlust(class_1799 stack) { return getBloodlustLevel(stack) > 0; }

    /**
     * Checks all six keys on any stack, without regard to whether the item kind matches the
     * legendary.
     */
    public static boolean hasAnyLegendary(class_1799 stack) {
        return hasAirStep(stack) || hasGaleGuard(stack) || hasRicochet(stack)
                || hasMomentum(stack) || hasShatter(stack) || hasBloodlust(stack);
    }

    // ── Display helpers ───────────────────────────────────────────────────────

    public static String toRoman(int n) {
        // Only 1 to 5 become numerals; any other value is printed as plain digits, for example 6
        // gives "6" and 0 gives "0".
        return switch (n) {
            case 1 -> "I"; case 2 -> "II"; case 3 -> "III";
            case 4 -> "IV"; case 5 -> "V";
            default -> String.valueOf(n);
        };
    }

    // ── Internal NBT helpers ──────────────────────────────────────────────────

    private static void setLevel(class_1799 stack, String key, int level) {
        // Starts from the stack's existing custom data, or the empty default when none exists, so
        // other keys in the compound are kept next to the new level.
        class_9279 data = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = data.method_57461();
        nbt.method_10569(key, level);
        // The change is stored by setting the component again with a value built from the edited
        // compound.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // Each successful application also sets component field_49641 to true.
        stack.method_57379(class_9334.field_49641, true);
    }

    static int getLevel(class_1799 stack, String key) {
        // A stack with no custom data component has no legendary levels.
        class_9279 data = stack.method_58694(class_9334.field_49628);
        if (data == null) return 0;
        class_2487 nbt = data.method_57461();
        // An absent key reads as 0 here, before the typed read runs.
        if (!nbt.method_10545(key)) return 0;
        return nbt.method_68083(key, 0);
    }

    // ── Item type helpers ─────────────────────────────────────────────────────

    private static boolean isSword(class_1799 stack) {
        // Swords are detected through method_31573 with field_42611, not by item class.
        return stack.method_31573(class_3489.field_42611);
    }

    private static boolean isBowOrCrossbow(class_1799 stack) {
        // Because this uses instanceof, subclasses of either class match too.
        return stack.method_7909() instanceof class_1753
                || stack.method_7909() instanceof class_1764;
    }

    private static boolean isBoots(class_1799 stack) {
        // Boots are stacks whose field_54196 component names slot field_6166, the same test
        // LegendaryEnchantHelper applies to the feet stack. A stack without the component never
        // matches.
        class_10192 eq = stack.method_58694(class_9334.field_54196);
        return eq != null && eq.comp_3174() == class_1304.field_6166;
    }

    private static boolean isChestplate(class_1799 stack) {
        class_10192 eq = stack.method_58694(class_9334.field_54196);
        // The same component test as isBoots, but for slot field_6174, which
        // LegendaryEnchantHelper reads for Gale Guard.
        return eq != null && eq.comp_3174() == class_1304.field_6174;
    }
}
