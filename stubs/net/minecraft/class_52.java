// Stand-in for Minecraft's LootTable: it hands the stacks it was made with to the consumer.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_52 {
   private final List<class_1799> stacks;

   public class_52(List<class_1799> stacks) { this.stacks = stacks; }
   public void method_320(class_47 context, Consumer<class_1799> lootConsumer) { generate(lootConsumer); }
   public void method_51882(class_8567 parameters, Consumer<class_1799> lootConsumer) { generate(lootConsumer); }
   public void method_51880(class_8567 parameters, long seed, Consumer<class_1799> lootConsumer) { generate(lootConsumer); }
   private void generate(Consumer<class_1799> lootConsumer) { for (class_1799 stack : stacks) lootConsumer.accept(stack.method_7972()); }
}
