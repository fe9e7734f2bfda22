/*
 * Runs the mod from start to finish in one process. It launches the server from the run directory
 * and has Steve join at (0, 64, 0). It issues two commands, spawns a DUDE three blocks away, runs
 * the crucifix command on it, and reports the result after 140 more ticks.
 */
package net.mcreator.example;

import java.nio.file.Path;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.StandinLauncher;

/**
 * The host's part, and no more: start the stand-in host (which loads the mod), let a player join, give a few of
 * the mod's commands, run some ticks, and let the printed lines show what happened.
 */
public class CrucifixExample {
	public static void main(String[] args) {
		MinecraftServer server = StandinLauncher.launch(Path.of("run"));
		ServerPlayer steve = server.m_6846_().join("Steve", 0, 64, 0);
		server.runTicks(2);
		server.runCommand(steve, "transitiontest Steve Day 1");
		server.runCommand(steve, "makeupdialoge 255i200i0 Dude Hold still.");
		// The spawn goes through server.call, and the returned entity is kept for two later uses:
		// its m_20149_() string builds the crucifix command, and the same object is checked at the
		// end.
		Entity dude = server.call(() -> CrucifixModEntities.DUDE.get().m_262496_(server.m_129783_(), new BlockPos(3, 64, 0), MobSpawnType.MOB_SUMMONED));
		server.runCommand(steve, "crucifix " + dude.m_20149_() + " false");
		server.runTicks(140);
		// Prints "banished" when m_213877_() is true after the 140 ticks and "still here"
		// otherwise, then exits with status 0 whatever the outcome.
		System.out.println("[example] after " + server.m_129921_() + " ticks the dude is " + (dude.m_213877_() ? "banished" : "still here"));
		System.exit(0);
	}
}
