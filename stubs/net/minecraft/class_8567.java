// Stand-in for Minecraft's LootWorldContext.
package net.minecraft;

public class class_8567 {
}
