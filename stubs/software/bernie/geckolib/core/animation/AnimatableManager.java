// Stand-in for GeckoLib's AnimatableManager: the controllers of one animatable, by name.
package software.bernie.geckolib.core.animation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

	public AnimatableManager(GeoAnimatable animatable) {
		animatable.registerControllers(new ControllerRegistrar(controllers));
	}

	public Map<String, AnimationController<?>> getAnimationControllers() {
		return Collections.unmodifiableMap(controllers);
	}

	// one animation pass: every controller asks its handler what to play, in the order added
	public void process() {
		// GeckoLib's manager has no such method; here each call drives every controller once.
		for (AnimationController<?> controller : controllers.values())
			controller.process();
	}

	public static final class ControllerRegistrar {
		private final Map<String, AnimationController<?>> target;

		ControllerRegistrar(Map<String, AnimationController<?>> target) {
			this.target = target;
		}

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			for (AnimationController<?> c : controllers)
				target.put(c.getName(), c);
			return this;
		}
	}
}
