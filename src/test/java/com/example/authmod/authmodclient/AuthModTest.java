/*
 * Launches the client as a child java process on the test classpath, feeds it scripted actions on
 * standard input and checks its printed screens and sent commands. The only state shared with the
 * child is config/authmod.json: it is deleted before each test and, where a test needs it, written
 * before play starts the child.
 */
package com.example.authmod.authmodclient;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.*;

class AuthModTest {
    static final Path CONFIG = Path.of("config/authmod.json");

    @BeforeEach
    void removeConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    static String play(String... actions) throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "-Dorg.apache.logging.log4j.level=INFO",
                "net.minecraft.client.main.Main").start();
        game.getOutputStream().write(String.join("\n", actions).getBytes("UTF-8"));
        // Closing stdin ends the child's action loop, so readAllBytes returns once its output
        // ends.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes(), "UTF-8");
    }

    static String sent(String... actions) throws Exception {
        // Keeps only lines starting with '>', so "screen:\n> /login pw\n" becomes "> /login pw\n".
        return play(actions).replaceAll("(?m)^[^>].*\n", "");
    }

    static void save(String json) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, json);
    }

    @Test
    void startLogs() throws Exception {
        assertTrue(play().contains("AuthMod initialized successfully!"));
    }

    @Test
    void registersOrLogsInWithPasswordOnServer() throws Exception {
        assertEquals("", sent("join", "game /login"));
        save("{password:pw,skinValue:N}");
        assertEquals("> /register pw pw\n> /login pw\n", sent("game /login", "join", "game /Register or /login", "chat /LOGIN", "overlay /login"));
    }

    @Test
    void setsSkinAfterAuth() throws Exception {
        save("{password:pw,skinType:1,skinValue:N}");
        assertEquals("> /login pw\n> /skin set mojang N\n> /skin set N\n", sent("join", "game /login"));
        save("{password:pw,skinType:1,skinSource:1,skinValue:U}");
        assertEquals("> /register pw pw\n> /skin set web classic U\n> /skin url U\n", sent("join", "chat /register"));
    }

    @Test
    void keyButtonOpensPasswordScreen() throws Exception {
        // [1] is the title screen printed before any action, [2] the one after the key click and
        // [3] the one after Cancel.
        String[] screens = play("click 🔑", "click Cancel").split("screen:");
        // The row is 240/4+72=132, and the key button starts 4 past the 200-wide button at 60
        // (60+200+4=264).
        assertTrue(screens[1].endsWith("[menu.multiplayer] 60,132 200x20\n  button [🔑] 264,132 20x20\n"));
        assertTrue(screens[2].endsWith("Password\" 91,40\n  text \"Enter Password:\" 60,58\n  text \"Set Skin:\" 60,100\n"));
        assertEquals(screens[1], screens[3]);
    }

    @Test
    void passwordScreenStoresOnSave() throws Exception {
        // Three source clicks end on By URL; the x typed later is cancelled, so the saved values
        // must remain.
        String output = play("click 🔑", "type 0 pw", "click Set Skin: Off", "click By Username", "click By URL", "click By Username",
                "type 1 U", "click Save", "click 🔑", "type 0 x", "click Cancel", "click 🔑");
        assertTrue(output.substring(output.lastIndexOf("screen:")).contains("[pw]\n  button [Set Skin: On] 60,112 98x20\n  button [By URL] 162,112 98x20\n  field [U]"));
    }

    @Test
    void missingOrBrokenConfigGivesDefaults() throws Exception {
        // An unparsable "{" and an empty file, which Gson reads as null, both give defaults.
        for (String broken : new String[] {"{", ""}) {
            save(broken);
            assertTrue(play("click 🔑").contains("[]\n  button [Set Skin: Off] 60,112 98x20\n  button [By Username] 162,112 98x20\n  field []"));
        }
    }
}
