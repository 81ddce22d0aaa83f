// Stand-in host: the start command; boots the mod, loads its data, creates the world and prints what the mod registered.
package standin;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import trep.sweetgreens.loot.ModSellTrades;

public final class Main {
    /** With the argument "datagen", also runs the fabric-datagen entrypoints, as a datagen run does. */
    public static void main(String[] args) {
        Game game = Game.boot();
        if (args.length > 0 && args[0].equals("datagen")) {
            for (DataGeneratorEntrypoint entrypoint : ModJson.load().entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                // Each entrypoint gets a generator built with no arguments, unlike Fabric's
                // datagen run, which passes a generator tied to its output folder and the mod.
                entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
            }
            System.out.println("datagen entrypoints run");
        }
        print("blocks", class_7923.field_41175);
        print("items", class_7923.field_41178);
        print("block entity types", class_7923.field_41181);
        print("recipe types", class_7923.field_41188);
        print("recipe serializers", class_7923.field_41189);
        print("menu types", class_7923.field_41187);
        print("creative tabs", class_7923.field_44687);
        System.out.println("recipes loaded: " + game.world.method_8433().recipes().size());
        System.out.println("sell trades: " + ModSellTrades.getTrades().size());
        if (!Agent.FAILURES.isEmpty()) {
            System.out.println("weaving failures: " + Agent.FAILURES);
            System.exit(1);
        }
    }

    private static <T> void print(String what, class_2378<T> registry) {
        StringBuilder line = new StringBuilder();
        for (T value : registry) {
            String id = registry.getId(value).toString();
            if (id.startsWith("sweet-greens:")) {
                line.append(line.length() == 0 ? "" : ", ").append(id);
            }
        }
        System.out.println(what + ": " + line);
    }
}
