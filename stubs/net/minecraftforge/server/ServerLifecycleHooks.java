// Stand-in for Forge's ServerLifecycleHooks: the running server.
package net.minecraftforge.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer current;

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return current;
	}

	/**
	 * Forge sets this itself at server start; here callers must.
	 */
	public static void setCurrentServer(MinecraftServer server) {
		current = server;
	}
}
