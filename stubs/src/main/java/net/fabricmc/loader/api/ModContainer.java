// Stand-in for Fabric Loader's ModContainer: the folder or jar that holds a fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class ModContainer {
    /**
     * Raw JSON here, where Fabric Loader gives a ModMetadata object.
     */
    public final JsonObject metadata;
    public final Path root;

    ModContainer(URL url) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
            metadata = JsonParser.parseReader(reader).getAsJsonObject();
            URI uri = url.toURI();
            root = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public Optional<Path> findPath(String file) { return Optional.of(root.resolve(file)).filter(Files::exists); }
}
