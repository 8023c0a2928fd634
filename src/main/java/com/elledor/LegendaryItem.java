/*
 * Item class for every legendary enchant item in ModItems. It reports method_7886 as true for any
 * stack, shows the item's translated name with two formatting codes, and adds a fixed line under
 * the inherited tooltip.
 */
package com.elledor;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class LegendaryItem extends class_1792 {

    public LegendaryItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever data the stack holds.
        return true;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(method_7876())
                .method_27695(class_124.field_1065, class_124.field_1067);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                              class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        // The parent runs first, so the legendary line comes after the default tooltip lines.
        super.method_67187(stack, context, displayComponent, textConsumer, type);
        textConsumer.accept(
                class_2561.method_43470("✦ Legendary Enchant ✦")
                        .method_27695(class_124.field_1076, class_124.field_1056));
    }
}
