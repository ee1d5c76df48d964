// Stand-in for Minecraft's client, with its integrated server and server-side player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    public static class_310 instance;
    public final class_746 field_1724;
    public final class_3222 serverPlayer;
    public final MinecraftServer server = new MinecraftServer();
    public class_437 screen;

    public class_310(class_1661 inventory) {
        field_1724 = new class_746(inventory);
        serverPlayer = new class_3222(inventory);
        instance = this;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        // Inits at a fixed 427 by 240, where Minecraft uses the scaled window size.
        if (screen != null) screen.init(this, 427, 240);
    }

    public void tick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
    }
}
