// Stand-in for Minecraft's Enchantment: a value of the enchantment registry.
package net.minecraft;

public class class_1887 {
}
