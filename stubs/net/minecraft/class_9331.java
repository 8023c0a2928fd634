// Stand-in for Minecraft's ComponentType: the key of a data component of type T.
package net.minecraft;

public class class_9331<T> {
}
