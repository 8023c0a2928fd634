/*
 * Tests applying legendaries on an anvil, and how legendary items and the gear carrying them are
 * named and described. An anvil menu on the player's inventory combines gear in slot 0 with a
 * legendary in slot 1, and the result is read from slot 2.
 */
package com.elledor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class LegendaryItemsTest {
   final TestHost host = new TestHost("example_admin");
   final class_1706 anvil = new class_1706(1, host.player.method_31548());

   class_1799 combine(class_1799 gear, class_1792 legendary) {
      anvil.method_7611(0).method_7673(gear);
      anvil.method_7611(1).method_7673(new class_1799(legendary));
      return anvil.method_7611(2).method_7677();
   }

   @Test
   void anvilAppliesOneLevelUpToTheMaxOnFittingGearOnly() {
      class_1799 boots = combine(new class_1799(class_1802.field_8285), ModItems.LEGENDARY_AIR_STEP);
      assertEquals(1, LegendaryApplication.getAirStepLevel(boots));
      // A valid combination reports 1 from method_17429, and taking the result with method_7667
      // brings it back to 0.
      assertEquals(1, anvil.method_17429());
      anvil.method_7611(2).method_7667(host.player, boots);
      assertEquals(0, anvil.method_17429());

      boots = combine(boots, ModItems.LEGENDARY_AIR_STEP);
      assertEquals(2, LegendaryApplication.getAirStepLevel(boots));
      // Air Step stops at level 2: a third combine gives an empty result and reports 0.
      assertTrue(combine(boots, ModItems.LEGENDARY_AIR_STEP).method_7960());
      assertEquals(0, anvil.method_17429());
      // Gear that doesn't fit a legendary gives an empty result; field_8285 accepts Bloodlust, and
      // field_8229 does not.
      assertTrue(combine(new class_1799(class_1802.field_8802), ModItems.LEGENDARY_AIR_STEP).method_7960());
      assertEquals(1, LegendaryApplication.getRicochetLevel(combine(new class_1799(class_1802.field_8102), ModItems.LEGENDARY_RICOCHET)));
      assertEquals(1, LegendaryApplication.getBloodlustLevel(combine(new class_1799(class_1802.field_8285), ModItems.LEGENDARY_BLOODLUST)));
      assertTrue(combine(new class_1799(class_1802.field_8229), ModItems.LEGENDARY_BLOODLUST).method_7960());
   }

   @Test
   void legendaryItemsAndGearShowGoldNamesAndTooltips() {
      class_1799 legendary = new class_1799(ModItems.LEGENDARY_SHATTER);
      List<class_2561> tooltip = legendary.method_7950(class_1792.class_9635.field_51353, host.player, class_1836.field_41070);
      assertTrue(legendary.method_7958());
      assertEquals("Legendary: Shatter", tooltip.get(0).getString());
      // The title carries both field_1065 and field_1067 formatting, and the last line is the
      // legendary marker.
      assertTrue(((class_5250) tooltip.get(0)).formatting.containsAll(List.of(class_124.field_1065, class_124.field_1067)));
      assertEquals("✦ Legendary Enchant ✦", tooltip.get(tooltip.size() - 1).getString());

      class_1799 boots = TestHost.gear(class_1802.field_8285, ModItems.LEGENDARY_AIR_STEP, 2);
      LegendaryApplication.apply(boots, ModItems.LEGENDARY_BLOODLUST);
      tooltip = boots.method_7950(class_1792.class_9635.field_51353, host.player, class_1836.field_41070);
      assertTrue(((class_5250) boots.method_7964()).formatting.contains(class_124.field_1065));
      // The gear tooltip lists each applied legendary under a header, with a numeral only above
      // level 1.
      assertEquals(List.of("item.minecraft.diamond_boots", "✧ Legendary Power Applied", "  Air Step II", "  Bloodlust"),
         tooltip.stream().map(class_2561::getString).toList());
      // Plain gear has no field_1065 in its name.
      assertFalse(((class_5250) new class_1799(class_1802.field_8285).method_7964()).formatting.contains(class_124.field_1065));
   }
}
