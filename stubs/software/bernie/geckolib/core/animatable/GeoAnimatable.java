// Stand-in for GeckoLib's GeoAnimatable: only what the mod calls, written from its callers.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
	AnimatableInstanceCache getAnimatableInstanceCache();

	void registerControllers(AnimatableManager.ControllerRegistrar controllers);
}
