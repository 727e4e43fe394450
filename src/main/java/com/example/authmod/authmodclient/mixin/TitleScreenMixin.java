/*
 * Adds a small key button to the title screen that opens PasswordScreen, placing it just to the
 * right of the Multiplayer button once TitleScreen.init has finished.
 */
package com.example.authmod.authmodclient.mixin;

import com.example.authmod.authmodclient.PasswordScreen;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {
    protected TitleScreenMixin(Component title) {
        super(title);
    }

    /**
     * Injecting at RETURN means the vanilla buttons already exist in children(), so the
     * Multiplayer button can be found and its position read.
     */
    @Inject(at = @At("RETURN"), method = "init")
    private void addAuthButton(CallbackInfo ci) {
        // Locate the "Multiplayer" button on the Title Screen
        Button mpButton = null;
        for (GuiEventListener listener : this.children()) {
            if (listener instanceof Button button) {
                // Compares each button's shown label with the translated menu.multiplayer text, so
                // the match follows the current language; if no button matches, no key button is
                // added.
                if (button.getMessage().getString().equals(Component.translatable("menu.multiplayer").getString())) {
                    mpButton = button;
                    break;
                }
            }
        }

        if (mpButton != null) {
            // Add a "🔑" button to the right of the multiplayer button
            int newButtonX = mpButton.getX() + mpButton.getWidth() + 4;
            int newButtonY = mpButton.getY();
            
            this.addRenderableWidget(Button.builder(Component.literal("🔑"), b -> {
                if (this.minecraft != null) {
                    // Passing this title screen as parent makes Save and Cancel return to it.
                    this.minecraft.gui.setScreen(new PasswordScreen(this));
                }
            }).bounds(newButtonX, newButtonY, 20, 20).build());
        }
    }
}
