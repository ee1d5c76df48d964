/*
 * Exercises the firework customizer mod end to end through GameHost: each test starts with a
 * rocket in slot 0, loads the mod's entrypoints, then presses the V key, clicks screen widgets by
 * label or sends raw apply packets. Assertions read what the game records: the open screen, the
 * rocket's NBT, stack counts, and the player's messages and sounds. The client hands packets to
 * the server receiver at once on the same thread, so every effect can be checked right after the
 * click or send.
 */
package com.fenvetia.fireworkcustomizer;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvetia.fireworkcustomizer.gui.FireworkScreen;
import com.fenvetia.fireworkcustomizer.network.FireworkPackets;
import host.GameHost;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class FireworkCustomizerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own inventory and rocket,
     * and GameHost.start clears the static registries.
     */
    final class_1661 inventory = new class_1661();
    final class_1799 rocket = new class_1799(class_1802.field_8639, 1);
    class_310 client;

    @BeforeEach
    void start() throws Exception {
        inventory.field_7547.set(0, rocket);
        client = GameHost.start(inventory);
    }

    void click(String... labels) {
        for (String label : labels) GameHost.widget(client.screen, label).press();
    }

    class_1799 gold(int slot, int count) {
        return inventory.field_7547.set(slot, new class_1799(class_1802.field_8695, count));
    }

    @Test
    void keyOpensScreenOnlyForRocket() {
        GameHost.pressKey(client, GLFW.GLFW_KEY_V);
        assertInstanceOf(FireworkScreen.class, client.screen);
        client.method_1507(null);
        inventory.field_7547.set(0, new class_1799(new class_1792("stick"), 1));
        // This queued press and the one from pressKey give two pending presses in one tick, and
        // the test expects both to be answered, hence two identical messages.
        class_304.press(GLFW.GLFW_KEY_V);
        GameHost.pressKey(client, GLFW.GLFW_KEY_V);
        assertNull(client.screen);
        assertEquals("[Hold a firework rocket to customize it., Hold a firework rocket to customize it.]", client.field_1724.messages.toString());
    }

    @Test
    void screenKeepsChoicesAndDraws() {
        GameHost.pressKey(client, GLFW.GLFW_KEY_V);
        click("Color", "Type", "Flicker", "Flight");
        // Init clears and rebuilds every widget, so the labels drawn afterwards show that the four
        // choices outlive a rebuild.
        client.screen.init(client, 427, 240);
        class_332 context = new class_332();
        client.screen.method_25394(context, 0, 0, 0);
        assertEquals("[\"Firework Customizer\" centred at 213,20, \"Color: #00FF00\" centred at 213,66, \"Type: Large Ball\" centred at 213,91, "
                + "\"Flicker: true\" centred at 160,116, \"Trail: false\" centred at 265,116, \"Flight: 2\" centred at 213,141, "
                + "\"Apply\" centred at 213,176, item 1 firework_rocket {} at 205,30]", context.lines.toString());
    }

    @Test
    void applyWithGoldRewritesRocket() {
        class_2499 old = new class_2499();
        old.add(new class_2487());
        rocket.method_7911("Fireworks").method_10566("Explosions", old);
        gold(3, 2);
        gold(7, 3);
        GameHost.pressKey(client, GLFW.GLFW_KEY_V);
        // Type is cycled twice to reach 2, and one Color click gives 0x00FF00, which is 65280 in
        // the expected NBT.
        click("Type", "Type", "Trail", "Flight", "Color", "Apply");
        assertEquals("{Explosions=[{Type=2, Flicker=0, Trail=1, Colors=[65280]}], Flight=2}", rocket.method_7911("Fireworks").toString());
        // Only the first gold stack by slot order, slot 3, loses an ingot.
        assertEquals(1, inventory.method_5438(3).method_7947());
        assertEquals(3, inventory.method_5438(7).method_7947());
        assertEquals("[Firework customized!]", client.field_1724.messages.toString());
        assertEquals(1, client.field_1724.sounds.size());
        assertNull(client.screen);
    }

    @Test
    void applyWithoutGoldChangesNothing() {
        GameHost.pressKey(client, GLFW.GLFW_KEY_V);
        class_437 screen = client.screen;
        click("Apply");
        assertSame(screen, client.screen);
        assertEquals("[You need a gold ingot.]", client.field_1724.messages.toString());
        assertTrue(rocket.nbt.isEmpty());
    }

    void send(int flight, int type) {
        class_2540 buf = PacketByteBufs.create();
        // Fields go flight, type, flicker, trail, color, and must match the order the server
        // handler reads them.
        buf.writeInt(flight);
        buf.writeByte(type);
        buf.writeBoolean(true);
        buf.writeBoolean(true);
        buf.writeInt(0xFFFFFF);
        ClientPlayNetworking.send(FireworkPackets.APPLY_CHANGES_ID, buf);
    }

    @Test
    void serverRefusesBadPacketsAndPlayers() {
        gold(1, 5);
        send(0, 0);
        send(4, 0);
        send(1, 5);
        assertTrue(rocket.nbt.isEmpty());
        // Slot 2 is empty, so the held item is no rocket and the gold count must stay at 5.
        inventory.selectedSlot = 2;
        send(1, 0);
        assertEquals(5, inventory.method_5438(1).method_7947());
        inventory.selectedSlot = 0;
        // A gold stack with count 0 must not count as a gold ingot.
        gold(1, 0);
        send(1, 0);
        assertTrue(rocket.nbt.isEmpty());
    }
}
