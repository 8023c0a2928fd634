/*
 * Keeps one int counter per upgrader enchant for each player in a Fabric attachment, saved through
 * INT_ARRAY_CODEC and carried over when the player dies. get creates the array on first access,
 * with one zero slot per entry of ElledorEnchantments.UPGRADER_ENCHANT_IDS. The other methods read
 * and change that same array in place, so no write-back step is needed. Out-of-range indexes are
 * ignored on write and read as 0.
 */
package com.elledor;

import com.mojang.serialization.Codec;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

/**
 * Per-player storage for the upgrader enchant levels.
 * Persisted through a codec and copied over on death.
 */
public final class ElledorBoundEnchants {

    /**
     * Saves the array as a list of ints; xmap turns that list into a primitive array on load and
     * back into a list on save.
     */
    private static final Codec<int[]> INT_ARRAY_CODEC =
            Codec.INT.listOf()
                    .xmap(list -> list.stream().mapToInt(Integer::intValue).toArray(),
                          arr  -> IntStream.of(arr).boxed().collect(Collectors.toList()));

    public static final AttachmentType<int[]> ATTACHMENT = AttachmentRegistry.create(
            class_2960.method_60655("elledor", "bound_enchants"),
            builder -> builder
                    .persistent(INT_ARRAY_CODEC)
                    .initializer(() -> new int[ElledorEnchantments.UPGRADER_ENCHANT_IDS.length])
                    .copyOnDeath()
    );

    /**
     * Calling this starts class initialization, which runs the AttachmentRegistry.create call that
     * builds ATTACHMENT.
     */
    public static void init() {}

    /** The raw int array, created on first access. */
    public static int[] get(class_1657 player) {
        return player.getAttachedOrCreate(ATTACHMENT);
    }

    public static int get(class_1657 player, int enchantIndex) {
        int[] arr = get(player);
        // A bad index returns 0 instead of throwing; for example, index 5 on a 3-slot array gives
        // 0.
        return enchantIndex >= 0 && enchantIndex < arr.length ? arr[enchantIndex] : 0;
    }

    public static void set(class_1657 player, int enchantIndex, int value) {
        int[] arr = get(player);
        if (enchantIndex >= 0 && enchantIndex < arr.length) {
            // Negative values are stored as 0, so set(p, 1, -3) stores 0. Out-of-range indexes
            // change nothing.
            arr[enchantIndex] = Math.max(0, value);
        }
    }

    /** Decrements every non-zero enchant count by 1. */
    public static void decrementAll(class_1657 player) {
        int[] arr = get(player);
        for (int i = 0; i < arr.length; i++) {
            // Counts already at 0 stay at 0, so no slot goes negative; for example, [2, 0, 1]
            // becomes [1, 0, 0].
            if (arr[i] > 0) arr[i]--;
        }
    }
}
