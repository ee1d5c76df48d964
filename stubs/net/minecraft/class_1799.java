// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(new class_1792("air"), 0);
    public final class_1792 item;
    public final class_2487 nbt = new class_2487();
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 other) {
        return item.equals(other);
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_2487 method_7911(String key) {
        // A non-compound under key throws here; Minecraft replaces it.
        return (class_2487) nbt.computeIfAbsent(key, k -> new class_2487());
    }

    public String toString() {
        return count + " " + item + " " + nbt;
    }
}
