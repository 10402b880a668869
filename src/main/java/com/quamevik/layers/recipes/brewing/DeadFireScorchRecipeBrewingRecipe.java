/*
 * Adds one Forge brewing-stand recipe that turns LIVING_FIRE_SCHORCH with ASH_DUST into
 * DEAD_FIRE_SCORCH, registered once during common setup. Forge checks a bottle slot with isInput
 * and the top slot with isIngredient, then calls getOutput, which repeats both checks before
 * making the product.
 */
package com.quamevik.layers.recipes.brewing;

import com.quamevik.layers.init.LayersModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeadFireScorchRecipeBrewingRecipe implements IBrewingRecipe {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers the addRecipe call until the parallel setup handlers finish, so the
        // shared recipe registry is changed on one thread.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new DeadFireScorchRecipeBrewingRecipe()));
    }
    @Override
    public boolean isInput(ItemStack input) {
        // Match is by item identity with ==, so stack count and NBT play no part.
        return input.m_41720_() == LayersModItems.LIVING_FIRE_SCHORCH;
    }
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_41720_() == LayersModItems.ASH_DUST;
    }
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // getOutput can be called with any pair, so both checks are repeated; a mismatch returns
        // f_41583_ instead of a product.
        if (!isInput(input) || !isIngredient(ingredient)) {
            return ItemStack.f_41583_;
        }
        return new ItemStack(LayersModItems.DEAD_FIRE_SCORCH);
    }
}
