/*
 * Drives the plugin end to end: each test gets an empty temporary plugins folder, starts a Server
 * there with Alice as the only op, joins Alice and Bob, types commands and chat as them or the
 * console, and checks both the replies each sender collected and the resulting game state. One
 * test starts a second Server on the same folder to check that homes and warps come back from disk
 * and that a broken homes file fails startup.
 */
package main.dartanman.dssentials;

import static org.junit.Assert.*;

import java.io.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class DssentialsTest {
    /**
     * A fresh folder per test keeps files written in one test out of the next.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    Server server;
    Player alice, bob;

    @Before public void start() throws Exception {
        server = new Server(dir.getRoot(), List.of("Alice"));
        alice = server.join("Alice");
        bob = server.join("Bob");
    }

    // Types each line; the answer must start with the text after it
    void expect(CommandSender s, String... linesAndAnswers) throws Exception {
        // Arguments come in pairs of typed line and expected prefix; messages are joined with "|"
        // and tested with startsWith, so an empty prefix accepts any reply, and clearing after
        // each pair makes the next check see only new messages.
        for (int i = 0; i < linesAndAnswers.length; i += 2) {
            server.type(s, linesAndAnswers[i]);
            String told = String.join("|", s.messages);
            assertTrue(told, told.startsWith(linesAndAnswers[i + 1]));
            s.messages.clear();
        }
    }

    @Test public void dssentials() throws Exception {
        // onEnable must have created all three files under the plugin's data folder.
        for (String f : "config homes warps".split(" ")) assertTrue(new File(dir.getRoot(), "Dssentials/" + f + ".yml").exists());
        expect(bob, "/dssentials version", "You do not");
        expect(server.console, "/dssentials", "Dssentials currently");
        expect(alice, "/dssentials", "Try /dssentials help [page]|Perhaps you want /dssentials reload|Or maybe", "/dssentials version", "Dssentials Version: 1.0.4",
                "/dssentials help 1", "/broadcast", "/dssentials help 2", "/msg", "/dssentials help 3", "There are only 2", "/dssentials what", "Improper args!");
    }

    @Test public void playerCommands() throws Exception {
        alice.setFoodLevel(5);
        alice.setHealth(5);
        expect(alice, "/feed", "", "/heal", "", "/fly", "", "/clearinventory", "", "/weather", "", "/gamemode creative", "", "/invsee Bob", "",
                "/gamemode hard", "Usage", "/ping", "Pong!", "/invsee Nobody", "Usage");
        // Flight and storm start off, so the single toggle each got turns them on.
        assertTrue(alice.getFoodLevel() == 20 && alice.getHealth() == 20 && alice.getAllowFlight() && alice.getInventory().isEmpty() && server.world.hasStorm());
        assertSame(bob.getInventory(), alice.opened);
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        expect(server.console, "/heal", "Dssentials currently");
    }

    @Test public void homesAndWarps() throws Exception {
        alice.teleport(new Location(server.world, 1, 2, 3));
        server.type(alice, "/sethome");
        ((Main) server.plugin).createWarp(alice, "spawn");
        // A second Server on the same folder runs onEnable again, so the home and warp must be
        // read back from disk; the empty op list also leaves Alice without op.
        server = new Server(dir.getRoot(), List.of());
        assertEquals(3, ((Main) server.plugin).getWarpConfig().getDouble("Warps.spawn.Z"), 0);
        alice = server.join("Alice");
        expect(alice, "/home", "Welcome home!");
        assertEquals(new Location(server.world, 1, 2, 3), alice.getLocation());
        expect(server.join("Bob"), "/home", "You have no home");
        // FileWriter truncates the file, leaving only "[", which is not valid YAML, so starting a
        // Server must throw.
        new FileWriter(dir.getRoot() + "/Dssentials/homes.yml").append("[").close();
        assertThrows(Exception.class, () -> new Server(dir.getRoot(), List.of()));
    }

    @Test public void chatAndModeration() throws Exception {
        expect(alice, "/msg Bob hi", "me -> Bob: hi", "/broadcast all", "", "/msg Nobody hi", "Usage", "/mute", "Usage", "/kick Nobody", "Usage", "/mute Bob", "", "/dssentials reload", "");
        // Bob's messages were never cleared, so his log starts with Alice's private message and
        // the broadcast before the rules; his "hi" is blocked because he is muted, and /pl is
        // refused because he is not op.
        expect(bob, "/rules", "Alice -> me: hi|[Broadcast] all|Be kind", "/staff", "Owner", "/pl", "You do not", "hi", "You are muted!");
        expect(alice, "/unmute Bob", "Bob has been unmuted!");
        server.type(bob, "hi");
        // Once unmuted, Bob's chat reaches Alice ahead of the kick confirmation.
        expect(alice, "/kick Bob", "<Bob> hi|Bob has been kicked");
        assertNull(server.getPlayer("Bob"));
    }
}
