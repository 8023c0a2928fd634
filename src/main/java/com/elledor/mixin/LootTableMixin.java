/*
 * Filters the item stacks passed to a consumer argument before the consumer receives them. Three
 * injections at the head of the target's methods replace that argument with a wrapper from
 * wrapConsumer, so every path shares one filter. The wrapper discards two item types, rewrites two
 * enchantment components, and forwards the remaining stacks to the original consumer.
 */
package com.elledor.mixin;

import com.elledor.ElledorEnchantments;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_52;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_52.class)
public class LootTableMixin {

    private static Consumer<class_1799> wrapConsumer(Consumer<class_1799> consumer) {
        // A null consumer is returned as is, so no wrapper is built and the target still receives
        // null.
        if (consumer == null) return consumer;
        return stack -> {
            // These items are never handed out as loot
            if (stack.method_7909() == class_1802.field_8288) {
                return;
            }
            
            if (stack.method_7909() == class_1802.field_41946) {
                return;
            }

            // Strip removed enchantments, also those a book stores; drop the stack if none remain
            for (class_9331<class_9304> component : List.of(class_9334.field_49643, class_9334.field_49633)) {
                // A missing or empty component leaves the stack unchanged for that component.
                class_9304 enchantments = stack.method_58694(component);
                if (enchantments != null && !enchantments.method_57543()) {
                    class_9304.class_9305 builder = new class_9304.class_9305(enchantments);
                    builder.method_57548(ElledorEnchantments::isRemovedEnchant);
                    class_9304 filtered = builder.method_57549();
                    // A stack whose entries all match isRemovedEnchant ends here, skipping the
                    // second component and the accept call.
                    if (filtered.method_57543()) return;
                    // The filtered set is written back onto the same stack, changing it in place
                    // before it is forwarded.
                    stack.method_57379(component, filtered);
                }
            }
            
            consumer.accept(stack);
        };
    }

    /**
     * Because argsOnly is used at HEAD, the parameter is swapped before the method body runs, so
     * every stack the body passes on goes through the wrapper.
     */
    @ModifyVariable(method = "method_320(Lnet/minecraft/class_47;Ljava/util/function/Consumer;)V", at = @At("HEAD"), argsOnly = true)
    private Consumer<class_1799> filterLootConsumerContext(Consumer<class_1799> consumer) {
        return wrapConsumer(consumer);
    }

    @ModifyVariable(method = "method_51882(Lnet/minecraft/class_8567;Ljava/util/function/Consumer;)V", at = @At("HEAD"), argsOnly = true)
    private Consumer<class_1799> filterLootConsumerParams(Consumer<class_1799> consumer) {
        return wrapConsumer(consumer);
    }

    @ModifyVariable(method = "method_51880(Lnet/minecraft/class_8567;JLjava/util/function/Consumer;)V", at = @At("HEAD"), argsOnly = true)
    private Consumer<class_1799> filterLootConsumerParamsSeed(Consumer<class_1799> consumer) {
        return wrapConsumer(consumer);
    }

}
