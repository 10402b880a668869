// Stand-in for Forge: the registries a mod registers into, in the order the loader fires their
// register events.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

/**
 * This stub holds only nine registries, while Forge's ForgeRegistries also has others, such as mob
 * effects, potions, particle types and block entity types.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = create(Block.class, "block");
	public static final IForgeRegistry<Fluid> FLUIDS = create(Fluid.class, "fluid");
	public static final IForgeRegistry<Item> ITEMS = create(Item.class, "item");
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = create(Enchantment.class, "enchantment");
	public static final IForgeRegistry<EntityType<?>> ENTITIES = create(EntityType.class, "entity_type");
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, BuiltinRegistries.f_123865_);
	public static final IForgeRegistry<Feature<?>> FEATURES = create(Feature.class, "worldgen/feature");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create(SoundEvent.class, "sound_event");
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = create(MenuType.class, "menu");

	/**
	 * Every registry above, in the order of the register events.
	 */
	public static final List<ForgeRegistry<?>> ALL = List.of((ForgeRegistry<?>) BLOCKS, (ForgeRegistry<?>) FLUIDS, (ForgeRegistry<?>) ITEMS,
			(ForgeRegistry<?>) ENCHANTMENTS, (ForgeRegistry<?>) ENTITIES, (ForgeRegistry<?>) BIOMES,
			(ForgeRegistry<?>) FEATURES, (ForgeRegistry<?>) SOUND_EVENTS,
			(ForgeRegistry<?>) CONTAINERS);

	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> create(Class<?> type, String name) {
		return new ForgeRegistry<>(type, new Registry<V>(new ResourceLocation(name)));
	}
}
