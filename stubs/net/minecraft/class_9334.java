// Stand-in for Minecraft's DataComponentTypes: the components the mod and the stand-in items use.
package net.minecraft;

public class class_9334 {
   public static final class_9331<class_9279> field_49628 = new class_9331<>();
   public static final class_9331<Boolean> field_49641 = new class_9331<>();
   public static final class_9331<class_9304> field_49643 = new class_9331<>();
   public static final class_9331<class_9304> field_49633 = new class_9331<>();
   public static final class_9331<class_10192> field_54196 = new class_9331<>();
   public static final class_9331<Integer> field_50072 = new class_9331<>();
}
