/** Stand-in for Fabric API's received-message events. */
package net.fabricmc.fabric.api.client.message.v1;

import java.util.ArrayList;
import net.minecraft.network.chat.Component;

public final class ClientReceiveMessageEvents {
    public static final Event<Chat> CHAT = new Event<>();
    public static final Event<Game> GAME = new Event<>();

    public interface Chat { void onReceiveChatMessage(Component message, Object signed, Object sender, Object params, Object instant); }
    public interface Game { void onReceiveGameMessage(Component message, boolean overlay); }

    /**
     * Unlike Fabric API's Event, this is a plain list, without invoker().
     */
    public static final class Event<T> extends ArrayList<T> {
        public void register(T listener) { add(listener); }
    }
}
