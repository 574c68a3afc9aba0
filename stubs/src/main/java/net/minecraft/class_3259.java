// Stand-in for Minecraft's DirectoryResourcePack (class_3259) and its DirectoryBackedFactory (class_8619).
package net.minecraft;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_3259 implements class_3262 {
    private final Path root;

    /**
     * The pack info is dropped here; Minecraft's pack keeps it.
     */
    public class_3259(class_9224 info, Path root) { this.root = root; }

    @Override public class_7367<InputStream> method_14410(String... segments) { return open(root.resolve(String.join("/", segments))); }
    @Override public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) { return open(root.resolve("assets/" + id.namespace() + "/" + id.path())); }

    private static class_7367<InputStream> open(Path file) { return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null; }

    public static class class_8619 implements class_3288.class_7680 {
        private final Path root;

        public class_8619(Path root) { this.root = root; }

        @Override public class_3262 method_52424(class_9224 info) { return new class_3259(info, root); }
    }
}
