// Stand-in for Minecraft's BlockHitResult: only what the mod calls, written from its callers.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

// where a ray cast stopped, and the block there (a ray that hit nothing stops at its end)
public class BlockHitResult extends HitResult {
	private final BlockPos pos;

	public BlockHitResult(Vec3 location, BlockPos pos) {
		super(location);
		this.pos = pos;
	}

	public BlockPos m_82425_() {
		return pos;
	}
}
