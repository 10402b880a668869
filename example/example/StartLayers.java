package example;

import java.util.List;

import com.quamevik.layers.LayersMod;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod on the stand-in the way Forge does, then prints, for each registry, how many
 * entries the mod put in and their names.
 */
public class StartLayers {
	public static void main(String[] args) {
		ModLoader.load(LayersMod.class);
		for (ResourceLocation registry : Registry.f_122897_.m_6566_()) {
			List<ResourceLocation> names = Registry.f_122897_.m_7745_(registry).m_6566_().stream()
					.filter(name -> name.m_135827_().equals("layers")).toList();
			if (!names.isEmpty())
				System.out.println(registry + ": " + names.size() + " " + names);
		}
	}
}
