// Stand-in for Minecraft: the server's structure templates by name. Asked for a name it doesn't
// hold, it makes a blank template under that name, as the game's get-or-create does.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

	public StructureTemplate m_74341_(ResourceLocation name) {
		return structureRepository.computeIfAbsent(name, key -> new StructureTemplate());
	}
}
