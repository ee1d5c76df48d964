// Stand-in for Minecraft's clickable widget.
package net.minecraft;

public abstract class class_339 {
    public class_2561 message;
    protected int x, y, width, height;

    protected void bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public abstract void press();

    public void render(class_332 context) {
        // Records only the centred message; Minecraft also draws the widget background.
        context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
