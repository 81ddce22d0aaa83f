// Stand-in for Minecraft's PageTurnWidget (class_474): a forward or back page arrow running its action when pressed.
package net.minecraft;

import java.util.function.Consumer;

public class class_474 extends class_4264 {
    private final boolean forward;
    private final Consumer<class_474> action;

    /**
     * The playPageTurnSound argument is ignored and no sound plays, while Minecraft's widget plays
     * the book page-turn sound when it is set.
     */
    public class_474(int x, int y, boolean forward, Consumer<class_474> action, boolean playPageTurnSound) {
        super(x, y, 23, 13, class_2561.method_43473());
        this.forward = forward;
        this.action = action;
    }

    @Override
    public void method_25306() {
        action.accept(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        String sprite = (forward ? "widget/page_forward" : "widget/page_backward") + (method_49606() ? "_highlighted" : "");
        context.method_25290(class_2960.method_60656(sprite), method_46426(), method_46427(), 0, 0, width, height, width, height);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }
}
