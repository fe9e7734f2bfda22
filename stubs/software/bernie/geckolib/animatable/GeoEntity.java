// Stand-in for GeckoLib's GeoEntity: an entity animated through its controllers.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Lacks GeckoLib's default methods.
 */
public interface GeoEntity extends GeoAnimatable {
}
