/*
 * Registers CatGeoRender for class_1299.field_16281 on client start-up. It then prepares an
 * EnhancedCats folder under the game directory with a pack.mcmeta, a README and copies of the
 * assets bundled in the mod jar. Directories are made first, then the two text files, then each
 * bundled folder is walked and copied file by file. Existing files are never overwritten, so edits
 * made there survive later launches.
 */
package GeoData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1299;
import net.minecraft.class_5619;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class GeoInit implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("EnhancedCats");

    // --- EXTERNAL DIRECTORIES FOR USER CUSTOMIZATION ---
    // This puts the folder in .minecraft/EnhancedCats
    public static final Path ROOT_DIR = FabricLoader.getInstance().getGameDir().resolve("EnhancedCats");

    /**
     * Every asset path hangs off ROOT_DIR. For example, GEO_DIR is <game
     * dir>/EnhancedCats/assets/enhanced-cats/geckolib/models/entity.
     */
    public static final Path ASSETS_DIR = ROOT_DIR.resolve("assets").resolve("enhanced-cats");
    public static final Path GEO_DIR = ASSETS_DIR.resolve("geckolib/models/entity");
    public static final Path TEXTURES_DIR = ASSETS_DIR.resolve("textures").resolve("entity/cat");
    public static final Path ANIMATION_DIR = ASSETS_DIR.resolve("geckolib/animations/entity");

    /**
     * The renderer is registered before any file work. An IOException in the folder setup
     * therefore only skips the remaining setup steps and is logged, while rendering stays
     * registered.
     */
    @Override
    public void onInitializeClient() {

        // Register the Renderer (Standard)
        class_5619.method_32173(class_1299.field_16281, CatGeoRender::new);

        // --- SETUP EXTERNAL FOLDERS ---
        try {
            // Ensure directories exist
            if (!Files.exists(GEO_DIR)) Files.createDirectories(GEO_DIR);
            // Directories come before copying so every destination root exists. createDirectories
            // also makes missing parents such as ROOT_DIR, which createPackMeta and createReadme
            // write into next.
            if(!Files.exists(TEXTURES_DIR)) Files.createDirectories(TEXTURES_DIR);
            if (!Files.exists(ANIMATION_DIR)) Files.createDirectories(ANIMATION_DIR);

            // Create pack.mcmeta and README if they don't exist
            createPackMeta();
            createReadme();

            // The jar folders are named geo and animations, but the copies go under
            // geckolib/models/entity and geckolib/animations/entity. The layout below each jar
            // folder is kept as is.
            copyFolderFromJar("assets/enhanced-cats/geo", GEO_DIR);
            copyFolderFromJar("assets/enhanced-cats/textures", TEXTURES_DIR);

            // Animations
            copyFolderFromJar("assets/enhanced-cats/animations", ANIMATION_DIR);

            // copyFolderFromJar logs and swallows its own errors, so these messages appear
            // whenever directory and text-file creation succeeded, even if some copies failed.
            LOGGER.info("All default assets verified.");

            LOGGER.info("Enhanced Cats custom model directories initialized at: {}", ROOT_DIR);
        } catch (IOException e) {
            LOGGER.error("Failed to create custom asset directories!", e);
        }
    }

    /**
     * Creates a pack.mcmeta file so the external root folder
     * is recognized as a valid pack by the game.
     */
    private static void createPackMeta() throws IOException {
        Path metaPath = ROOT_DIR.resolve("pack.mcmeta");
        // The file is written only when absent, so a pack.mcmeta the user has edited is left
        // alone.
        if (!Files.exists(metaPath)) {
            String json = """
                    {
                      "pack": {
                        "pack_format": 64,
                        "description": "Enhanced Cats External Models"
                      }
                    }
                    """;
            Files.writeString(metaPath, json, StandardCharsets.UTF_8);
        }
    }

    private static void createReadme() throws IOException {
        Path readme = ROOT_DIR.resolve("README.txt");
        if (!Files.exists(readme)) {
            String content = " HOW TO ADD CUSTOM CAT MODELS\n"
                    + " ============================\n"
                    + " \n"
                    + " 1. MODELS (.geo.json):\n"
                    + "    Place them in: assets/enhanced-cats/geckolib/models/entity/\n"
                    + "    \n"
                    + " 2. TEXTURES (.png):\n"
                    + "    Place them in: assets/enhanced-cats/textures/entity/cat/\n"
                    + "    \n"
                    + " 3. IMPORTANT:\n"
                    + "    - Do NOT delete the 'pack.mcmeta' file.\n"
                    + "    - Ensure your textures name match what the mod expects (e.g. \"siamese.png\", \"calico.png\").\n"
                    + "    - You may need to restart the game or reload resource packs (F3 + T) to see changes.\n"
                    + " ";
            // Files.writeString without a charset writes UTF-8, the same encoding createPackMeta
            // uses.
            Files.writeString(readme, content);
        }
    }

    private static void copyFolderFromJar(String internalStartPath, Path externalDestPath) {
        Optional<ModContainer> modContainer = FabricLoader.getInstance().getModContainer("enhanced-cats");
        // Without a container for the id enhanced-cats there is nothing to copy, so it returns
        // without logging.
        if (modContainer.isEmpty()) return;

        // 1. Get the internal folder path inside the JAR
        Path jarPath = modContainer.get().findPath(internalStartPath).orElse(null);

        if (jarPath == null || !Files.exists(jarPath)) {
            LOGGER.warn("Could not find internal folder: " + internalStartPath);
            return;
        }

        // Files.walk visits the start folder first and each directory before its entries, so
        // destination folders exist before their files are copied. The start folder relativizes to
        // an empty path, which maps to externalDestPath itself.
        try (Stream<Path> stream = Files.walk(jarPath)) {
            stream.forEach(source -> {
                try {
                    // 2. Calculate relative path (e.g. "entity/cat.geo.json")
                    Path relative = jarPath.relativize(source);

                    // 3. Resolve destination
                    Path destination = externalDestPath.resolve(relative.toString());

                    if (Files.isDirectory(source)) {
                        if (!Files.exists(destination)) {
                            Files.createDirectories(destination);
                        }
                    } else {
                        // Only copy if file doesn't exist (So users can edit them without overwriting)
                        if (!Files.exists(destination)) {
                            Files.copy(source, destination, StandardCopyOption.REPLACE_EXISTING);
                            LOGGER.info("Extracted default file: " + relative);
                        }
                    }
                } catch (IOException e) {
                    // A failed entry is logged, and the walk continues with the next one.
                    LOGGER.error("Failed to copy file: " + source, e);
                }
            });
        } catch (IOException e) {
            LOGGER.error("Failed to walk JAR folder: " + internalStartPath, e);
        }
    }
}
