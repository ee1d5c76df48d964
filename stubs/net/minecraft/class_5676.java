// Stand-in for Minecraft's cycling button, which is its own builder here.
package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
    private Function<T, class_2561> valueToText;
    private List<T> values;
    private T value;
    private class_2561 optionText;
    private BiConsumer<class_5676<T>, T> callback;

    public static <T> class_5676<T> method_32606(Function<T, class_2561> valueToText) {
        class_5676<T> button = new class_5676<>();
        button.valueToText = valueToText;
        return button;
    }

    @SafeVarargs
    public final class_5676<T> method_32624(T... values) {
        this.values = List.of(values);
        return this;
    }

    public class_5676<T> method_32619(T value) {
        this.value = value;
        return this;
    }

    /**
     * Without method_32619 the value stays null; Minecraft starts at the first value.
     */
    public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, BiConsumer<class_5676<T>, T> callback) {
        bounds(x, y, width, height);
        this.optionText = optionText;
        this.callback = callback;
        showValue();
        return this;
    }

    private void showValue() {
        message = class_2561.method_30163(optionText + ": " + valueToText.apply(value));
    }

    /**
     * Always steps forward, where Minecraft steps back while Shift is held.
     */
    public void press() {
        value = values.get((values.indexOf(value) + 1) % values.size());
        showValue();
        callback.accept(this, value);
    }
}
