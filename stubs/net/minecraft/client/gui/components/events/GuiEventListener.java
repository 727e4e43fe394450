/** Stand-in for the game's widget type. */
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
