/*
 * Raises damage dealt by a player with Bloodlust by scaling the amount at the start of
 * method_64397 on the target. The bonus is level × 1% for every 4 missing health points, in
 * fractional steps. Positive damage from a player with missing health is scaled; everything else
 * passes through unchanged.
 */
package com.elledor.mixin;

import com.elledor.LegendaryEnchantHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Bloodlust: +1% damage per level for every 2 hearts the attacker is missing. Applied to damage dealt by bloodlust players. */
@Mixin(class_1309.class)
public class BloodlustDamageMixin {
   @ModifyVariable(method = "method_64397", at = @At("HEAD"), argsOnly = true)
   private float elledor$bloodlustDamage(float amount, class_3218 world, class_1282 source) {
      if (amount <= 0.0f) return amount;
      // The instanceof test also covers sources with no attacker entity, which return the amount
      // unchanged.
      if (!(source.method_5529() instanceof class_1657 player)) return amount;
      int level = LegendaryEnchantHelper.getBloodlustLevel(player);
      if (level <= 0) return amount;
      float missingHp = player.method_6063() - player.method_6032();
      if (missingHp <= 0) return amount;
      // Groups are not rounded. For example, level 3 with 10 health missing gives 2.5 groups and a
      // 0.075 bonus, so 10 damage becomes 10.75.
      float twoHeartGroups = missingHp / 4.0f; // 2 hearts = 4 hp
      float bonus = level * 0.01f * twoHeartGroups;
      return amount * (1.0f + bonus);
   }
}
