package example;

import java.util.Arrays;
import java.util.List;

import com.quamevik.layers.LayersMod;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod on the stand-in the way Forge does, then prints, for each registry, how many
 * entries the mod put in and their names, then the mod's creative tabs and the entity types that
 * have an attribute set.
 */
public class StartLayers {
	public static void main(String[] args) {
		int gameTabs = CreativeModeTab.f_40748_.length;
		ModLoader.load(LayersMod.class);
		for (ResourceLocation registry : Registry.f_122897_.m_6566_()) {
			List<ResourceLocation> names = Registry.f_122897_.m_7745_(registry).m_6566_().stream()
					.filter(name -> name.m_135827_().equals("layers")).toList();
			if (!names.isEmpty())
				System.out.println(registry + ": " + names.size() + " " + names);
		}
		System.out.println("creative tabs: " + Arrays.stream(CreativeModeTab.f_40748_).skip(gameTabs).map(CreativeModeTab::m_40786_).toList());
		System.out.println("entity types with an attribute set: " + ForgeRegistries.ENTITIES.getValues().stream()
				.filter(DefaultAttributes::m_22301_).map(type -> type.getRegistryName()).toList());
	}
}
