/*
 * Keeps the password and skin choices, stored by Gson as JSON in config/authmod.json with every
 * field, the private password too.
 */
package com.example.authmod.authmodclient;

import com.google.gson.Gson;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class ModConfig {
    private static final Path FILE = Path.of("config", "authmod.json");

    private String password;
    public int skinType;
    public int skinSource;
    public String skinValue = "";

    public static ModConfig load() {
        try {
            // A missing, unreadable or malformed file, or an empty one that Gson parses to null,
            // gives a default config.
            return Objects.requireNonNullElseGet(new Gson().fromJson(Files.readString(FILE), ModConfig.class), ModConfig::new);
        } catch (Exception e) {
            return new ModConfig();
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            AuthModClient.LOGGER.error("AuthMod: Could not save " + FILE, e);
        }
    }

    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    /**
     * JSON may set skinValue to null; callers then get an empty string.
     */
    public String getSkinValue() { return skinValue == null ? "" : skinValue; }
}
