/** Stand-in for the game's title screen: the mixin's target. */
package net.minecraft.client.gui.screens;

public class TitleScreen {
}
