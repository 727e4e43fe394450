/*
 * Watches incoming chat and system messages and, when one mentions /register or /login, sends the
 * matching command with the password from ModConfig, then optionally sends skin commands.
 * onInitializeClient registers two listeners that both pass text into handleMessage. handleMessage
 * reloads the config on every message and returns early unless a password, a player and a
 * connection all exist.
 */
package com.example.authmod.authmodclient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AuthModClient implements ClientModInitializer {
	public static final String MOD_ID = "authmod";
	public static final Logger LOGGER = LogManager.getLogger("AuthMod");

	@Override
	public void onInitializeClient() {
		LOGGER.info("AuthMod initialized successfully!");

		// Register chat events for intercepting server authentication prompts
		ClientReceiveMessageEvents.CHAT.register((message, signedMessage, sender, params, instant) -> {
			// Only chat whose sender is null reaches handleMessage, so chat with a sender attached
			// is ignored.
			if (sender == null) {
				handleMessage(message.getString());
			}
		});

		// Register game events (capturing system messages)
		ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
			// Action-bar overlay messages are skipped; only regular game messages are checked.
			if (!overlay) {
				handleMessage(message.getString());
			}
		});
	}

	private void handleMessage(String text) {
		if (text == null || text.trim().isEmpty()) {
			return;
		}

		String lowerText = text.toLowerCase();
		ModConfig config = ModConfig.load();
		String password = config.getPassword();
		if (password == null || password.isEmpty()) {
			return;
		}

		Minecraft client = Minecraft.getInstance();
		if (client.player == null) {
			return;
		}

		ClientPacketListener connection = client.getConnection();
		if (connection == null) {
			return;
		}

		boolean didAction = false;

		// The /register check runs first, so text containing both words, e.g. "use /register or
		// /login", triggers only registration; the password is sent twice, once as the
		// confirmation argument.
		if (lowerText.contains("/register")) {
			LOGGER.info("AuthMod: Automated /register triggered.");
			connection.sendCommand("register " + password + " " + password);
			didAction = true;
		} else if (lowerText.contains("/login")) {
			LOGGER.info("AuthMod: Automated /login triggered.");
			connection.sendCommand("login " + password);
			didAction = true;
		}

		// Apply the configured skin after an automated register/login
		if (didAction && config.skinType == 1) {
			String skinVal = config.getSkinValue().trim();
			if (!skinVal.isEmpty()) {
				if (config.skinSource == 0) {
					// By Username
					LOGGER.info("AuthMod: Applying skin by username: " + skinVal);
					connection.sendCommand("skin set mojang " + skinVal);
					connection.sendCommand("skin set " + skinVal);
				} else if (config.skinSource == 1) {
					// By URL
					LOGGER.info("AuthMod: Applying skin by web URL: " + skinVal);
					connection.sendCommand("skin set web classic " + skinVal);
					connection.sendCommand("skin url " + skinVal);
				}
			}
		}
	}
}
