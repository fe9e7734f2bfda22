/*
 * Builds the Forge config spec with one double, a max-health threshold defaulting to 100.0, in the
 * basicstuff section. The static block defines the value, closes the section, then builds SPEC.
 */
package net.mcreator.crucifix.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CrucconfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Double> MAXHPTH;
    static {
        BUILDER.push("basicstuff");
        MAXHPTH = BUILDER.comment("Any entity with more than x max hp will be uncrucifixable by default, add crucifix:ignoremaxhp to make an entity ignore this threshold").define("Max Health Threshold",100.0);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
