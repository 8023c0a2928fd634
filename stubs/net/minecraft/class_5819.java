// Stand-in for Minecraft's Random: a seedable source of random numbers.
package net.minecraft;

import java.util.Random;

public class class_5819 {
   private final Random random = new Random();

   public void method_43052(long seed) { random.setSeed(seed); }
   public double method_43058() { return random.nextDouble(); }
   public float method_43057() { return random.nextFloat(); }
   public int method_43048(int bound) { return random.nextInt(bound); }
}
