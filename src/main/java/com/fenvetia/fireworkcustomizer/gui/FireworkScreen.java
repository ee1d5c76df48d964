/*
 * Screen that gathers the settings for one firework explosion (colour, shape label, flicker, trail
 * and flight duration) from cycling and toggle widgets into instance fields. The widget callbacks
 * only update those fields. On apply, the client counts class_1802.field_8695 items in the
 * inventory and, if there are enough, sends the settings to the server on
 * FireworkPackets.APPLY_CHANGES_ID. The item stack is never written here; the server handler makes
 * the change. The stack passed in is used only to draw a preview.
 */
package com.fenvetia.fireworkcustomizer.gui;

import com.fenvetia.fireworkcustomizer.network.FireworkPackets;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class FireworkScreen extends class_437 {
    private final class_1799 fireworkStack;
    /**
     * Starts at 0xFF0000, the first of the seven colours the colour button offers, and is sent
     * unchanged as an int.
     */
    private int selectedColor = 0xFF0000;
    /**
     * Must equal one of the labels that getTypeByte knows, or it is sent as type 0; for example
     * "Star" is sent as 2.
     */
    private String selectedType = "Small Ball";
    private boolean flicker = false;
    private boolean trail = false;
    /**
     * The server drops the packet unless this is 1 to 3, which is the same range the duration
     * button offers.
     */
    private int flightDuration = 1;
    /**
     * Used only by the client-side check in applyChanges; the server handler passes its own amount
     * of 1 to consumeGold.
     */
    private static final int COST_PER_CHANGE = 1;

    public FireworkScreen(class_1799 stack) {
        super(class_2561.method_43471("gui.firework_customizer.title"));
        this.fireworkStack = stack;
    }

    @Override
    protected void method_25426() {
        // Widgets are placed relative to the screen centre, 25 pixels apart from centerY - 60 to
        // centerY + 15, with the apply button at centerY + 50.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Color selection
        class_5676<Integer> colorButton = class_5676.<Integer>method_32606(
                        value -> class_2561.method_30163(String.format("#%06X", value & 0xFFFFFF))
                )
                .method_32624(0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF, 0x00FFFF, 0xFFFFFF)
                .method_32619(selectedColor)
                .method_32617(centerX - 100, centerY - 60, 200, 20,
                        class_2561.method_43471("gui.firework_customizer.color"),
                        (button, value) -> selectedColor = value
                );
        // The label formatter masks the value to 24 bits and pads it to six hex digits, so
        // 0x00FF00 shows as #00FF00.
        this.method_37063(colorButton);

        // Firework Type Selection
        class_5676<String> typeButton = class_5676.<String>method_32606(
                        value -> class_2561.method_30163(value)
                )
                .method_32624("Small Ball", "Large Ball", "Star", "Creeper", "Burst")
                .method_32619(selectedType)
                .method_32617(centerX - 100, centerY - 35, 200, 20,
                        class_2561.method_43471("gui.firework_customizer.type"),
                        (button, value) -> selectedType = value
                );
        this.method_37063(typeButton);

        // Flicker button
        this.method_37063(class_4185.method_46430(
                        class_2561.method_30163("Flicker: " + flicker),
                        button -> {
                            // The field is flipped before the button is relabelled, so the text
                            // shows the value that will be sent.
                            flicker = !flicker;
                            button.method_25355(class_2561.method_30163("Flicker: " + flicker));
                        })
                .method_46434(centerX - 100, centerY - 10, 95, 20)
                .method_46431());

        // Trail button
        this.method_37063(class_4185.method_46430(
                        class_2561.method_30163("Trail: " + trail),
                        button -> {
                            trail = !trail;
                            button.method_25355(class_2561.method_30163("Trail: " + trail));
                        })
                .method_46434(centerX + 5, centerY - 10, 95, 20)
                .method_46431());

        // Flight duration selection
        class_5676<Integer> durationButton = class_5676.<Integer>method_32606(
                        value -> class_2561.method_30163(String.valueOf(value))
                )
                .method_32624(1, 2, 3)
                .method_32619(flightDuration)
                .method_32617(centerX - 100, centerY + 15, 200, 20,
                        class_2561.method_43471("gui.firework_customizer.flight"),
                        (button, value) -> flightDuration = value
                );
        // Offers only 1, 2 and 3, matching the flight range the server accepts.
        this.method_37063(durationButton);

        // Apply button
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("gui.firework_customizer.apply").method_27692(class_124.field_1065),
                        button -> applyChanges())
                .method_46434(centerX - 50, centerY + 50, 100, 20)
                .method_46431());
    }

    /**
     * Does nothing unless both the client and its field_1724 are set. Counts add up across stacks;
     * for example, stacks of 3 and 5 give goldCount 8. The inventory is only read here and never
     * changed. On success the sound and message play right after sending, without waiting for any
     * reply from the server.
     */
    private void applyChanges() {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        // Check gold ingots
        int goldCount = 0;
        // Only the list field_7547 is scanned, and items in it that don't match are skipped.
        for (class_1799 invStack : this.field_22787.field_1724.method_31548().field_7547) {
            if (invStack.method_31574(class_1802.field_8695)) {
                goldCount += invStack.method_7947();
            }
        }

        if (goldCount >= COST_PER_CHANGE) {
            class_2540 buf = PacketByteBufs.create();
            // This write order is the wire format. handleApplyChanges reads int, byte, boolean,
            // boolean, int, so any change here must be made there as well.
            buf.writeInt(flightDuration);
            buf.writeByte(getTypeByte(selectedType));
            buf.writeBoolean(flicker);
            buf.writeBoolean(trail);
            buf.writeInt(selectedColor);

            ClientPlayNetworking.send(FireworkPackets.APPLY_CHANGES_ID, buf);
            this.field_22787.field_1724.method_5783(class_3417.field_14627, 1.0f, 1.0f);
            this.field_22787.field_1724.method_7353(
                    class_2561.method_43471("message.firework_customizer.success").method_27692(class_124.field_1060),
                    true
            );
            // Closing the screen drops its fields, so the next key press builds a FireworkScreen
            // with the default settings again.
            this.method_25419();
        } else {
            this.field_22787.field_1724.method_7353(
                    class_2561.method_43471("message.firework_customizer.insufficient_gold").method_27692(class_124.field_1061),
                    true
            );
        }
    }

    /**
     * Maps a shape label to the explosion type byte. Unknown labels fall back to 0, the same byte
     * as "Small Ball", which keeps the result inside the 0 to 4 range the server accepts.
     */
    private byte getTypeByte(String type) {
        return switch (type) {
            case "Large Ball" -> 1;
            case "Star" -> 2;
            case "Creeper" -> 3;
            case "Burst" -> 4;
            default -> 0;
        };
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the background first, then the title centred 20 pixels from the top, then the
        // widgets through super. The held stack is drawn last, 90 pixels above the centre and 8
        // pixels left of it, so it sits on top.
        this.method_25420(context);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);

        // Render firework item preview
        context.method_51427(this.fireworkStack, this.field_22789 / 2 - 8, this.field_22790 / 2 - 90);
    }
}
