// Stand-in for Minecraft's TagKey: here it holds its members.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> members) {
}
