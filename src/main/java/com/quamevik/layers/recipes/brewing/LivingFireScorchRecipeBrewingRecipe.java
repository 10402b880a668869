/*
 * Adds the reverse of DeadFireScorchRecipeBrewingRecipe: DEAD_FIRE_SCORCH brewed with the
 * CRYSTALINE_BLOCK item gives LIVING_FIRE_SCHORCH. Together the two recipes let a brewing stand
 * turn one scorch into the other and back, with ash dust going one way and the block going the
 * other. Registration and checking follow the same pattern as the other recipe.
 */
package com.quamevik.layers.recipes.brewing;

import com.quamevik.layers.init.LayersModBlocks;
import com.quamevik.layers.init.LayersModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LivingFireScorchRecipeBrewingRecipe implements IBrewingRecipe {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
            // Deferred with enqueueWork so the recipe is added after the parallel setup handlers
            // finish.
            event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new LivingFireScorchRecipeBrewingRecipe()));
    }
    @Override
    public boolean isInput(ItemStack input) {
        return input.m_41720_() == LayersModItems.DEAD_FIRE_SCORCH;
    }
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        // The ingredient check goes through the CRYSTALINE_BLOCK entry, so that block must be
        // registered before any brewing stand asks.
        return ingredient.m_41720_() == LayersModBlocks.CRYSTALINE_BLOCK.m_5456_();
    }
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Re-checks both stacks because Forge may call this with any pair; an unmatched pair gets
        // f_41583_.
        if (!isInput(input) || !isIngredient(ingredient)) {
            return ItemStack.f_41583_;
        }
        // A new stack is built on each call, so no two brews share one result instance.
        return new ItemStack(LayersModItems.LIVING_FIRE_SCHORCH);
    }

}
