// Stand-in for Minecraft's start under Fabric Loader: sets the game folder, calls the main then the client entry
// points named in each fabric.mod.json, then builds the client with its resource packs. Once per process.
package host;

import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_310;

public final class Game {
    private static class_310 client;

    public static synchronized class_310 start(Path gameDir) throws ReflectiveOperationException {
        if (client != null) return client;
        FabricLoader.getInstance().gameDir = gameDir;
        for (String kind : List.of("main", "client")) {
            for (ModContainer mod : FabricLoader.getInstance().mods.values()) {
                JsonObject entrypoints = mod.metadata.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        return client = new class_310();
    }
}
