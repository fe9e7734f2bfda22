/*
 * Registers three menu types under the "crucifix" namespace. Each one is made through
 * IForgeMenuType, so its factory receives the extra buffer that the opening item writes.
 * CrucifixModScreens binds a screen to each of them.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.world.inventory.AprilsroolsMenu;
import net.mcreator.crucifix.world.inventory.LocatorGUIMenu;
import net.mcreator.crucifix.world.inventory.TurkeryfoolsMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModMenus {
	/**
	 * The entries below resolve only after this register has been attached to the mod event bus
	 * and registration has run; calling get() before that fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "crucifix");
	public static final RegistryObject<MenuType<LocatorGUIMenu>> LOCATOR_GUI = REGISTRY.register("locator_gui", () -> IForgeMenuType.create(LocatorGUIMenu::new));
	public static final RegistryObject<MenuType<AprilsroolsMenu>> APRILSROOLS = REGISTRY.register("aprilsrools", () -> IForgeMenuType.create(AprilsroolsMenu::new));
	public static final RegistryObject<MenuType<TurkeryfoolsMenu>> TURKERYFOOLS = REGISTRY.register("turkeryfools", () -> IForgeMenuType.create(TurkeryfoolsMenu::new));
}
