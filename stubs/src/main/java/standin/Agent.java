// Stand-in host: the -javaagent that boots the real Mixin library and weaves net/minecraft classes as they load.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Agent {
    /** Every class that failed to weave, with its error; the JVM would otherwise load it unwoven. */
    public static final List<String> FAILURES = new CopyOnWriteArrayList<>();
    private static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        for (String config : ModJson.load().mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        StandinMixinService service = (StandinMixinService) MixinService.getService();
        service.enterDefaultPhase();
        transformer = service.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ pass through Mixin here, unlike Fabric Loader,
                // whose Knot class loader hands every class it loads to the Mixin transformer.
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                String dotted = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable failure) {
                    FAILURES.add(dotted + ": " + failure);
                    failure.printStackTrace();
                    return null;
                }
            }
        });
    }
}
