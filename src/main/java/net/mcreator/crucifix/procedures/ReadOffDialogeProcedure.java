/*
 * Schedules each dialogue line on the server work queue and tags every step with a per-entity
 * dialogue id. A step runs only if that id is still the newest when its time comes.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Shows a dialogue of lines "delay:RiGiB%name:text" joined by "<newline>": each line after its delay,
 * kept up 10 ticks per character, with talking set until the end (ReadOffDialogeWaitProcedure ticks).
 */
public class ReadOffDialogeProcedure {
	public static void execute(LevelAccessor world, Entity entity, String dialoge) {
		// No entity, no text or a client-side level means nothing is scheduled and talking is left
		// as it was.
		if (entity == null || dialoge == null || world.m_5776_())
			return;
		// A newer dialogue on the same entity supersedes this one: its later lines and end are skipped.
		double id = entity.getPersistentData().m_128459_("dialogeid") + 1;
		// The id is stored before anything is scheduled, so every step below compares against it.
		entity.getPersistentData().m_128347_("dialogeid", id);
		setTalking(entity, true);
		// t is the running tick offset from now, built from each line's delay plus the previous
		// lines' display time.
		int t = 0;
		for (String[] line : parse(dialoge)) {
			// parse only lets through one to six digits or "0", so this cannot fail. For
			// "20:255i0i0%Guard:Hi" followed by "5:...", the first line shows at tick 20, is held
			// 10 × 2 = 20 ticks, and the second shows at 45.
			t += Integer.parseInt(line[0]);
			at(t, entity, id, () -> MakeDialogeNONCMDProcedure.execute(entity, line[1], line[2], line[3]));
			t += 10 * line[3].length();
		}
		// The end step runs after the last line's display time and clears talking only if no newer
		// dialogue has started.
		at(t, entity, id, () -> setTalking(entity, false));
	}

	/**
	 * One {delay, color, name, text} per segment. Blank segments are skipped; a segment without the
	 * header (e.g. an untranslated key) is shown as it is, in white with no name and no delay.
	 */
	public static List<String[]> parse(String dialoge) {
		List<String[]> lines = new ArrayList<>();
		for (String seg : dialoge.split("<newline>")) {
			if (seg.isBlank())
				continue;
			// Each search starts after the previous mark. A missing mark gives -1, which the
			// checks below reject.
			int p1 = seg.indexOf(':'), p2 = seg.indexOf('%', p1 + 1), p3 = seg.indexOf(':', p2 + 1);
			// The header needs a non-empty delay of one to six digits before the first colon, a %
			// after it and a second colon after that.
			if (p1 > 0 && p2 > p1 && p3 > p2 && seg.substring(0, p1).trim().matches("\\d{1,6}"))
				lines.add(new String[]{seg.substring(0, p1).trim(), seg.substring(p1 + 1, p2), seg.substring(p2 + 1, p3), seg.substring(p3 + 1)});
			else
				lines.add(new String[]{"0", "255i255i255", "", seg});
		}
		return lines;
	}

	/**
	 * Every step, even an immediate one, re-reads the entity's current dialogeid before running.
	 */
	private static void at(int t, Entity entity, double id, Runnable step) {
		Runnable r = () -> {
			if (entity.getPersistentData().m_128459_("dialogeid") == id)
				step.run();
		};
		// Offsets of 0 run straight away, so a first line with delay 0 appears during the execute
		// call itself.
		if (t <= 0)
			r.run();
		else
			CrucifixMod.queueServerWork(t, r);
	}

	private static void setTalking(Entity entity, boolean _setval) {
		// Entities without the player capability are skipped, so only players get the flag set and
		// synced to their client.
		entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.talking = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
