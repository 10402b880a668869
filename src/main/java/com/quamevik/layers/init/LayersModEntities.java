/*
 * Defines the mod's seven mob types as static fields. Each is built from a builder, named, and
 * collected into a list that the entity-type registry event submits. The same fields are used for
 * attribute creation here, for per-entity init calls queued at common setup, and for renderer
 * registration in the client renderer class, so a new mob needs an entry in each of these places.
 * Every type is made in the monster category with a tracking range of 64, an update interval of 3,
 * velocity updates on, and a client factory that reuses the entity's constructor.
 */
package com.quamevik.layers.init;

import com.quamevik.layers.entity.BurntSpiderEntity;
import com.quamevik.layers.entity.CoreSpiritEntity;
import com.quamevik.layers.entity.CrystalCrawlerEntity;
import com.quamevik.layers.entity.CursedCrawlerEntity;
import com.quamevik.layers.entity.LightBugEntity;
import com.quamevik.layers.entity.MagmarEntity;
import com.quamevik.layers.entity.TheDestroyestEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LayersModEntities {
	/**
	 * Must come before the type fields, since their initializers call register and static fields
	 * initialize in textual order.
	 */
	private static final List<EntityType<?>> REGISTRY = new ArrayList<>();
	public static final EntityType<CoreSpiritEntity> CORE_SPIRIT = register("core_spirit",
			EntityType.Builder.<CoreSpiritEntity>m_20704_(CoreSpiritEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(CoreSpiritEntity::new)
					.m_20719_()
					.m_20699_(1f, 1f));
	public static final EntityType<CrystalCrawlerEntity> CRYSTAL_CRAWLER = register("crystal_crawler",
			EntityType.Builder.<CrystalCrawlerEntity>m_20704_(CrystalCrawlerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(CrystalCrawlerEntity::new)
					.m_20719_()
					.m_20699_(1f, 0.5f));
	public static final EntityType<TheDestroyestEntity> THE_DESTROYEST = register("the_destroyest",
			EntityType.Builder.<TheDestroyestEntity>m_20704_(TheDestroyestEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(TheDestroyestEntity::new)
					.m_20719_()
					.m_20699_(0.5f, 6f));
	public static final EntityType<MagmarEntity> MAGMAR = register("magmar",
			EntityType.Builder.<MagmarEntity>m_20704_(MagmarEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(MagmarEntity::new)
					.m_20719_()
					.m_20699_(3.5f, 3.5f));
	public static final EntityType<CursedCrawlerEntity> CURSED_CRAWLER = register("cursed_crawler",
			EntityType.Builder.<CursedCrawlerEntity>m_20704_(CursedCrawlerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(CursedCrawlerEntity::new)
					.m_20719_()
					.m_20699_(1f, 0.5f));
	public static final EntityType<LightBugEntity> LIGHT_BUG = register("light_bug",
			EntityType.Builder.<LightBugEntity>m_20704_(LightBugEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(LightBugEntity::new)
					.m_20719_()
					.m_20699_(1.4f, 0.9f));
	public static final EntityType<BurntSpiderEntity> BURNT_SPIDER = register("burnt_spider",
			EntityType.Builder.<BurntSpiderEntity>m_20704_(BurntSpiderEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(3)
					.setCustomClientFactory(BurntSpiderEntity::new)
					.m_20719_()
					.m_20699_(1.4f, 0.9f));

	private static <T extends Entity> EntityType<T> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The same bare name goes both to the builder's m_20712_ and to setRegistryName. The cast
		// back to EntityType<T> is needed because setRegistryName returns the wildcard registry
		// entry type rather than the typed one.
		EntityType<T> entityType = (EntityType<T>) entityTypeBuilder.m_20712_(registryname).setRegistryName(registryname);
		REGISTRY.add(entityType);
		return entityType;
	}

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new EntityType[0]));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Queued with enqueueWork so the seven init calls run afterwards on the main thread in
		// this order, not on the parallel setup thread.
		event.enqueueWork(() -> {
			CoreSpiritEntity.init();
			CrystalCrawlerEntity.init();
			TheDestroyestEntity.init();
			MagmarEntity.init();
			CursedCrawlerEntity.init();
			LightBugEntity.init();
			BurntSpiderEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type gets the attribute set built from its own class's createAttributes. A type
		// registered above without a put here gets no attributes from this handler.
		event.put(CORE_SPIRIT, CoreSpiritEntity.createAttributes().m_22265_());
		event.put(CRYSTAL_CRAWLER, CrystalCrawlerEntity.createAttributes().m_22265_());
		event.put(THE_DESTROYEST, TheDestroyestEntity.createAttributes().m_22265_());
		event.put(MAGMAR, MagmarEntity.createAttributes().m_22265_());
		event.put(CURSED_CRAWLER, CursedCrawlerEntity.createAttributes().m_22265_());
		event.put(LIGHT_BUG, LightBugEntity.createAttributes().m_22265_());
		event.put(BURNT_SPIDER, BurntSpiderEntity.createAttributes().m_22265_());
	}
}
