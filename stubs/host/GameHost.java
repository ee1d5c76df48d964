// Stand-in for the game with Fabric Loader: loads the mod named in fabric.mod.json and plays it.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class GameHost {
    public static class_310 start(class_1661 inventory) throws Exception {
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        class_304.BINDINGS.clear();
        ServerPlayNetworking.RECEIVERS.clear();
        JsonObject mod = read("fabric.mod.json");
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        class_310 client = new class_310(inventory);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entrypoint must be a plain class-name string here, whereas Fabric Loader also
        // accepts "Class::member" references and object entries naming a language adapter.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        return client;
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(GameHost.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    public static void pressKey(class_310 client, int code) {
        class_304.press(code);
        client.tick();
    }

    public static class_339 widget(class_437 screen, String label) {
        return screen.widgets.stream().filter(widget -> widget.message.toString().startsWith(label)).findFirst().orElse(null);
    }

    private static void draw(class_437 screen) {
        if (screen == null) return;
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        context.lines.forEach(System.out::println);
    }

    public static void main(String[] args) throws Exception {
        class_1661 inventory = new class_1661();
        inventory.field_7547.set(0, new class_1799(new class_1792(args[0]), 1));
        inventory.field_7547.set(1, new class_1799(class_1802.field_8695, Integer.parseInt(args[1])));
        class_310 client = start(inventory);
        System.out.println("receivers: " + ServerPlayNetworking.RECEIVERS.keySet());
        pressKey(client, GLFW.GLFW_KEY_V);
        draw(client.screen);
        for (int i = 2; i < args.length && client.screen != null; i++) {
            class_339 widget = widget(client.screen, args[i]);
            if (widget == null) {
                System.out.println("no widget " + args[i]);
                continue;
            }
            widget.press();
            System.out.println("clicked " + args[i] + ": " + widget.message);
        }
        draw(client.screen);
        System.out.println("messages: " + client.field_1724.messages + "\nsounds: " + client.field_1724.sounds);
        System.out.println("held: " + client.field_1724.method_6047() + "\ngold left: " + inventory.method_5438(1).method_7947());
    }
}
