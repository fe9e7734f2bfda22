// Stand-in for Forge's ParallelDispatchEvent: setup work handed to enqueueWork runs after every listener.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// The future is completed at once, before the work runs; Forge's future completes after
		// the work has run.
		return CompletableFuture.completedFuture(null);
	}

	/** Host side: runs the queued work once the event has been posted. */
	public void runQueuedWork() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
