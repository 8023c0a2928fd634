// Stand-in for Minecraft's Formatting: the text colours and styles the mod uses.
package net.minecraft;

public enum class_124 {
   field_1056, field_1060, field_1061, field_1065, field_1067, field_1075, field_1076
}
