/*
 * Lights a portal by finding a frame of TURKERY_PORTAL_FRAME blocks around a start position and
 * filling its interior. It also sends entities inside the portal between crucifix:turkery and
 * Level.f_46428_. portalSpawn tries the x axis first, then z, and fills on the first axis whose
 * frame checks out. isFrame, isEmpty and isRow each test a single cell or one row of cells for it.
 */
package net.mcreator.crucifix.block;

import net.mcreator.crucifix.init.CrucifixModBlocks;
import net.mcreator.crucifix.procedures.TurkeryCanTravelThroughPortalProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Portal between crucifix:turkery and the overworld, lit inside a frame of turkery_portal_frame blocks.
 */
public class TurkeryPortalBlock extends Block {
	public TurkeryPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(-1f));
	}

	/**
	 * Nether style: fills an empty space 2 to 21 wide and 3 to 21 high, framed on all four sides
	 * (corners not needed), along x or else along z.
	 */
	public static void portalSpawn(Level world, BlockPos pos) {
		for (int ax = 0; ax < 2; ax++) {
			int dx = 1 - ax, dz = ax, w = 0, h = 0;
			BlockPos p = pos;
			// Shifts p by (0, -1, 0) while the cell below is empty, at most 21 times, so p ends on
			// the lowest empty cell of its column.
			for (int i = 0; i < 21 && isEmpty(world, p.m_7918_(0, -1, 0)); i++)
				p = p.m_7918_(0, -1, 0);
			// Then walks back along the axis the same way, leaving p at the bottom corner cell
			// where width and height are counted from.
			for (int i = 0; i < 21 && isEmpty(world, p.m_7918_(-dx, 0, -dz)); i++)
				p = p.m_7918_(-dx, 0, -dz);
			while (w < 21 && isEmpty(world, p.m_7918_(dx * w, 0, dz * w)) && isFrame(world, p.m_7918_(dx * w, -1, dz * w)))
				w++;
			// Rows are counted while both side cells are frame and the whole row is empty, so a
			// frame row on top stops the count. For example, a 2-wide, 3-high interior with frame
			// below, beside and above gives w 2 and h 3, and 6 cells are filled.
			while (h < 21 && isFrame(world, p.m_7918_(-dx, h, -dz)) && isFrame(world, p.m_7918_(dx * w, h, dz * w)) && isRow(world, p.m_7918_(0, h, 0), dx, dz, w, false))
				h++;
			if (w < 2 || h < 3 || !isRow(world, p.m_7918_(0, h, 0), dx, dz, w, true))
				continue;
			for (int i = 0; i < w; i++)
				for (int j = 0; j < h; j++)
					world.m_7731_(p.m_7918_(dx * i, j, dz * i), CrucifixModBlocks.TURKERY_PORTAL.get().m_49966_(), 18);
			return;
		}
	}

	private static boolean isFrame(Level world, BlockPos pos) {
		return world.m_8055_(pos).m_60734_() == CrucifixModBlocks.TURKERY_PORTAL_FRAME.get();
	}

	private static boolean isEmpty(Level world, BlockPos pos) {
		// Existing portal cells count as empty, so lighting a frame that is already filled still
		// passes every check.
		return world.m_8055_(pos).m_60795_() || world.m_8055_(pos).m_60734_() == CrucifixModBlocks.TURKERY_PORTAL.get();
	}

	private static boolean isRow(Level world, BlockPos start, int dx, int dz, int w, boolean frame) {
		for (int i = 0; i < w; i++)
			if (frame ? !isFrame(world, start.m_7918_(dx * i, 0, dz * i)) : !isEmpty(world, start.m_7918_(dx * i, 0, dz * i)))
				return false;
		return true;
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		if (entity.m_6072_() && !world.m_5776_() && TurkeryCanTravelThroughPortalProcedure.execute(entity)) {
			ResourceKey<Level> turkery = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery"));
			// When m_20092_() holds, only m_20091_() is called and the entity stays in this level
			// for this call.
			if (entity.m_20092_()) {
				entity.m_20091_();
			} else {
				entity.m_20091_();
				// The teleporter keeps the entity's position in the other dimension.
				entity.changeDimension(entity.m_20194_().m_129880_(world.m_46472_() != turkery ? turkery : Level.f_46428_), new ITeleporter() {
				});
			}
		}
	}
}
