/*
 * Changes world generation and client rendering for the layers:the_core dimension during mod
 * setup. On common setup it gathers CORE_STONE plus two blocks from the configured surface builder
 * of each of ten mod biomes. It then adds those blocks to the replaceable-block sets of two
 * WorldCarver instances. On client setup it registers a custom DimensionSpecialEffects under the
 * dimension's id. Both handlers write shared static state inside enqueueWork, which Forge runs on
 * the main thread rather than during parallel setup. The biome lookups need every named biome to
 * be registered by the time common setup fires.
 */
package com.quamevik.layers.world.dimension;

import com.google.common.collect.ImmutableSet;
import com.quamevik.layers.init.LayersModBlocks;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The outer class subscribes to the Forge event bus but declares no handlers of its own; both
 * handlers live in the nested class on the mod bus.
 */
@Mod.EventBusSubscriber
public class TheCoreDimension {
	/**
	 * Placed on the mod event bus, which is where FMLCommonSetupEvent and FMLClientSetupEvent are
	 * posted.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Fixers {
		@SubscribeEvent
		public static void registerFillerBlocks(FMLCommonSetupEvent event) {
			// A HashSet drops duplicates, so a block shared by several biomes, or used for both of
			// one biome's slots, is stored only once.
			Set<Block> replaceableBlocks = new HashSet<>();
			replaceableBlocks.add(LayersModBlocks.CORE_STONE);
			// Each biome adds two blocks, one reached through m_6743_ and one through m_6744_ on
			// the same configured surface builder, each turned into a Block by m_60734_. The cast
			// throws ClassCastException if the value from get() is not a ConfiguredSurfaceBuilder,
			// which aborts the whole handler.
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:core_grasslands")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:core_grasslands")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:gravel_wastelands")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:gravel_wastelands")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:oasis")).m_47536_().m_47821_().get()).m_74770_()
							.m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:oasis")).m_47536_().m_47821_().get()).m_74770_()
							.m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:oasis_jungle")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:oasis_jungle")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:core_wastelands")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:core_wastelands")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:hanging_gardens")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:hanging_gardens")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:crystine_flower_forest")).m_47536_().m_47821_()
							.get()).m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:crystine_flower_forest")).m_47536_().m_47821_()
							.get()).m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:burnt_forest")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:burnt_forest")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:crystine_forest")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:crystine_forest")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:gravel_deadlands")).m_47536_().m_47821_().get())
							.m_74770_().m_6743_().m_60734_());
			replaceableBlocks.add(
					((ConfiguredSurfaceBuilder) ForgeRegistries.BIOMES.getValue(new ResourceLocation("layers:gravel_deadlands")).m_47536_().m_47821_().get())
							.m_74770_().m_6744_().m_60734_());
			// The carver sets are rebuilt rather than changed in place. ImmutableSet.Builder
			// copies the existing entries first and then appends the new ones, skipping duplicates
			// and keeping insertion order. The field is then reassigned to the new set.
			event.enqueueWork(() -> {
				WorldCarver.f_64974_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64974_.f_64983_).addAll(replaceableBlocks).build();
				// The second carver receives the same merged blocks, so the two carvers stay in
				// step.
				WorldCarver.f_64976_.f_64983_ = new ImmutableSet.Builder().addAll(WorldCarver.f_64976_.f_64983_).addAll(replaceableBlocks).build();
			});
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(FMLClientSetupEvent event) {
			// The anonymous subclass overrides two methods so that each returns a fixed answer and
			// ignores its arguments.
			final DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
				@Override
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					return new Vec3(0.8, 0, 0);
				}

				@Override
				public boolean m_5781_(int x, int y) {
					return false;
				}
			};
			// Keyed by layers:the_core; put replaces any effects already stored under that key in
			// the shared static map.
			event.enqueueWork(() -> DimensionSpecialEffects.f_108857_.put(new ResourceLocation("layers:the_core"), customEffect));
		}
	}
}
