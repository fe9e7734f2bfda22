/*
 * On each level load, this picks a position for the srachous structure if none is stored yet. It
 * places the structure there when the level is a ServerLevel. The chosen position is stored in the
 * map variables and synced, so it survives later loads.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GenworldProcedure {
    @SubscribeEvent
    public static void onWorldLoad(LevelEvent.Load event) {
        execute(event, event.getLevel());
    }

    public static void execute(LevelAccessor world) {
        execute(null, world);
    }

    private static void execute(@Nullable Event event, LevelAccessor world) {
        // An origin value means unset; every candidate below is non-zero, so once one is stored,
        // later loads skip this block.
        if (CrucifixModVariables.MapVariables.get(world).SrachousPos.equals(new Vec3(0, 0, 0))) {
            ArrayList<Vec3> listpos = new ArrayList<>();
            listpos.add(new Vec3(3403, 100, 4352));
            listpos.add(new Vec3(1234, 100, 532));
            listpos.add(new Vec3(8234, 100, 0));
            listpos.add(new Vec3(3452, 100, 1234));
            listpos.add(new Vec3(2625, 100, 4269));
            // The index comes from m_216271_ with bounds 0 and size - 1 over the five fixed
            // candidates, using a fresh RandomSource rather than the level's.
            CrucifixModVariables.MapVariables.get(world).SrachousPos = listpos
                    .get(Mth.m_216271_(RandomSource.m_216327_(), 0, (int) (listpos.size() - 1)));
            // The position is stored and synced before placement, so a missing template still
            // leaves it recorded.
            CrucifixModVariables.MapVariables.get(world).syncData(world);
            if (world instanceof ServerLevel _serverworld) {
                StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "srachous"));
                if (template != null) {
                    // The same stored coordinates serve as both position arguments, with no
                    // rotation or mirroring and flag value 3.
                    template.m_230328_(_serverworld,
                            BlockPos.m_274561_(CrucifixModVariables.MapVariables.get(world).SrachousPos.m_7096_(),
                                    CrucifixModVariables.MapVariables.get(world).SrachousPos.m_7098_(),
                                    CrucifixModVariables.MapVariables.get(world).SrachousPos.m_7094_()),
                            BlockPos.m_274561_(CrucifixModVariables.MapVariables.get(world).SrachousPos.m_7096_(),
                                    CrucifixModVariables.MapVariables.get(world).SrachousPos.m_7098_(),
                                    CrucifixModVariables.MapVariables.get(world).SrachousPos.m_7094_()),
                            new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
                }
            }
        }
    }
}
