// Stand-in for Minecraft: the integrated server. It has the overworld and one level for each
// dimension its data pack defines, and one structure manager. As it starts, each biome loads, and
// mods may add to what it generates and spawns.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final StructureManager structureManager = new StructureManager();

	/**
	 * Starts on the data pack at the folder given, whose data/<namespace>/dimension/<name>.json
	 * each define a dimension.
	 */
	public MinecraftServer(Path dataPack) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		try (Stream<Path> files = Files.walk(dataPack.resolve("data"))) {
			files.filter(file -> file.getParent().getFileName().toString().equals("dimension") && file.toString().endsWith(".json")).sorted().forEach(file -> {
				String name = file.getFileName().toString().replace(".json", "");
				ResourceKey<Level> dimension = ResourceKey.m_135785_(Registry.f_122819_,
						new ResourceLocation(file.getParent().getParent().getFileName().toString(), name));
				levels.put(dimension, new ServerLevel(this, dimension));
			});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettingsBuilder(biome.m_47536_()),
					new MobSpawnInfoBuilder(biome.m_47518_()));
			MinecraftForge.EVENT_BUS.post(event);
			biome.loaded(event.getGeneration().m_47831_(), event.getSpawns().m_48381_());
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public StructureManager m_129909_() {
		return structureManager;
	}
}
