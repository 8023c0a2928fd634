// Stand-in for Minecraft's ForgingSlotsManager.
package net.minecraft;

public class class_8047 {
}
