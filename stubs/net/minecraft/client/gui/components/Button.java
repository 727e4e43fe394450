/** Stand-in for the game's button, its own builder. */
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    /**
     * The game's builder returns a separate Button.Builder; here the button is its own builder, so
     * build() just returns it.
     */
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public void onPress() { onPress.onPress(this); }
    public String toString() { return "button [" + message.getString() + "] " + x + "," + y + " " + width + "x" + height; }

    public interface OnPress { void onPress(Button button); }
}
