// Stand-in for Minecraft's items.
package net.minecraft;

/**
 * Holds only two items, unlike Minecraft's full list.
 */
public class class_1802 {
    public static final class_1792 field_8639 = new class_1792("firework_rocket");
    public static final class_1792 field_8695 = new class_1792("gold_ingot");
}
