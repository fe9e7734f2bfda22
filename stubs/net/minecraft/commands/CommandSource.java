// Stand-in for Minecraft's CommandSource: only what the mod calls, written from its callers.
package net.minecraft.commands;

// The stand-in's sources carry no behaviour: CommandSourceStack prints command output itself.
public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
	CommandSource NULL = f_80164_;
}
