// Stand-in for Minecraft's Player: inventory, abilities, open menu, messages; the inventory is also its item handler.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final LazyOptional<InvWrapper> itemHandler = LazyOptional.of(() -> new InvWrapper(inventory));
	public final InventoryMenu f_36095_ = new InventoryMenu(inventory);
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		LazyOptional<T> attached = super.getCapability(cap, side);
		// The side is ignored: every side gets one wrapper over all 41 slots. Forge picks main,
		// equipment or joined handlers by side.
		return attached.isPresent() ? attached : ForgeCapabilities.ITEM_HANDLER.orEmpty(cap, itemHandler.cast());
	}

	/** displayClientMessage: a chat line, or the action bar when actionBar is true. */
	public void m_5661_(Component message, boolean actionBar) {
		// Prints to standard output instead of reaching any client.
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + m_7755_().getString() + ": " + message.getString());
	}

	/** drop: throws the stack out as an item entity at the player. */
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean throwRandomly) {
		if (stack.m_41619_())
			return null;
		// throwRandomly is ignored, and no motion or pickup delay is set, unlike Minecraft.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		m_9236_().m_7967_(item);
		return item;
	}

	/** closeContainer: back to the player's own inventory menu. */
	public void m_6915_() {
		if (f_36096_ != f_36095_)
			System.out.println("[menu closed] " + m_7755_().getString());
		f_36096_ = f_36095_;
	}

	public boolean m_7500_() {
		// Read from the abilities here; Minecraft decides it by game mode.
		return abilities.f_35937_ || abilities.instabuild;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		cooldowns.tick();
		// Slots are counted 0 to 40 across all lists here. Minecraft restarts the index in each
		// list, for armour and offhand too.
		for (int slot = 0; slot < inventory.m_6643_(); slot++) {
			ItemStack stack = inventory.m_8020_(slot);
			if (!stack.m_41619_())
				stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, slot == inventory.f_35977_);
		}
	}

	/** Host side: the player uses the item in that hand (right-click in the air); the returned stack goes back in the hand. */
	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand);
		m_21008_(hand, result.m_19095_());
		return result;
	}

	/** Host side: the player uses the item in that hand on a block face. */
	public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
		return m_21120_(hand).m_41720_().m_6225_(new UseOnContext(m_9236_(), this, hand, pos, face));
	}

	/** Host side: the player right-clicks an entity. */
	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		return target.m_6096_(this, hand);
	}

	/** Host side: the player takes a crafted stack out of the crafting grid. */
	public void craft(ItemStack result) {
		result.m_41720_().m_7836_(result, m_9236_(), this);
		net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(this, result);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		net.minecraft.nbt.ListTag items = new net.minecraft.nbt.ListTag();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_()) {
				CompoundTag slot = stack.m_41739_(new CompoundTag());
				// This is an int from 0 to 40 here. Minecraft writes a byte, with armour at 100 to
				// 103 and the offhand at -106.
				slot.m_128405_("Slot", i);
				items.add(slot);
			}
		}
		tag.m_128365_("Inventory", items);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128423_("Inventory") instanceof net.minecraft.nbt.ListTag items)
			for (net.minecraft.nbt.Tag t : items)
				inventory.m_6836_(((CompoundTag) t).m_128451_("Slot"), ItemStack.m_41712_((CompoundTag) t));
	}
}
