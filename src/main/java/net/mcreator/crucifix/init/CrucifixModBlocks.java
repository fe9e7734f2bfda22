/*
 * Declares the four custom blocks of the "crucifix" namespace in a Forge deferred register, each
 * built by a no-argument constructor once the register fires.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.block.PortaltoBehlungBlock;
import net.mcreator.crucifix.block.TurkeryPortalBlock;
import net.mcreator.crucifix.block.TurkeryPortalFrameBlock;
import net.mcreator.crucifix.block.TurkerywaterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModBlocks {
    /**
     * Ids take this namespace, so TURKERY_PORTAL becomes crucifix:turkery_portal, and each
     * RegistryObject stays empty until this register has fired.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "crucifix");
    /**
     * Each supplier builds a new block only when the register calls it, not when this class loads.
     */
    public static final RegistryObject<Block> TURKERY_PORTAL_FRAME = REGISTRY.register("turkery_portal_frame", () -> new TurkeryPortalFrameBlock());
    public static final RegistryObject<Block> TURKERY_PORTAL = REGISTRY.register("turkery_portal", () -> new TurkeryPortalBlock());
    public static final RegistryObject<Block> TURKERYWATER = REGISTRY.register("turkerywater", () -> new TurkerywaterBlock());
    public static final RegistryObject<Block> PORTALTO_BEHLUNG = REGISTRY.register("portalto_behlung", () -> new PortaltoBehlungBlock());
}
