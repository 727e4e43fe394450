/** Stand-in for the game's screen holder. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;

    public void setScreen(Screen screen) { this.screen = screen; screen.init(Minecraft.getInstance(), 320, 240); }
}
