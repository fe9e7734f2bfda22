/*
 * When the locator screen opens, fills its inputX and inputZ text boxes with the x and z of the
 * player's stored locatorPOI, read from the player-variables capability, with the fill queued one
 * tick later through queueServerWork.
 */
package net.mcreator.crucifix.procedures;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LocatorGUIThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		CrucifixMod.queueServerWork(1, () -> {
			// A missing key or a non-EditBox entry is skipped; the "#########" pattern prints a
			// whole number without grouping, so 12.7 shows as 13.
			if (guistate.get("text:inputX") instanceof EditBox _tf)
				_tf.m_94144_(new DecimalFormat("#########")
						.format(((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).locatorPOI.m_7096_())));
			if (guistate.get("text:inputZ") instanceof EditBox _tf)
				_tf.m_94144_(new DecimalFormat("#########")
						.format(((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).locatorPOI.m_7094_())));
		});
	}
}
