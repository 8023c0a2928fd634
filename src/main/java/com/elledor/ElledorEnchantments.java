/*
 * Holds the enchantment ids that the rest of the mod treats as removed, and the per-tier level
 * caps for the Enchantment Upgrader. isRemovedEnchant checks an id against both removal sets.
 * getTierCap picks one of three cap arrays by tier and reads it by the same index used for
 * UPGRADER_ENCHANT_IDS and UPGRADER_ENCHANT_LABELS, so all five arrays must keep the same length
 * and order.
 */
package com.elledor;

import java.util.Set;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public final class ElledorEnchantments {
   private ElledorEnchantments() {}

   /** Removed from table + books: sharpness, protection, unbreaking, fire_aspect, lunge, thorns, power. */
   public static final Set<class_2960> REMOVED_FROM_TABLE_AND_BOOKS = Set.of(
      class_2960.method_60655("minecraft", "sharpness"),
      class_2960.method_60655("minecraft", "protection"),
      class_2960.method_60655("minecraft", "unbreaking"),
      class_2960.method_60655("minecraft", "fire_aspect"),
      class_2960.method_60655("minecraft", "lunge"),
      class_2960.method_60655("minecraft", "thorns"),
      class_2960.method_60655("minecraft", "power")
   );
   /** Fully removed (density, breach disabled). */
   public static final Set<class_2960> FULLY_REMOVED = Set.of(
      class_2960.method_60655("minecraft", "density"),
      class_2960.method_60655("minecraft", "breach")
   );
   /** Upgrader: enchant ids and display names (same order as the TIER*_MAX arrays). */
   public static final String[] UPGRADER_ENCHANT_IDS = {
      "sharpness", "protection", "unbreaking", "fire_aspect", "lunge", "thorns", "power"
   };
   /**
    * The labels are read by index in the upgrader screen, so each entry must match the id at the
    * same position.
    */
   public static final String[] UPGRADER_ENCHANT_LABELS = {
      "Sharpness", "Protection", "Unbreaking", "Fire Aspect", "Lunge", "Thorns", "Power"
   };
   /** Upgrader max level caps per tier (index = order of UPGRADER_ENCHANT_IDS). */
   private static final int[] TIER1_MAX = { 5, 4, 3, 2, 3, 3, 5 };
   private static final int[] TIER2_MAX = { 6, 5, 4, 3, 4, 4, 6 };
   private static final int[] TIER3_MAX = { 6, 6, 5, 4, 4, 5, 6 };

   /**
    * Returns 0 for an index outside the id array or a tier other than 1, 2 or 3. For example,
    * getTierCap(2, 3) reads TIER2_MAX[3], the Fire Aspect slot, and returns 3.
    */
   public static int getTierCap(int tier, int enchantIndex) {
      if (enchantIndex < 0 || enchantIndex >= UPGRADER_ENCHANT_IDS.length) return 0;
      int[] arr;
      switch (tier) {
         case 1: arr = TIER1_MAX; break;
         case 2: arr = TIER2_MAX; break;
         case 3: arr = TIER3_MAX; break;
         default: return 0;
      }
      return arr[enchantIndex];
   }

   public static boolean isRemovedEnchant(class_2960 id) {
      return id != null && (REMOVED_FROM_TABLE_AND_BOOKS.contains(id) || FULLY_REMOVED.contains(id));
   }

   /**
    * Uses the entry's registry key when it has one; an entry without a key yields an empty
    * Optional and counts as not removed.
    */
   public static boolean isRemovedEnchant(class_6880<class_1887> entry) {
      return entry != null && entry.method_40230().map(k -> isRemovedEnchant(k.method_29177())).orElse(false);
   }
}
