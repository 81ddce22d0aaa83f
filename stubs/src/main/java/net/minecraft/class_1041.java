// Stand-in for Minecraft's Window (class_1041): the GUI-scaled window size.
package net.minecraft;

public class class_1041 {
    public int scaledWidth;
    public int scaledHeight;

    public class_1041(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
