// Stand-in for GeckoLib's GeoModel: only what the mod calls, written from its callers.
package software.bernie.geckolib.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public abstract class GeoModel<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
	private boolean loaded;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	/** Host side: the first render reads the geometry and animation files from the class path; a missing one fails. */
	public void load(T animatable) {
		if (loaded)
			return;
		// Only each file's top-level member is checked and nothing is baked, unlike GeckoLib,
		// which builds the model from these files.
		read(getModelResource(animatable), "minecraft:geometry");
		read(getAnimationResource(animatable), "animations");
		loaded = true;
	}

	private static void read(ResourceLocation location, String member) {
		try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_())) {
			if (in == null)
				throw new IllegalStateException("Unable to find " + location);
			if (!JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().has(member))
				throw new IllegalStateException(location + " holds no " + member);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
