// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final class_1661 inventory;

    public class_1657(class_1661 inventory) {
        this.inventory = inventory;
    }

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selectedSlot);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Only records the message, ignoring overlay, where Minecraft shows it to the player.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        sounds.add(sound);
    }
}
