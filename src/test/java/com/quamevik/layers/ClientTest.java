/*
 * Checks the client side of the mod after Game.server has loaded it. For each mob it checks which
 * renderer and model the entity render dispatcher picks and whether the texture ships under
 * /assets. It checks that the mod's model layers are baked and that a renderer cannot be built
 * without them, which render type a set of blocks may use, and that each armor piece names a
 * texture present in the resources. Every test reads global state through Minecraft.m_91087_ and
 * the init holders, so the @BeforeAll load must come first.
 */
package com.quamevik.layers;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quamevik.layers.client.model.ModelTheDestroyer;
import com.quamevik.layers.client.model.Modelcrystal_crawler;
import com.quamevik.layers.client.model.Modelmagmar;
import com.quamevik.layers.client.renderer.BurntSpiderRenderer;
import com.quamevik.layers.client.renderer.CoreSpiritRenderer;
import com.quamevik.layers.client.renderer.CrystalCrawlerRenderer;
import com.quamevik.layers.client.renderer.CursedCrawlerRenderer;
import com.quamevik.layers.client.renderer.LightBugRenderer;
import com.quamevik.layers.client.renderer.MagmarRenderer;
import com.quamevik.layers.client.renderer.TheDestroyestRenderer;
import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModEntities;
import com.quamevik.layers.init.LayersModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

class ClientTest {
	@BeforeAll
	static void start() {
		Game.server();
	}

	/**
	 * Builds the classpath path /assets/, then m_135827_, a slash and m_135815_, and checks the
	 * test classpath holds that file; mob textures are asserted to have m_135827_ equal to
	 * "layers", so they resolve under /assets/layers/.
	 */
	private static boolean resourceExists(String location) {
		ResourceLocation name = new ResourceLocation(location);
		return ClientTest.class.getResource("/assets/" + name.m_135827_() + "/" + name.m_135815_()) != null;
	}

	private record Drawn(EntityType<? extends Mob> type, Class<?> renderer, Class<?> model) {
	}

	@Test
	void eachEntityTypeHasItsRendererBuiltFromItsModelAndTexture() {
		// Two types share Modelcrystal_crawler, and three use the game's GhastModel or SpiderModel
		// rather than a model of the mod.
		List<Drawn> drawn = List.of(new Drawn(LayersModEntities.CORE_SPIRIT, CoreSpiritRenderer.class, GhastModel.class),
				new Drawn(LayersModEntities.CRYSTAL_CRAWLER, CrystalCrawlerRenderer.class, Modelcrystal_crawler.class),
				new Drawn(LayersModEntities.THE_DESTROYEST, TheDestroyestRenderer.class, ModelTheDestroyer.class),
				new Drawn(LayersModEntities.MAGMAR, MagmarRenderer.class, Modelmagmar.class),
				new Drawn(LayersModEntities.CURSED_CRAWLER, CursedCrawlerRenderer.class, Modelcrystal_crawler.class),
				new Drawn(LayersModEntities.LIGHT_BUG, LightBugRenderer.class, SpiderModel.class),
				new Drawn(LayersModEntities.BURNT_SPIDER, BurntSpiderRenderer.class, SpiderModel.class));
		for (Drawn entry : drawn) {
			Mob mob = entry.type().m_20615_(Game.overworld());
			// The cast throws ClassCastException if the dispatcher returns something other than a
			// MobRenderer, which ends the test before the instance checks.
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) Minecraft.m_91087_().m_91290_().m_114382_(mob);
			assertInstanceOf(entry.renderer(), renderer);
			assertInstanceOf(entry.model(), renderer.m_7200_());
			// The texture is asked of the renderer for this same mob and must exist as a resource,
			// so a renderer pointing at a missing PNG fails with its location as the message.
			ResourceLocation texture = Minecraft.m_91087_().m_91290_().m_114382_(mob).m_5478_(mob);
			assertEquals("layers", texture.m_135827_());
			assertTrue(resourceExists(texture.toString()), texture.toString());
		}
	}

	@Test
	void theModelLayersAreRegisteredAndARendererWithoutItsLayerFails() {
		// Each of the mod's three layer locations must be known to the game's model set; the
		// message names the failing layer.
		EntityModelSet models = Minecraft.m_91087_().m_167973_();
		for (var layer : List.of(Modelcrystal_crawler.LAYER_LOCATION, Modelmagmar.LAYER_LOCATION, ModelTheDestroyer.LAYER_LOCATION))
			assertDoesNotThrow(() -> models.m_171103_(layer), layer.toString());
		// The test expects a context on a new EntityModelSet to lack the mod's layers: the Magmar
		// renderer must refuse it, while the Core Spirit renderer, whose model the first test
		// shows is GhastModel, still builds.
		EntityRendererProvider.Context withoutTheModsLayers = new EntityRendererProvider.Context(new EntityModelSet());
		assertThrows(IllegalArgumentException.class, () -> new MagmarRenderer(withoutTheModsLayers));
		assertNotNull(new CoreSpiritRenderer(withoutTheModsLayers), "the game's own layers stay");
	}

	@Test
	void theTwelveBlocksOfTheClientHandlerGetTheCutoutLayer() {
		// Set.of throws IllegalArgumentException on a duplicate, so listing a block twice breaks
		// the test before any check.
		Set<Block> cutout = Set.of(LayersModBlocks.MAGAVINE, LayersModBlocks.CRYSTALINE_VINES, LayersModBlocks.CRYSTINE_FLOWER,
				LayersModBlocks.ENERGY_PLANT, LayersModBlocks.OASIS_VINES, LayersModBlocks.SHORT_CORELING, LayersModBlocks.TALL_CORELING,
				LayersModBlocks.GRAVEL_SPIKE, LayersModBlocks.GARDEN_STEM, LayersModBlocks.GLOW_FLOWER, LayersModBlocks.CORE_LAMP,
				LayersModBlocks.CENTER_OF_THE_CORE);
		for (Block block : cutout) {
			// Each block's default state must be allowed in m_110463_ and refused in m_110451_.
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(block.m_49966_(), RenderType.m_110463_()), block.getRegistryName().toString());
			assertFalse(ItemBlockRenderTypes.canRenderInLayer(block.m_49966_(), RenderType.m_110451_()));
		}
		// CORE_STONE is the control with the opposite result, showing the checks above do not pass
		// for every block alike.
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(LayersModBlocks.CORE_STONE.m_49966_(), RenderType.m_110451_()));
		assertFalse(ItemBlockRenderTypes.canRenderInLayer(LayersModBlocks.CORE_STONE.m_49966_(), RenderType.m_110463_()));
	}

	@Test
	void eachArmorPieceNamesItsTextureWhichTheResourcesHold() {
		for (var item : List.of(LayersModItems.CRYSTALINE_ARMOR_HELMET, LayersModItems.CRYSTALINE_ARMOR_CHESTPLATE, LayersModItems.CRYSTALINE_ARMOR_LEGGINGS,
				LayersModItems.CRYSTALINE_ARMOR_BOOTS, LayersModItems.PLATNIUM_ARMOR_HELMET, LayersModItems.PLATNIUM_ARMOR_CHESTPLATE,
				LayersModItems.PLATNIUM_ARMOR_LEGGINGS, LayersModItems.PLATNIUM_ARMOR_BOOTS)) {
			EquipmentSlot slot = ((ArmorItem) item).m_40402_();
			// Null is passed for the entity and the type argument, so each armor texture must
			// follow from the stack and slot alone.
			String texture = item.getArmorTexture(new ItemStack(item), null, slot, null);
			// Only leggings expect _layer_2.png; the helmet, chestplate and boots expect
			// _layer_1.png.
			assertTrue(texture.endsWith(slot == EquipmentSlot.LEGS ? "_layer_2.png" : "_layer_1.png"), texture);
			assertTrue(resourceExists(texture), texture);
		}
	}
}
