/*
 * Server-side entry point that registers the packet receiver from FireworkPackets on startup and
 * holds the mod id and a shared logger.
 */
package com.fenvetia.fireworkcustomizer;

import com.fenvetia.fireworkcustomizer.network.FireworkPackets;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FireworkCustomizer implements ModInitializer {
    /**
     * Also the namespace of FireworkPackets.APPLY_CHANGES_ID, so client and server must use the
     * same value.
     */
    public static final String MOD_ID = "firework_customizer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        FireworkPackets.registerServer();
        LOGGER.info("FireworkCustomizer initialized!");
    }
}
