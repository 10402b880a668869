// Stand-in for Forge: the spawns of a loading biome, which mods may add to.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnInfoBuilder extends MobSpawnSettings.Builder {
	public MobSpawnInfoBuilder(MobSpawnSettings original) {
		for (MobCategory category : MobCategory.values())
			f_48362_.get(category).addAll(original.m_151798_(category));
	}

	public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) {
		return f_48362_.get(category);
	}
}
