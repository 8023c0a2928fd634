/*
 * Creates and registers eleven items under the "elledor" namespace when the class loads: the base
 * upgrader, two stabilizers, two higher-tier upgraders and six legendaries. For each item, the
 * settings key and the id passed to register are built from the same path string. The six
 * legendaries are LegendaryItem instances, and they are the keys LegendaryApplication uses for
 * levels and validation.
 */
package com.elledor;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {

    /**
     * Stacks to 1 and sets no rarity, unlike every other item here.
     */
    public static final class_1792 ENCHANTMENT_UPGRADER = register(
            "enchantment_upgrader",
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "enchantment_upgrader")))
                    .method_7889(1)));

    /**
     * Both stabilizers stack to 16 and use rarity field_8903.
     */
    public static final class_1792 STABILIZER_L1 = register(
            "stabilizer_l1",
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "stabilizer_l1")))
                    .method_7889(16)
                    .method_7894(class_1814.field_8903)));

    public static final class_1792 STABILIZER_L2 = register(
            "stabilizer_l2",
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "stabilizer_l2")))
                    .method_7889(16)
                    .method_7894(class_1814.field_8903)));

    /**
     * Higher upgraders stack to 1; L2 uses field_8903 and L3 uses field_8904.
     */
    public static final class_1792 UPGRADER_L2 = register(
            "upgrader_l2",
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "upgrader_l2")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8903)));

    public static final class_1792 UPGRADER_L3 = register(
            "upgrader_l3",
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "upgrader_l3")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    /**
     * Each legendary uses LegendaryItem, stacks to 1 and uses field_8904. They must stay the same
     * instances LegendaryApplication compares with ==.
     */
    public static final class_1792 LEGENDARY_BLOODLUST = register(
            "legendary_bloodlust",
            new LegendaryItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "legendary_bloodlust")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    public static final class_1792 LEGENDARY_SHATTER = register(
            "legendary_shatter",
            new LegendaryItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "legendary_shatter")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    public static final class_1792 LEGENDARY_MOMENTUM = register(
            "legendary_momentum",
            new LegendaryItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "legendary_momentum")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    public static final class_1792 LEGENDARY_RICOCHET = register(
            "legendary_ricochet",
            new LegendaryItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "legendary_ricochet")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    public static final class_1792 LEGENDARY_GALE_GUARD = register(
            "legendary_gale_guard",
            new LegendaryItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "legendary_gale_guard")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    public static final class_1792 LEGENDARY_AIR_STEP = register(
            "legendary_air_step",
            new LegendaryItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197,
                            class_2960.method_60655("elledor", "legendary_air_step")))
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)));

    /**
     * Returns the item it registered, so each constant is the same instance stored in the
     * registry.
     */
    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("elledor", path), item);
    }

    /**
     * Empty; calling it loads the class, which runs every static registration above in declaration
     * order.
     */
    public static void register() {}
}
