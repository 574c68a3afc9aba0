// Stand-in for Minecraft's ResourcePack (class_3262).
package net.minecraft;

import java.io.InputStream;

public interface class_3262 {
    class_7367<InputStream> method_14410(String... segments);
    class_7367<InputStream> method_14405(class_3264 type, class_2960 id);
}
