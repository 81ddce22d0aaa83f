// Stand-in for Minecraft's MinecraftClient (class_310): the client's player, world, screen and renderers, with host driving hooks.
package net.minecraft;

import java.util.Map;
import org.lwjgl.glfw.GLFW;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    /**
     * The window has a fixed scaled size, while Minecraft's window size follows the real window
     * and GUI scale.
     */
    private final class_1041 window = new class_1041(427, 240);
    private final class_4074 effectSprites = new class_4074();
    private final class_1144 sounds = new class_1144();
    private final class_776 blockRenderer = new class_776();
    private final class_4599 buffers = new class_4599();
    private final class_918 itemRenderer = new class_918();
    private Map<class_2591<?>, class_827<?>> blockEntityRenderers;
    /** Read by class_437.method_25442; set with holdShift. */
    boolean shiftDown;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * The old screen is dropped with no removed call, and null stays null, where Minecraft may
     * open the title screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_4074 method_18505() {
        return effectSprites;
    }

    public class_1144 method_1483() {
        return sounds;
    }

    public class_776 method_1541() {
        return blockRenderer;
    }

    public class_4599 method_22940() {
        return buffers;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    /**
     * Runs the task at once on the caller's thread, while Minecraft's client may queue it for its
     * own thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public class_332 renderHud(float tickDelta) {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779(tickDelta));
        return context;
    }

    public class_332 renderScreen(int mouseX, int mouseY) {
        class_332 context = new class_332();
        if (field_1755 != null) {
            field_1755.method_25394(context, mouseX, mouseY, 0.0F);
        }
        return context;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderBlockEntity(class_2586 blockEntity, float tickDelta) {
        if (blockEntityRenderers == null) {
            blockEntityRenderers = BlockEntityRendererRegistry.createRenderers(new class_5614.class_5615());
        }
        class_827 renderer = blockEntityRenderers.get(blockEntity.type);
        if (renderer != null) {
            renderer.method_3569(blockEntity, tickDelta, new class_4587(), buffers.method_23000(), 15728880, class_4608.field_21444);
        }
    }

    public boolean mouseClick(double x, double y, int button) {
        return field_1755 != null && field_1755.method_25402(x, y, button);
    }

    public boolean mouseRelease(double x, double y, int button) {
        return field_1755 != null && field_1755.method_25406(x, y, button);
    }

    public boolean mouseDrag(double x, double y, int button, double dx, double dy) {
        return field_1755 != null && field_1755.method_25403(x, y, button, dx, dy);
    }

    public boolean mouseScroll(double x, double y, double horizontal, double vertical) {
        return field_1755 != null && field_1755.method_25401(x, y, horizontal, vertical);
    }

    /** Holds shift down, or lets it go, for the clicks that follow. */
    public void holdShift(boolean down) {
        shiftDown = down;
    }

    /** Escape closes the open screen; any other key presses the binding on it. */
    public void pressKey(int glfwKey) {
        // Closes without asking method_25421, which Minecraft's screen checks before closing on
        // Escape.
        if (glfwKey == GLFW.GLFW_KEY_ESCAPE && field_1755 != null) {
            field_1755.method_25419();
            return;
        }
        class_304 binding = KeyBindingHelper.find(glfwKey);
        if (binding != null) {
            binding.press();
        }
    }
}
