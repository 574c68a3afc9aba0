/*
 * Checks what GeoInit.onInitializeClient leaves on disk and in the client. It looks for the
 * default pack files, eleven variant textures, a README naming the resource paths, a renderer
 * factory for class_1299.field_16281, and enhanced-cats resources served from the user's folder.
 * The game is started once for all tests, so files written here remain for later ones.
 */
package GeoData;

import static org.junit.jupiter.api.Assertions.*;

import host.Worlds;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5619;

import org.junit.jupiter.api.Test;

class ClientStartTest {
    private final class_310 client = Worlds.client();

    @Test
    void firstStartUnpacksTheDefaultsAndRegistersTheCatRenderer() throws IOException {
        for (Path file : List.of(GeoInit.ROOT_DIR.resolve("pack.mcmeta"), GeoInit.GEO_DIR.resolve("cat.geo.json"), GeoInit.ANIMATION_DIR.resolve("cat.animation.json")))
            assertTrue(Files.exists(file), file.toString());
        for (String variant : List.of("tabby", "black", "red", "siamese", "british_shorthair", "calico", "persian", "ragdoll", "white", "jellie", "all_black"))
            assertTrue(Files.exists(GeoInit.TEXTURES_DIR.resolve(variant + ".png")), variant);
        String readme = Files.readString(GeoInit.ROOT_DIR.resolve("README.txt"));
        assertTrue(readme.contains("assets/enhanced-cats/geckolib/models/entity/") && readme.contains("assets/enhanced-cats/textures/entity/cat/"));
        assertTrue(class_5619.FACTORIES.containsKey(class_1299.field_16281));
    }

    @Test
    void nextStartKeepsTheUsersChangesAndRestoresDeletedDefaults() throws IOException {
        Path meta = GeoInit.ROOT_DIR.resolve("pack.mcmeta"), tabby = GeoInit.TEXTURES_DIR.resolve("tabby.png");
        String changed = "{\"pack\": {\"pack_format\": 64, \"description\": \"My cats\"}}";
        // Running init again must leave this edited pack.mcmeta alone yet put back the deleted
        // tabby.png, so defaults are written only where a file is missing.
        Files.writeString(meta, changed);
        Files.delete(tabby);
        new GeoInit().onInitializeClient();
        assertEquals(changed, Files.readString(meta));
        assertTrue(Files.exists(tabby));
    }

    @Test
    void clientResourcesReadTheUserFolder() throws IOException {
        assertArrayEquals(Files.readAllBytes(GeoInit.GEO_DIR.resolve("cat.geo.json")), read("geckolib/models/entity/cat.geo.json"));
        // Bytes written straight into the folder must come back through client.open with no reload
        // step.
        Files.write(GeoInit.TEXTURES_DIR.resolve("calico.png"), new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, read("textures/entity/cat/calico.png"));
    }

    private byte[] read(String path) throws IOException {
        try (InputStream in = client.open(class_2960.method_60655("enhanced-cats", path))) {
            return in.readAllBytes();
        }
    }
}
