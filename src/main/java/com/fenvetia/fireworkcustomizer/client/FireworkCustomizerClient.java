/*
 * Client entry point that registers a key binding with GLFW V as its default. At the end of each
 * client tick it handles presses of that key: if the stack from client.field_1724.method_6047()
 * matches class_1802.field_8639, it opens a new FireworkScreen for that stack, and otherwise it
 * shows the translated no_firework message.
 */
package com.fenvetia.fireworkcustomizer.client;

import com.fenvetia.fireworkcustomizer.gui.FireworkScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class FireworkCustomizerClient implements ClientModInitializer {
    private static class_304 openGuiKey;

    @Override
    public void onInitializeClient() {
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.firework_customizer.open_gui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.firework_customizer.general"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until method_1436 returns false, so the body runs once for each true result
            // within this tick.
            while (openGuiKey.method_1436()) {
                // Presses are ignored while client.field_1724 is null, which keeps the calls below
                // from throwing.
                if (client.field_1724 != null) {
                    class_1799 stack = client.field_1724.method_6047();
                    if (stack.method_31574(class_1802.field_8639)) {
                        client.method_1507(new FireworkScreen(stack));
                    } else {
                        client.field_1724.method_7353(
                                class_2561.method_43471("message.firework_customizer.no_firework"),
                                true
                        );
                    }
                }
            }
        });
    }
}
