/** Stand-in for the game with Fabric Loader: starts the mod and plays actions from standard input. */
package net.minecraft.client.main;

import com.example.authmod.authmodclient.mixin.TitleScreenMixin;
import com.google.gson.JsonParser;
import java.io.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    /**
     * Unlike the game's main, which starts a windowed client, this calls each client entrypoint in
     * fabric.mod.json and shows a title screen whose init runs the mixin's addAuthButton handler
     * by reflection. It then plays one action per standard-input line and prints the screen after
     * each, and once before the first.
     */
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        var handler = TitleScreenMixin.class.getDeclaredMethod("addAuthButton", CallbackInfo.class);
        handler.setAccessible(true);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.gui.setScreen(new TitleScreenMixin(Component.literal("Title")) {
            @Override
            protected void init() {
                addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), b -> {}).bounds(width / 2 - 100, height / 4 + 72, 200, 20).build());
                try { // Mixin's part: the @Inject handler at the RETURN of init()
                    handler.invoke(this, new CallbackInfo("init", false));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        var actions = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = ""; line != null; line = actions.readLine()) {
            String[] action = split(line);
            var widgets = minecraft.gui.screen.children().stream();
            var text = Component.literal(action[1]);
            switch (action[0]) {
                case "click" -> widgets.filter(w -> w instanceof Button b && b.getMessage().getString().equals(action[1])).findFirst().ifPresent(b -> ((Button) b).onPress());
                case "type" -> widgets.filter(EditBox.class::isInstance).skip(Integer.parseInt(split(action[1])[0])).findFirst().ifPresent(box -> ((EditBox) box).setValue(split(action[1])[1]));
                case "join" -> minecraft.join();
                case "chat" -> ClientReceiveMessageEvents.CHAT.forEach(l -> l.onReceiveChatMessage(text, null, null, null, null));
                case "game", "overlay" -> ClientReceiveMessageEvents.GAME.forEach(l -> l.onReceiveGameMessage(text, action[0].equals("overlay")));
            }
            minecraft.gui.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
        }
    }

    private static String[] split(String line) {
        return line.contains(" ") ? line.split(" ", 2) : new String[] {line, ""};
    }
}
