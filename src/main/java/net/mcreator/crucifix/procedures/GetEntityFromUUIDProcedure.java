/*
 * Finds an entity on a server level whose m_20149_ string matches the given id, but only among
 * entities carrying the IsGettingCrucified persistent flag. It returns null on a null id, a
 * non-server level, or no such match.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetEntityFromUUIDProcedure {
    public static Entity execute(LevelAccessor world, String targetUuid) {
        if (targetUuid == null)
            return null;
        Entity TargetEntity = null;
        TargetEntity = null;
        if (world instanceof ServerLevel _server)
            for (Entity entityiterator : _server.m_8583_())
                if (entityiterator.getPersistentData().m_128471_("IsGettingCrucified") && entityiterator.m_20149_().equals(targetUuid)) {
                    TargetEntity = entityiterator;
                    break;
                }
        return TargetEntity;
    }
}
