// Stand-in for Minecraft's PermissionCheck: what a command asks of its source's permissions.
package net.minecraft;

public interface class_12090 {
   boolean method_75022(class_12096 permissions);
}
