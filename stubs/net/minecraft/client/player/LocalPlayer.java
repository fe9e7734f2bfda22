// Stand-in for Minecraft's LocalPlayer: the client's copy of its own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** closeContainer: closes the screen here and the menu on the server. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		mc.m_91152_(null);
		var server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			server.execute(() -> {
				ServerPlayer p = server.m_6846_().m_11255_(m_36316_().getName());
				if (p != null)
					p.m_6915_();
			});
	}
}
