/*
 * Settings screen for the password and skin options that ModConfig stores. It loads a ModConfig
 * once at construction, and the two toggle buttons change that instance directly. The text fields
 * are copied into it only when Save is pressed, which then calls save() and returns to the parent
 * screen. Cancel returns to the parent without calling save().
 */
package com.example.authmod.authmodclient;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class PasswordScreen extends Screen {
    private final Screen parent;
    private EditBox passwordField;
    private EditBox skinField;
    private Button skinTypeButton;
    private Button skinSourceButton;
    /**
     * Loaded in the constructor and kept for the screen's life; the toggle lambdas, Save and the
     * label helpers all act on this one instance.
     */
    private final ModConfig config;

    public PasswordScreen(Screen parent) {
        super(Component.literal("Configure Auth Password"));
        this.parent = parent;
        this.config = ModConfig.load();
    }

    @Override
    protected void init() {
        // Every widget is placed relative to the screen centre. If init runs again, the fields are
        // refilled from config, so unsaved typing is replaced while toggle changes, already
        // written to config, remain.
        int centerX = this.width / 2;
        int centerY = this.height / 2;

        this.passwordField = new EditBox(this.font, centerX - 100, centerY - 50, 200, 20, Component.literal("Enter Password"));
        this.passwordField.setMaxLength(64);
        String savedPass = config.getPassword();
        // A null password leaves the field empty.
        if (savedPass != null) {
            this.passwordField.setValue(savedPass);
        }
        this.addRenderableWidget(passwordField);

        this.skinTypeButton = Button.builder(Component.literal(getSkinTypeName()), b -> {
            // Cycles 0 to 1 to 0; any other stored value, e.g. 3, becomes (3+1)%2 = 0 after one
            // click. The label is then rebuilt from the new value.
            config.skinType = (config.skinType + 1) % 2;
            b.setMessage(Component.literal(getSkinTypeName()));
        }).bounds(centerX - 100, centerY - 8, 98, 20).build();
        this.addRenderableWidget(skinTypeButton);

        this.skinSourceButton = Button.builder(Component.literal(getSkinSourceName()), b -> {
            config.skinSource = (config.skinSource + 1) % 2;
            b.setMessage(Component.literal(getSkinSourceName()));
        }).bounds(centerX + 2, centerY - 8, 98, 20).build();
        this.addRenderableWidget(skinSourceButton);

        this.skinField = new EditBox(this.font, centerX - 100, centerY + 18, 200, 20, Component.literal("Skin Name or URL"));
        this.skinField.setMaxLength(256);
        this.skinField.setValue(config.getSkinValue());
        this.addRenderableWidget(skinField);

        // Save button
        int btnWidth = 98;
        int btnHeight = 20;
        int btnY = centerY + 46;
        // Both text fields are copied into config before save(), so anything typed is kept only
        // through this button.
        this.addRenderableWidget(Button.builder(Component.literal("Save"), b -> {
            config.setPassword(passwordField.getValue());
            config.skinValue = skinField.getValue();
            config.save();
            if (this.minecraft != null) {
                this.minecraft.gui.setScreen(this.parent);
            }
        }).bounds(centerX - btnWidth - 4, btnY, btnWidth, btnHeight).build());

        // Cancel button
        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), b -> {
            if (this.minecraft != null) {
                this.minecraft.gui.setScreen(this.parent);
            }
        }).bounds(centerX + 4, btnY, btnWidth, btnHeight).build());
    }

    /**
     * Any skinType other than 1 shows Off, matching AuthModClient, which applies skins only when
     * it equals 1.
     */
    private String getSkinTypeName() {
        return config.skinType == 1 ? "Set Skin: On" : "Set Skin: Off";
    }

    private String getSkinSourceName() {
        return config.skinSource == 1 ? "By URL" : "By Username";
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        int centerX = this.width / 2;
        int centerY = this.height / 2;

        // Draw Title
        int titleWidth = this.font.width(this.title);
        graphics.text(this.font, this.title, centerX - titleWidth / 2, centerY - 80, 0xFFFFFFFF, true);

        // Draw label for password
        graphics.text(this.font, Component.literal("Enter Password:"), centerX - 100, centerY - 62, 0xFFA0A0A0, true);

        // Draw label for skin settings
        graphics.text(this.font, Component.literal("Set Skin:"), centerX - 100, centerY - 20, 0xFFA0A0A0, true);
    }
}
