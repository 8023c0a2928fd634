/*
 * Registers the /elledor command tree with Brigadier. The whole tree is gated by isAllowedPlayer,
 * so any other source is refused every subcommand. The subcommands restore the caller's health and
 * food values, toggle flight permission, give an upgrader of a chosen tier, and set a target
 * player's upgrader enchant counter in ElledorBoundEnchants. Heal, feed and fly act only when the
 * source has a player and return 1 either way; giveUpgrader returns 0 when there is no player.
 */
package com.elledor;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class ModCommands {

    /** The only player allowed to use /elledor, and only as an operator. */
    private static final String ALLOWED_PLAYER = "example_admin";

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // The requires on the root literal applies to every subcommand under it. Tier is limited
        // to 1 to 3 and level to 0 to 10. The enchant index is limited to the valid indexes of
        // UPGRADER_ENCHANT_IDS, whose length also sets the size of each player's array in
        // ElledorBoundEnchants.
        LiteralArgumentBuilder<class_2168> elledor =
                class_2170.method_9247("elledor")
                        .requires(ModCommands::isAllowedPlayer)

                        // /elledor heal
                        .then(class_2170.method_9247("heal")
                                .executes(ModCommands::heal))

                        // /elledor feed
                        .then(class_2170.method_9247("feed")
                                .executes(ModCommands::feed))

                        // /elledor fly
                        .then(class_2170.method_9247("fly")
                                .executes(ModCommands::toggleFly))

                        // /elledor give_upgrader <tier>
                        .then(class_2170.method_9247("give_upgrader")
                                .then(class_2170.method_9244("tier", IntegerArgumentType.integer(1, 3))
                                        .executes(ModCommands::giveUpgrader)))

                        // /elledor enchant <target> <enchant> <level>
                        .then(class_2170.method_9247("enchant")
                                .then(class_2170.method_9244("target", class_2186.method_9305())
                                        .then(class_2170.method_9244("enchant",
                                                        IntegerArgumentType.integer(0, ElledorEnchantments.UPGRADER_ENCHANT_IDS.length - 1))
                                                .then(class_2170.method_9244("level",
                                                                IntegerArgumentType.integer(0, 10))
                                                        .executes(ModCommands::setEnchant)))));

        dispatcher.register(elledor);
    }

    // ── Permission check ──────────────────────────────────────────────────────

    private static boolean isAllowedPlayer(class_2168 source) {
        try {
            // Three conditions must all hold: the source is an entity, its name matches, and
            // field_31839 accepts method_75037. Any exception during the check counts as denial.
            return source.method_9228() != null
                    && ALLOWED_PLAYER.equalsIgnoreCase(source.method_9228().method_5477().getString())
                    && class_2170.field_31839.method_75022(source.method_75037());
        } catch (Exception e) {
            return false;
        }
    }

    // ── Handlers ──────────────────────────────────────────────────────────────

    private static int heal(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player != null) {
            // Sets health to the method_6063 value, then sets the two method_7344 values to 20 and
            // 20f, the same as feed does.
            player.method_6033(player.method_6063());
            player.method_7344().method_7580(20);
            player.method_7344().method_7581(20f);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Healed.").method_27692(class_124.field_1060), false);
        }
        return 1;
    }

    private static int feed(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player != null) {
            player.method_7344().method_7580(20);
            player.method_7344().method_7581(20f);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Fed.").method_27692(class_124.field_1060), false);
        }
        return 1;
    }

    private static int toggleFly(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player != null) {
            player.method_31549().field_7478 = !player.method_31549().field_7478;
            // Disable flying immediately if turning off
            if (!player.method_31549().field_7478) {
                // Clearing field_7479 only when field_7478 was just turned off leaves flying
                // untouched when permission is granted.
                player.method_31549().field_7479 = false;
            }
            // Runs after both fields are set, so it sees their final values.
            player.method_7355();
            // Copied into a local because the message lambda needs an effectively final value.
            boolean on = player.method_31549().field_7478;
            ctx.getSource().method_9226(
                    () -> class_2561.method_43470("Fly: " + (on ? "on" : "off")).method_27692(class_124.field_1075), false);
        }
        return 1;
    }

    private static int giveUpgrader(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        int tier = IntegerArgumentType.getInteger(ctx, "tier");
        // Brigadier limits tier to 1 to 3, so the default branch only handles tier 1.
        class_1792 item = switch (tier) {
            case 2 -> ModItems.UPGRADER_L2;
            case 3 -> ModItems.UPGRADER_L3;
            default -> ModItems.ENCHANTMENT_UPGRADER;
        };
        // If method_7270 returns false, a new stack is built for method_7328 instead of reusing
        // the one passed to method_7270.
        if (!player.method_7270(new class_1799(item))) {
            player.method_7328(new class_1799(item), false);
        }
        ctx.getSource().method_9226(
                () -> class_2561.method_43470("Given Tier-" + tier + " Upgrader.").method_27692(class_124.field_1065), false);
        return 1;
    }

    private static int setEnchant(CommandContext<class_2168> ctx) {
        try {
            class_3222 target = class_2186.method_9315(ctx, "target");
            int enchantIndex = IntegerArgumentType.getInteger(ctx, "enchant");
            int level        = IntegerArgumentType.getInteger(ctx, "level");
            // The cap is read for tier 3. For example, level 10 with a cap of 5 stores 5, and the
            // message reports "5/5".
            int cap          = ElledorEnchantments.getTierCap(3, enchantIndex);
            int clamped      = Math.min(level, cap);
            // set also ignores out-of-range indexes and stores negatives as 0, but the argument
            // ranges already rule out both.
            ElledorBoundEnchants.set(target, enchantIndex, clamped);
            String enchantName = ElledorEnchantments.UPGRADER_ENCHANT_LABELS[enchantIndex];
            ctx.getSource().method_9226(() -> class_2561.method_43470(
                            String.format("Set %s's %s to %d/%d.",
                                    target.method_5477().getString(), enchantName, clamped, cap))
                    .method_27692(class_124.field_1060), false);
            return 1;
        } catch (Exception e) {
            ctx.getSource().method_9226(
                    () -> class_2561.method_43470("Player not found.").method_27692(class_124.field_1061), false);
            return 0;
        }
    }
}
