// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
   public static class_238 method_29968(class_243 p) { return new class_238(p.field_1352, p.field_1351, p.field_1350, p.field_1352 + 1, p.field_1351 + 1, p.field_1350 + 1); }
   public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
   public boolean method_1006(class_243 p) { return p.field_1352 >= minX && p.field_1352 < maxX && p.field_1351 >= minY && p.field_1351 < maxY && p.field_1350 >= minZ && p.field_1350 < maxZ; }
}
