/*
 * A container screen for CurseGUIMenu that copies the menu's level, coordinates and player, draws
 * curse_gui.png with three fixed labels, and offers one Curse Item button. A press sends
 * CurseGUIButtonMessage with index 0 to the server through LayersMod.PACKET_HANDLER, then runs
 * CurseGUIButtonMessage.handleButtonAction locally with the same values. m_7856_ passes true to
 * f_91068_.m_90926_ and m_7379_ passes false, so the two calls stay paired.
 */
package com.quamevik.layers.client.gui;

import com.quamevik.layers.LayersMod;
import com.quamevik.layers.network.CurseGUIButtonMessage;
import com.quamevik.layers.world.inventory.CurseGUIMenu;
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

public class CurseGUIScreen extends AbstractContainerScreen<CurseGUIMenu> {
    private final Level world;
    /**
     * Copied once from the menu and never changed; every button press forwards these exact values.
     */
    private final int x, y, z;
    private final Player entity;
    public CurseGUIScreen(CurseGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // m_7286_ passes these to m_93133_ twice, so both size pairs there are 176 and 166.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }
    private static final ResourceLocation texture = new ResourceLocation("layers:textures/curse_gui.png");


    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before the superclass call and m_7025_ after it, all with the same
        // PoseStack and mouse position.
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        // Paired with m_69461_ after the draw, so this state is set only around the m_93133_ call.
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
             // Returning true keeps key 256 from reaching the superclass handler; every other key
             // goes there unchanged.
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
       this.m_93236_(poseStack, f_96547_, "Curse", 73, 7, -12829636);
       this.m_93236_(poseStack, f_96547_, "===", 81, 46, -12829636);
       this.m_93236_(poseStack, f_96547_, "+", 48, 43, -12829636);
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
        // Placed relative to f_97735_ and f_97736_: it starts 86 right and 61 down and is 75 wide,
        // so its right edge sits at 161, inside the 176 width.
        Button button_curse_item = new Button(this.f_97735_ + 86, this.f_97736_ + 61, 75, 20, new TextComponent("Curse Item"), e -> {
            // Button index 0, sent to the server and handled here too, as the energize button is.
            LayersMod.PACKET_HANDLER.sendToServer(new CurseGUIButtonMessage(0, x, y, z));
            // Runs after the packet is queued, with the same index and coordinates, so the action
            // happens on this client as well as on the server.
            CurseGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        this.m_142416_(button_curse_item);
    }
}
