// Stand-in for Fabric API's client play networking: hands the packet to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;

public class ClientPlayNetworking {
    public static void send(class_2960 id, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(id);
        class_310 client = class_310.instance;
        // Calls the server receiver directly and synchronously, unlike Fabric API, which sends
        // over the connection.
        if (receiver != null) receiver.receive(client.server, client.serverPlayer, new class_3244(), buf, new PacketSender() {});
    }
}
