/** Stand-in for the game's screen: prints its widgets. */
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int width, height;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    protected void init() {}
    public List<GuiEventListener> children() { return children; }
    protected <T extends GuiEventListener> T addRenderableWidget(T widget) { children.add(widget); return widget; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; children.clear(); init();
    }

    /**
     * Prints "screen:" and each widget's toString, while the game's Screen draws its widgets and
     * title.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        System.out.println("screen:");
        children.forEach(widget -> System.out.println("  " + widget));
    }
}
