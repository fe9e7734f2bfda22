// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class Fluid {
	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.FLUIDS.getKey(this));
	}
}
