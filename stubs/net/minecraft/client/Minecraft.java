/** Stand-in for the game client. */
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Object player;
    private ClientPacketListener connection;

    public static Minecraft getInstance() { return INSTANCE; }
    public ClientPacketListener getConnection() { return connection; }
    /**
     * Joining here only sets player and a connection, no network.
     */
    public void join() { player = new Object(); connection = new ClientPacketListener(); }
}
