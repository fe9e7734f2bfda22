// Stand-in for Forge's ITeleporter: with nothing overridden, the entity keeps its position in the new dimension.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
