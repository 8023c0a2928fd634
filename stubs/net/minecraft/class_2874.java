// Stand-in for Minecraft's DimensionType: whether it has sky light (of the game's dimensions, only the Overworld, where beds work).
package net.minecraft;

public record class_2874(boolean comp_642) {
}
