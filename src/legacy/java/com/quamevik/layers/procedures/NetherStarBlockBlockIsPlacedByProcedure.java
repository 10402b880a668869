/*
 * Reacts to a block being placed by an entity: it reads the entity, coordinates and world from a
 * dependency map, and acts only when the block sits below height 128. In the world matched by the
 * first key check or in the layers:the_core dimension, it sets the entity's Energy capability
 * value to 1. If summoner blocks sit directly above and below, it also rebuilds the five-block
 * column around the placed block. Otherwise it tells a player they are too high. The class holds
 * no state, so each call depends only on its map and the world.
 */
package com.quamevik.layers.procedures;

import com.quamevik.layers.LayersMod;
import com.quamevik.layers.LayersModElements;
import com.quamevik.layers.LayersModVariables;
import com.quamevik.layers.block.CorePortalBlock;
import com.quamevik.layers.block.CoreSummonerBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Registered through the mod's element tag; all the work is in the static executeProcedure, so the
 * instance only exists to register with the element list.
 */
@LayersModElements.ModElement.Tag
public class NetherStarBlockBlockIsPlacedByProcedure extends LayersModElements.ModElement {
	/**
	 * Passes the shared elements instance and a fixed number to the base element.
	 */
	public NetherStarBlockBlockIsPlacedByProcedure(LayersModElements instance) {
		super(instance, 192);
	}

	/**
	 * Expects the keys entity, x, y, z and world; any missing or null value ends the call before
	 * the world or entity is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, but a key present with a null value returns
		// silently; both cases do nothing else.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LayersMod.LOGGER.warn("Failed to load dependency entity for procedure NetherStarBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LayersMod.LOGGER.warn("Failed to load dependency x for procedure NetherStarBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LayersMod.LOGGER.warn("Failed to load dependency y for procedure NetherStarBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LayersMod.LOGGER.warn("Failed to load dependency z for procedure NetherStarBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LayersMod.LOGGER.warn("Failed to load dependency world for procedure NetherStarBlockBlockIsPlacedBy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed and widened, anything
		// else is cast to Double, so another numeric type such as Long would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Cast without an instanceof check, so a value that is not an IWorld throws here.
		IWorld world = (IWorld) dependencies.get("world");
		// Strict comparison: y of 127.9 passes, y of 128 goes to the player message instead.
		if (y < 128) {
			// A non-World IWorld gets the same key it is compared with, so it always passes this
			// check.
			if (((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
				{
					// Energy is set before the column test, so it becomes 1 even when no summoner
					// blocks surround the placed block.
					double _setval = (double) (1);
					// ifPresent skips entities without the player-variables capability; syncing
					// straight after the write keeps the client copy in step.
					entity.getCapability(LayersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Summoner blocks directly below and above: build the portal column, keeping matching block properties
				if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - (double) (1)), (int) (z))))
						.func_177230_c() == CoreSummonerBlock.block.func_176223_P().func_177230_c()
						&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + (double) (1)), (int) (z)))).func_177230_c() == CoreSummonerBlock.block
								.func_176223_P().func_177230_c()) {
					{
						// Column example for a block placed at y 64: y 63 and 65 were checked for
						// summoners; now y 62 gets a summoner, 63 to 65 get portal blocks, and 66
						// gets a summoner.
						BlockPos _bp = new BlockPos((int) (x), (int) (y - (double) (2)), (int) (z));
						BlockState _bs = CoreSummonerBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						// Walks every property of the block currently at this position so that
						// matching values carry over to the new state.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// Looks up a property of the same name on the new block; the lookup
							// gives null when the new block has no such property, and that entry
							// is skipped.
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// A value the new property rejects throws; the empty catch
									// leaves _bs unchanged for that property and the loop
									// continues.
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Each write happens before the next position is read, so later steps see
						// the blocks already placed.
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// The summoner that passed the check below the placed block is replaced by
						// a portal block.
						BlockPos _bp = new BlockPos((int) (x), (int) (y - (double) (1)), (int) (z));
						BlockState _bs = CorePortalBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// The placed block itself becomes a portal block, and properties are
						// carried over from its own current state.
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						BlockState _bs = CorePortalBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// The summoner found above is replaced by a portal block, mirroring the
						// step below.
						BlockPos _bp = new BlockPos((int) (x), (int) (y + (double) (1)), (int) (z));
						BlockState _bs = CorePortalBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// Caps the top of the column with a summoner two blocks above the placed
						// block.
						BlockPos _bp = new BlockPos((int) (x), (int) (y + (double) (2)), (int) (z));
						BlockState _bs = CoreSummonerBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
			// Checked on its own rather than as an else branch, so this runs after the block above
			// whenever the world key equals the layers:the_core dimension key.
			if (((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey
					.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("layers:the_core"))) {
				{
					// Same Energy reset as in the first dimension branch, again applied before the
					// column test.
					double _setval = (double) (1);
					entity.getCapability(LayersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Summoner blocks directly below and above: build the portal column, keeping matching block properties
				if ((world.func_180495_p(new BlockPos((int) (x), (int) (y - (double) (1)), (int) (z))))
						.func_177230_c() == CoreSummonerBlock.block.func_176223_P().func_177230_c()
						&& (world.func_180495_p(new BlockPos((int) (x), (int) (y + (double) (1)), (int) (z)))).func_177230_c() == CoreSummonerBlock.block
								.func_176223_P().func_177230_c()) {
					{
						// Same five-block rebuild as above: summoner at y-2, portal blocks at y-1,
						// y and y+1, summoner at y+2.
						BlockPos _bp = new BlockPos((int) (x), (int) (y - (double) (2)), (int) (z));
						BlockState _bs = CoreSummonerBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// The lower summoner that passed the check becomes a portal block.
						BlockPos _bp = new BlockPos((int) (x), (int) (y - (double) (1)), (int) (z));
						BlockState _bs = CorePortalBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// The int casts truncate toward zero, so a y of 64.7 targets block 64, and
						// an x of -0.5 targets 0 rather than -1.
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						BlockState _bs = CorePortalBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// The upper summoner that passed the check becomes a portal block.
						BlockPos _bp = new BlockPos((int) (x), (int) (y + (double) (1)), (int) (z));
						BlockState _bs = CorePortalBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					{
						// Last write of the column; no step checks whether the top and bottom
						// positions were free before they are overwritten.
						BlockPos _bp = new BlockPos((int) (x), (int) (y + (double) (2)), (int) (z));
						BlockState _bs = CoreSummonerBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		} else {
			// Only players are messaged, and only when the check on the entity's own world returns
			// false; the true flag passes the second argument of the message call.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("You must be bellow Y level 128 for this to work."), (true));
			}
		}
	}
}
