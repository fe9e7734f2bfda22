// Stand-in for Minecraft's GoalSelector: keeps the goals a mob adds, by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();

}
