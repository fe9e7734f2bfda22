// Stand-in for Minecraft's Direction: only the type, for the side parameter of capability look-ups.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
