// Stand-in for GeckoLib's AnimatableInstanceCache: holds the animation manager of one animatable.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

// An entity makes one cache per instance, an item one for the item, so each has one manager.
public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	/**
	 * One manager only, unlike GeckoLib's per-id managers from getManagerForId.
	 */
	private AnimatableManager<?> manager;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	// built on first use, which registers the animatable's controllers
	public AnimatableManager<?> getManager() {
		if (manager == null)
			manager = new AnimatableManager<>(animatable);
		return manager;
	}
}
