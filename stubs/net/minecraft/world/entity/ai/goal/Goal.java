// Stand-in for Minecraft's Goal: goals are kept on their selector but not run (no AI here).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
