/*
 * Declares a mixin on class_9362 that adds no members or injections.
 */
package com.elledor.mixin;

import net.minecraft.class_9362;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_9362.class)
public class MaceItemMixin {
}
