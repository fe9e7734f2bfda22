/*
 * Starts the shared game once, on first use, in the static initializer. It launches from a
 * temporary directory that holds a config file, joins two players, and records what the client
 * believed about Srachous. Tests reach the server, overworld and client through this class, run
 * work on the server thread with onServer, advance time with ticks, and capture stdout with
 * printed. Player n joins at x = n * 1000, so no two players share a spot.
 */
package net.mcreator.crucifix;

import java.nio.file.Files;
import java.nio.file.Path;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandinLauncher;

/**
 * One game for every test in the run, started the way the host starts it. Its config file sets the max health
 * threshold to 120. The first player to join, LOCAL, is the client's own player.
 */
public final class TestGame {
	public static final MinecraftServer SERVER;
	public static final ServerPlayer LOCAL;
	/** Where the client held Srachous to be after the logins and the first tick, before any test ran. */
	public static final Vec3 CLIENT_SRACHOUS_AT_LOGIN;
	/**
	 * The number of joins so far; each join takes the next multiple of 1000 for x.
	 */
	private static int joined;

	static {
		try {
			Path dir = Files.createTempDirectory("crucifix-test");
			Files.createDirectories(dir.resolve("config"));
			// The config section and key that set the Max Health Threshold to 120.0.
			Files.writeString(dir.resolve("config/crucconfig.toml"), "[basicstuff]\n\"Max Health Threshold\" = 120.0\n");
			SERVER = StandinLauncher.launch(dir);
			// the client's level drew a position of its own as it loaded; only the login may tell it the server's
			CrucifixModVariables.MapVariables.get(client().f_91073_).SrachousPos = Vec3.f_82478_;
			// a second player joins before the first tick: the first one stays the client's own
			LOCAL = SERVER.m_6846_().join("Local", ++joined * 1000, 64, 0);
			join("Second");
			// Read after join("Second") has ticked once, so the value reflects what the login
			// sent.
			CLIENT_SRACHOUS_AT_LOGIN = CrucifixModVariables.MapVariables.get(client().f_91073_).SrachousPos;
		} catch (java.io.IOException e) {
			// An I/O failure becomes an initializer error, which fails every test that touches
			// TestGame.
			throw new ExceptionInInitializerError(e);
		}
	}

	/** A new player, standing on its own spot of the overworld so tests keep apart. */
	public static ServerPlayer join(String name) {
		joined++;
		ServerPlayer player = SERVER.m_6846_().join(name, joined * 1000, 64, 0);
		// One tick so the new player is fully in the world before the test uses it.
		SERVER.tick();
		return player;
	}

	/** Whether the mod ships this asset (a "crucifix:" id) on the class path. */
	public static boolean shipped(String id) {
		// Strips the prefix: crucifix:textures/screens/locatorfront.png looks up
		// assets/crucifix/textures/screens/locatorfront.png.
		return TestGame.class.getClassLoader().getResource("assets/crucifix/" + id.substring("crucifix:".length())) != null;
	}

	public static ServerLevel overworld() {
		return SERVER.m_129783_();
	}

	public static Minecraft client() {
		return Minecraft.m_91087_();
	}

	/** Runs on the server thread and waits, as work the server does itself. */
	public static void onServer(Runnable task) {
		SERVER.execute(task);
	}

	public static void ticks(int n) {
		SERVER.runTicks(n);
	}

	/** The lines the game printed while the task ran (they are still printed too). */
	public static String printed(Runnable task) {
		// Keeps the real stream, both to write through to and to restore afterwards.
		java.io.PrintStream out = System.out;
		java.io.ByteArrayOutputStream copy = new java.io.ByteArrayOutputStream();
		// Copies each byte to both the real stream and the buffer; the new stream flushes
		// automatically.
		System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
				copy.write(b);
			}
		}, true));
		try {
			task.run();
		} finally {
			// Restored in finally, so a task that throws does not leave stdout redirected.
			System.setOut(out);
		}
		return copy.toString();
	}
}
