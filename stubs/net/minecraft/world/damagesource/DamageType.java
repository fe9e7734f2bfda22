// Stand-in for Minecraft's DamageType: the message id of a kind of damage.
package net.minecraft.world.damagesource;

/**
 * The game's record also holds scaling, exhaustion and effects.
 */
public record DamageType(String msgId) {
}
