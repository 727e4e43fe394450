/** Stand-in for the game's text field. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class EditBox implements GuiEventListener {
    private String value = "";

    /**
     * Drops its arguments and max length; the game's EditBox keeps both.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {}
    public void setMaxLength(int maxLength) {}
    public void setValue(String value) { this.value = value; }
    public String getValue() { return value; }
    public String toString() { return "field [" + value + "]"; }
}
