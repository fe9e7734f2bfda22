// Stand-in for GeckoLib's AnimationState: what a controller's handler is given on each pass.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
	private final AnimationController<T> controller;

	/**
	 * Drops the animatable, which GeckoLib's state keeps.
	 */
	public AnimationState(T animatable, AnimationController<T> controller) {
		this.controller = controller;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public void setAnimation(RawAnimation animation) {
		controller.setAnimation(animation);
	}
}
