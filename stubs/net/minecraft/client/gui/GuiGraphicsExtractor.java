/** Stand-in for the game's drawing: prints texts, none with alpha 0. */
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) System.out.println("  text \"" + text.getString() + "\" " + x + "," + y);
    }
}
