/*
 * A container screen for EnergizeGUIMenu built the same way as the curse screen: it copies the
 * menu's level, coordinates and player, and draws energize_gui.png with three labels and one
 * Energize Item button. The button sends EnergizeGUIButtonMessage with index 0 to the server, then
 * applies EnergizeGUIButtonMessage.handleButtonAction locally with the same values. The m_90926_
 * call in m_7856_ passes true and the one in m_7379_ passes false, so changing one needs the
 * other.
 */
package com.quamevik.layers.client.gui;

import com.quamevik.layers.LayersMod;
import com.quamevik.layers.network.EnergizeGUIButtonMessage;
import com.quamevik.layers.world.inventory.EnergizeGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnergizeGUIScreen extends AbstractContainerScreen<EnergizeGUIMenu> {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    public EnergizeGUIScreen(EnergizeGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        
        // Wider than the curse screen's 176; m_7286_ uses these two values for both size pairs
        // given to m_93133_, so both pairs are 188 and 166.
        this.f_97726_ = 188;
        this.f_97727_ = 166;
        
    }
    private static final ResourceLocation texture = new ResourceLocation("layers:textures/energize_gui.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        // The superclass call sits between m_7333_ and m_7025_; all three get the same arguments.
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        // Set just before the draw and undone by m_69461_ right after it.
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }


     @Override
       public boolean m_7933_(int key, int b, int c) {
         // Escape closes the container
         if (key == 256) {
             // The key is consumed here; only keys other than 256 reach the superclass.
             this.f_96541_.f_91074_.m_6915_();
            return true;
         }
           return super.m_7933_(key, b, c);
      }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
       // Label positions are fixed numbers with no f_97735_ or f_97736_ offset; all three use the
       // same colour constant.
       this.m_93236_(poseStack, f_96547_, "Energize", 72, 10, -12829636);
       
       this.m_93236_(poseStack, f_96547_, "+", 67, 43, -12829636);
       this.m_93236_(poseStack, f_96547_, "=", 121, 43, -12829636);
       
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }
    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // Starts 48 right and 62 down from f_97735_ and f_97736_ and is 90 wide, so it ends at 138
        // of the 188 width.
        Button button_energize_item = new Button(this.f_97735_ + 48, this.f_97736_ + 62, 90, 20, new TextComponent("Energize Item"), e -> {
            {
                // Index 0 goes to both the packet and the local handler; this screen has one
                // button, so no other index is sent.
                int _j = 0;
                LayersMod.PACKET_HANDLER.sendToServer(new EnergizeGUIButtonMessage(_j, x, y, z));
                // Same arguments as the packet, so the client applies the action without waiting
                // for the server.
                EnergizeGUIButtonMessage.handleButtonAction(entity, _j, x, y, z);
            }
        });
        this.m_142416_(button_energize_item);
    }
}
