// Stand-in for Minecraft's client: its level, its copy of the local player, the open screen and the particles; ticks on the caller's thread.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public ParticleEngine f_91061_;
	private final EntityModelSet models = new EntityModelSet();
	private final ClientPacketListener connection = new ClientPacketListener();
	private final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
	private final List<IGuiOverlay> overlays = new ArrayList<>();
	private final ForgeGui gui = new ForgeGui();

	public Minecraft() {
		instance = this;
		setLevel(Level.f_46428_);
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterGuiOverlaysEvent(overlays));
	}

	@Nullable
	public static Minecraft m_91087_() {
		return instance;
	}

	public EntityModelSet m_167973_() {
		return models;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	/** setScreen: the new screen is sized and initialised, as the game does. */
	public void m_91152_(@Nullable Screen screen) {
		// The game first calls removed on the old screen and sizes the new one to the scaled
		// window; here the old screen is simply replaced and the size is fixed at 427 by 240.
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	/** Host side: hands work to the client (what the server sends it), handled before the server's next tick and at the start of the client's. */
	public void execute(Runnable task) {
		pending.add(task);
	}

	/** Host side: the client handles the messages waiting for it, as it does between ticks. */
	public void handleMessages() {
		for (Runnable task; (task = pending.poll()) != null;)
			task.run();
	}

	/** Host side: the client joins a level of that dimension (a new client level, as on a change of dimension). */
	public void setLevel(ResourceKey<Level> dimension) {
		f_91073_ = new ClientLevel(dimension);
		f_91061_ = new ParticleEngine(f_91073_);
		if (f_91074_ != null) {
			f_91074_.setLevel(f_91073_);
			f_91073_.m_7967_(f_91074_);
		}
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(f_91073_));
	}

	/** Host side: makes the local copy of the player that joined. */
	public void connect(GameProfile profile) {
		f_91074_ = new LocalPlayer(f_91073_, profile);
		f_91073_.m_7967_(f_91074_);
	}

	/** Host side: the server's player state that the game's own packets carry: position, rotation, inventory, game mode, dimension. */
	public void follow(ServerPlayer server) {
		connection.setGameMode(server.m_36316_().getId(), server.f_8941_.m_9290_());
		if (f_91074_ == null || !f_91074_.m_36316_().getId().equals(server.m_36316_().getId()))
			return;
		if (!server.m_9236_().m_46472_().equals(f_91073_.m_46472_()))
			setLevel(server.m_9236_().m_46472_());
		f_91074_.m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
		f_91074_.m_150109_().copyFrom(server.m_150109_());
	}

	/** Host side: one frame of the HUD: every registered overlay draws into g. */
	public void renderGui(GuiGraphics g) {
		// Partial tick is always 0 and the size fixed here, where the game passes the frame's
		// partial tick and the scaled window size.
		for (IGuiOverlay overlay : overlays)
			overlay.render(gui, g, 0, 427, 240);
	}

	/** Host side: one client tick. */
	public void tick() {
		handleMessages();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91073_.tick();
		if (f_91080_ != null)
			f_91080_.m_86600_();
		f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Host side: the player presses a key and lets it go, with a client tick in between. */
	public void pressKey(int keyCode) {
		net.minecraft.client.KeyMapping.m_90837_(keyCode, true);
		tick();
		net.minecraft.client.KeyMapping.m_90837_(keyCode, false);
	}
}
