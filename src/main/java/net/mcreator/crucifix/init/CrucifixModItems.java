/*
 * Registers the mod's items in one deferred item registry under the crucifix namespace. Most
 * entries wrap a dedicated item class. Two are block items built through a shared helper from
 * blocks in CrucifixModBlocks, so they depend on that class having created its RegistryObjects. No
 * item object is constructed when the fields initialize; each supplier runs during the item
 * registry event.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.item.BlackClothClotheItem;
import net.mcreator.crucifix.item.CrossItem;
import net.mcreator.crucifix.item.CrusifixItem;
import net.mcreator.crucifix.item.GoldenCrucifixItem;
import net.mcreator.crucifix.item.GoofyahhMapItem;
import net.mcreator.crucifix.item.HellnawocumentItem;
import net.mcreator.crucifix.item.HellyeahcumentItem;
import net.mcreator.crucifix.item.HolycarpetItem;
import net.mcreator.crucifix.item.IronbatteryItem;
import net.mcreator.crucifix.item.LocatorItem;
import net.mcreator.crucifix.item.MegasrachokenItem;
import net.mcreator.crucifix.item.MrachTractItem;
import net.mcreator.crucifix.item.SrachifixItem;
import net.mcreator.crucifix.item.SrachtractItem;
import net.mcreator.crucifix.item.SrokenFrag1Item;
import net.mcreator.crucifix.item.SrokenFrag2Item;
import net.mcreator.crucifix.item.SrokenFrag3Item;
import net.mcreator.crucifix.item.SrokenFrag4Item;
import net.mcreator.crucifix.item.TurkeryItem;
import net.mcreator.crucifix.item.TurkerywaterItem;
import net.mcreator.crucifix.item.VeteroksHintItem;
import net.mcreator.crucifix.item.VeteroksNoteItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModItems {
	/**
	 * This must stay above the entries, because static fields initialize in textual order and
	 * every register call below reads REGISTRY, including the calls made through block.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crucifix");
	public static final RegistryObject<Item> CRUCIFIX = REGISTRY.register("crucifix", () -> new CrusifixItem());
	public static final RegistryObject<Item> GOLDEN_CRUCIFIX = REGISTRY.register("golden_crucifix", () -> new GoldenCrucifixItem());
	public static final RegistryObject<Item> CROSS = REGISTRY.register("cross", () -> new CrossItem());
	public static final RegistryObject<Item> MEGASRACHOKEN = REGISTRY.register("megasrachoken", () -> new MegasrachokenItem());
	public static final RegistryObject<Item> SRACHTRACT = REGISTRY.register("srachtract", () -> new SrachtractItem());
	public static final RegistryObject<Item> SRACHIFIX = REGISTRY.register("srachifix", () -> new SrachifixItem());
	public static final RegistryObject<Item> LOCATOR = REGISTRY.register("locator", () -> new LocatorItem());
	public static final RegistryObject<Item> IRONBATTERY = REGISTRY.register("ironbattery", () -> new IronbatteryItem());
	public static final RegistryObject<Item> HELLNAWOCUMENT = REGISTRY.register("hellnawocument", () -> new HellnawocumentItem());
	public static final RegistryObject<Item> HELLYEAHCUMENT = REGISTRY.register("hellyeahcument", () -> new HellyeahcumentItem());
	public static final RegistryObject<Item> GOOFYAHH_MAP = REGISTRY.register("goofyahh_map", () -> new GoofyahhMapItem());
	public static final RegistryObject<Item> VETEROKS_HINT = REGISTRY.register("veteroks_hint", () -> new VeteroksHintItem());
	public static final RegistryObject<Item> SROKEN_FRAG_1 = REGISTRY.register("sroken_frag_1", () -> new SrokenFrag1Item());
	public static final RegistryObject<Item> SROKEN_FRAG_2 = REGISTRY.register("sroken_frag_2", () -> new SrokenFrag2Item());
	public static final RegistryObject<Item> SROKEN_FRAG_3 = REGISTRY.register("sroken_frag_3", () -> new SrokenFrag3Item());
	public static final RegistryObject<Item> SROKEN_FRAG_4 = REGISTRY.register("sroken_frag_4", () -> new SrokenFrag4Item());
	/**
	 * This entry and PORTALTO_BEHLUNG are the only ones made through block. Each block gets an
	 * item with default properties instead of a dedicated item class.
	 */
	public static final RegistryObject<Item> TURKERY_PORTAL_FRAME = block(CrucifixModBlocks.TURKERY_PORTAL_FRAME);
	public static final RegistryObject<Item> TURKERY = REGISTRY.register("turkery", () -> new TurkeryItem());
	public static final RegistryObject<Item> MRACH_TRACT = REGISTRY.register("mrach_tract", () -> new MrachTractItem());
	public static final RegistryObject<Item> VETEROKS_NOTE = REGISTRY.register("veteroks_note", () -> new VeteroksNoteItem());
	/**
	 * The bucket has its own id, turkerywater_bucket. Items and fluids live in different
	 * registries, so it would not collide with the fluid's id in any case.
	 */
	public static final RegistryObject<Item> TURKERYWATER_BUCKET = REGISTRY.register("turkerywater_bucket", () -> new TurkerywaterItem());
	public static final RegistryObject<Item> BLACK_CLOTH_CLOTHE = REGISTRY.register("black_cloth_clothe", () -> new BlackClothClotheItem());
	public static final RegistryObject<Item> HOLYCARPET = REGISTRY.register("holycarpet", () -> new HolycarpetItem());
	public static final RegistryObject<Item> PORTALTO_BEHLUNG = block(CrucifixModBlocks.PORTALTO_BEHLUNG);

	/**
	 * Registers a BlockItem for the given block with default Item.Properties, naming it with a
	 * value taken from the block's registry id. getId() is read right away during class
	 * initialization and only needs the RegistryObject to exist. block.get() waits inside the
	 * supplier until the item registry event, which Forge fires after blocks are registered, so
	 * the block exists by then.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
