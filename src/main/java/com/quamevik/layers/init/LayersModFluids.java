package com.quamevik.layers.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModFluids {
	/**
	 * Declared first, like the other registries: the constants below call register while the
	 * class initialises.
	 */
	private static final List<Fluid> REGISTRY = new ArrayList<>();
	/**
	 * Shared by both forms of oil. The block and the bucket are looked up only when asked for, so
	 * LayersModBlocks and LayersModItems may still be initialising when this class is.
	 */
	private static final ForgeFlowingFluid.Properties OIL_PROPERTIES = new ForgeFlowingFluid.Properties(() -> LayersModFluids.OIL,
			() -> LayersModFluids.FLOWING_OIL,
			FluidAttributes.builder(new ResourceLocation("layers:blocks/oil_still"), new ResourceLocation("layers:blocks/oil_flow")))
			.bucket(() -> LayersModItems.OIL_BUCKET).block(() -> (LiquidBlock) LayersModBlocks.OIL);
	/**
	 * OilBlock is the block of this fluid and OilItem its bucket.
	 */
	public static final FlowingFluid OIL = register("oil", new ForgeFlowingFluid.Source(OIL_PROPERTIES));
	public static final FlowingFluid FLOWING_OIL = register("flowing_oil", new ForgeFlowingFluid.Flowing(OIL_PROPERTIES));

	private static FlowingFluid register(String registryname, FlowingFluid fluid) {
		REGISTRY.add((Fluid) fluid.setRegistryName(registryname));
		return fluid;
	}

	@SubscribeEvent
	public static void registerFluids(RegistryEvent.Register<Fluid> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Fluid[0]));
	}
}
