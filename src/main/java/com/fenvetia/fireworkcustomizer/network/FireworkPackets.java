/*
 * Defines the packet id shared with FireworkScreen and the server-side receiver for it, which the
 * mod initializer registers. handleApplyChanges reads five values in the order the screen writes
 * them and drops any packet whose flight or type is out of range. It then moves to the server
 * thread, where it checks the player's held stack, takes one class_1802.field_8695 item through
 * consumeGold, and rewrites the stack's Fireworks data with the flight value and a single
 * explosion.
 */
package com.fenvetia.fireworkcustomizer.network;

import com.fenvetia.fireworkcustomizer.FireworkCustomizer;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class FireworkPackets {
    public static final class_2960 APPLY_CHANGES_ID = new class_2960(FireworkCustomizer.MOD_ID, "apply_changes");

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(APPLY_CHANGES_ID, FireworkPackets::handleApplyChanges);
    }

    private static void handleApplyChanges(MinecraftServer server, class_3222 player,
                                           class_3244 handler, class_2540 buf, PacketSender responseSender) {
        // All values are read before scheduling, in the writer's order; a mismatch would shift
        // every later value.
        int flight = buf.readInt();
        byte type = buf.readByte();
        boolean flicker = buf.readBoolean();
        boolean trail = buf.readBoolean();
        int color = buf.readInt();

        if (flight < 1 || flight > 3 || type < 0 || type > 4) return;

        // Player and item changes are passed to server.execute. The held stack is read again
        // there, so it may differ from the stack shown when the screen opened.
        server.execute(() -> {
            class_1799 stack = player.method_6047();
            // If the held stack doesn't match class_1802.field_8639, nothing is taken and nothing
            // changes; if consumeGold fails, the stack is left as it was.
            if (stack.method_31574(class_1802.field_8639)) {
                // Consume gold ingots
                if (!consumeGold(player, 1)) return;

                // Flight and Explosions are set on the compound from method_7911. Explosions gets
                // a new one-element list, which replaces any list already under that key.
                class_2487 nbt = stack.method_7911("Fireworks");
                nbt.method_10567("Flight", (byte) flight);

                class_2499 explosions = new class_2499();
                class_2487 explosion = new class_2487();
                explosion.method_10567("Type", type);
                // Booleans are stored as bytes 1 or 0, and the single colour as a one-element int
                // array.
                explosion.method_10567("Flicker", (byte)(flicker ? 1 : 0));
                explosion.method_10567("Trail", (byte)(trail ? 1 : 0));
                explosion.method_10539("Colors", new int[]{color});
                explosions.add(explosion);

                nbt.method_10566("Explosions", explosions);
            }
        });
    }

    /**
     * The first pass totals matching counts over every slot index up to method_5439. Only if that
     * total reaches amount does the second pass shrink stacks in slot order until amount is taken.
     * For example, with amount 3, a stack of 2 in slot 4 and a stack of 5 in slot 9, slot 4 drops
     * to 0, remaining becomes 1, and slot 9 drops to 4. If the total is short, it returns false
     * and changes nothing.
     */
    private static boolean consumeGold(class_3222 player, int amount) {
        int found = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8695)) {
                found += stack.method_7947();
            }
        }

        if (found >= amount) {
            int remaining = amount;
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_31574(class_1802.field_8695)) {
                    int toTake = Math.min(stack.method_7947(), remaining);
                    stack.method_7934(toTake);
                    remaining -= toTake;
                    if (remaining <= 0) break;
                }
            }
            return true;
        }
        return false;
    }
}
