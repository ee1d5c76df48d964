// Stand-in for Minecraft's draw context: writes down what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        lines.add("\"" + text + "\" centred at " + centerX + "," + y);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        lines.add("item " + stack + " at " + x + "," + y);
    }
}
