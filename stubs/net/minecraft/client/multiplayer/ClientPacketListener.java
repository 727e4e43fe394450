/** Stand-in for the server connection: prints commands. */
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
    public void sendCommand(String command) { System.out.println("> /" + command); }
}
