// Stand-in for Minecraft: a kind of entity, which makes its entities.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keeps only a factory and a size; the builder drops the category, fire immunity and tracking
 * settings.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<LightningBolt> f_20465_ = Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0).m_20712_("lightning_bolt");
	public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");

	public static final EntityType<?> f_20468_ = game("blaze");
	public static final EntityType<?> f_20497_ = game("ghast");
	public static final EntityType<?> f_20500_ = game("enderman");
	public static final EntityType<?> f_20501_ = game("endermite");
	public static final EntityType<?> f_20523_ = game("skeleton");
	public static final EntityType<?> f_20524_ = game("wither_skeleton");
	public static final EntityType<?> f_20525_ = game("slime");
	public static final EntityType<?> f_20531_ = game("zombified_piglin");
	public static final EntityType<?> f_20554_ = game("silverfish");
	public static final EntityType<?> f_20566_ = game("magma_cube");
	public static final EntityType<?> f_20567_ = game("strider");

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	private final EntityFactory<T> factory;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	/**
	 * One of the game's mobs that the mod's biomes spawn; the stand-in doesn't make them.
	 */
	private static EntityType<?> game(String name) {
		return Builder.m_20704_((type, level) -> null, MobCategory.MONSTER).m_20712_(name);
	}

	/**
	 * Gives null for each game() type, whose factory makes nothing, where the game would make the
	 * mob.
	 */
	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/**
		 * The entities don't burn; the stand-in has no fire.
		 */
		public Builder<T> m_20719_() {
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/**
		 * The factory a client would make the entity with from its spawn message; the stand-in's
		 * client shares the server's entities, so it is not called.
		 */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
