// Stand-in for GeckoLib's AnimationController: plays what its handler asks for, known by name only.
package software.bernie.geckolib.core.animation;

import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

// The animation files hold no keyframes, so a played-once animation lasts one pass: it is RUNNING on the
// pass that set it and done at the start of the next (the next stage starts, or the controller
// is STOPPED). A handler answering STOP leaves no animation.
public class AnimationController<T extends GeoAnimatable> {
	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private State state = State.STOPPED;
	private RawAnimation current;
	private int stage;
	private boolean needsReset;

	/**
	 * transitionTicks is ignored, so the TRANSITIONING state is never entered, unlike in GeckoLib.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	// the same animation again carries on where it is, unless a reset was forced
	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (animation.equals(current) && !needsReset)
			return;
		current = animation;
		stage = 0;
		state = State.RUNNING;
		needsReset = false;
	}

	public void forceAnimationReset() {
		needsReset = true;
	}

	public void process() {
		// Stages advance once per pass whatever the animation's length; GeckoLib times them in
		// ticks.
		if (state == State.RUNNING && current != null) {
			List<RawAnimation.Stage> stages = current.getAnimationStages();
			if (stage < stages.size() - 1)
				stage++;
			else
				state = State.STOPPED;
		}
		if (handler.handle(new AnimationState<>(animatable, this)) == PlayState.STOP)
			stop();
	}

	private void stop() {
		state = State.STOPPED;
		current = null;
	}

	public State getAnimationState() {
		return state;
	}

	// the name of the animation now playing or last finished, null when none
	public String getCurrentAnimationName() {
		return current == null ? null : current.getAnimationStages().get(stage).animationName();
	}

	public String getName() {
		return name;
	}

}
