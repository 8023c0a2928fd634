// Stand-in for Minecraft's PermissionPredicate: what a command source may do, here an operator level (0 none, 4 the owner).
package net.minecraft;

public record class_12096(int level) {
   public static final class_12096 field_63207 = new class_12096(0);
}
