/*
 * A screen with no slots where a button click turns one held upgrader item into an enchanted book.
 * The tier comes from which of three upgrader items is held, main hand first. Tiers run 1 to 3,
 * and holding none gives 0, so every click is refused. The button index picks an entry of
 * ElledorEnchantments.UPGRADER_ENCHANT_IDS, and ElledorEnchantments.getTierCap(tier, id) gives the
 * level. The same id and level are then passed to ElledorBoundEnchants.set. Quick-move always
 * yields the empty stack, and the screen is usable with no distance or item check.
 */
package com.elledor.screen;

import com.elledor.ElledorBoundEnchants;
import com.elledor.ElledorEnchantments;
import com.elledor.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/** Trades the held upgrader for an enchanted book at the tier's cap, chosen by button index. */
public class EnchantmentUpgraderScreenHandler extends class_1703 {
   /**
    * Stored so the no-argument getTier() can read this player's hands; button clicks use the
    * player argument instead.
    */
   private final class_1657 player;

   public EnchantmentUpgraderScreenHandler(int syncId, class_1661 inventory, class_1657 player) {
      super(ModScreenHandlers.ENCHANTMENT_UPGRADER, syncId);
      this.player = player;
   }

   /** Tier of the upgrader held (main hand, else off hand); 0 when none is held. */
   public int getTier() {
      return getTier(getHeldUpgrader(player));
   }

   /**
    * Returning false leaves the item, inventory and bound state untouched. A valid id is 0 through
    * UPGRADER_ENCHANT_IDS.length minus 1. Example: holding a tier 2 upgrader and clicking id 0
    * builds a book with UPGRADER_ENCHANT_IDS[0] at getTierCap(2, 0). It then takes one from the
    * held stack and passes 0 and that level to ElledorBoundEnchants.set.
    */
   @Override
   public boolean method_7604(class_1657 player, int id) {
      class_1799 upgrader = getHeldUpgrader(player);
      int tier = getTier(upgrader);
      if (tier == 0 || id < 0 || id >= ElledorEnchantments.UPGRADER_ENCHANT_IDS.length) return false;

      int level = ElledorEnchantments.getTierCap(tier, id);
      // The enchantment id is looked up in the minecraft namespace of the enchantment registry, so
      // the entry must be registered there under that path.
      class_6880<class_1887> enchantment = player.method_73183().method_30349().method_30530(class_7924.field_41265)
         .method_46747(class_5321.method_29179(class_7924.field_41265,
            class_2960.method_60655("minecraft", ElledorEnchantments.UPGRADER_ENCHANT_IDS[id])));
      class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
      builder.method_57547(enchantment, level);
      class_1799 book = new class_1799(class_1802.field_8598);
      book.method_57379(class_9334.field_49643, builder.method_57549());

      // The upgrader is the stack held in the hand itself, not a copy, so shrinking it changes
      // what the player holds.
      upgrader.method_7934(1);
      // A book the inventory cannot take is dropped at the player instead, so the item is still
      // handed over once the upgrader has been spent.
      if (!player.method_7270(book)) {
         player.method_7328(book, false);
      }
      ElledorBoundEnchants.set(player, id, level);
      return true;
   }

   @Override
   public class_1799 method_7601(class_1657 player, int slot) {
      return class_1799.field_8037;
   }

   @Override
   public boolean method_7597(class_1657 player) {
      return true;
   }

   /**
    * The main hand wins when it holds any tier. Otherwise the off-hand stack is returned even when
    * it is no upgrader, and getTier then reports 0 for it.
    */
   private static class_1799 getHeldUpgrader(class_1657 player) {
      return getTier(player.method_6047()) > 0 ? player.method_6047() : player.method_6079();
   }

   /**
    * Checks run from the highest tier down; an empty or unrelated stack gives 0.
    */
   private static int getTier(class_1799 stack) {
      if (stack.method_31574(ModItems.UPGRADER_L3)) return 3;
      if (stack.method_31574(ModItems.UPGRADER_L2)) return 2;
      if (stack.method_31574(ModItems.ENCHANTMENT_UPGRADER)) return 1;
      return 0;
   }
}
