// Stand-in for Forge's SidedThreadGroups: the server runs on a thread of SERVER, the client on the caller's thread.
package net.minecraftforge.fml.util.thread;

public final class SidedThreadGroups {
	/**
	 * Forge also defines a CLIENT group.
	 */
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
