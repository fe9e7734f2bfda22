// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays by id, registered so the lookup finds them.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		// Only these three vanilla sounds are registered here, not the game's full set.
		for (String id : new String[] { "entity.enderman.teleport", "item.shield.block", "item.shield.break" })
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	/** Host side: makes sure the vanilla sounds are registered. */
	public static void bootstrap() {
	}
}
