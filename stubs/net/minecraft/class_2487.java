// Stand-in for Minecraft's NBT compound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.stream.IntStream;

/**
 * Keeps insertion order and prints map-style, unlike Minecraft's compound.
 */
public class class_2487 extends LinkedHashMap<String, Object> {
    public void method_10567(String key, byte value) {
        put(key, value);
    }

    public void method_10539(String key, int[] value) {
        put(key, IntStream.of(value).boxed().toList());
    }

    public void method_10566(String key, Object value) {
        put(key, value);
    }
}
