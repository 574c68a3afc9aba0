// Stand-in for Minecraft's ResourcePackProfile (class_3288), its PackFactory (class_7680) and InsertionPosition (class_3289).
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonParser;

public class class_3288 {
    private final class_9224 info;
    private final class_7680 factory;

    private class_3288(class_9224 info, class_7680 factory) {
        this.info = info;
        this.factory = factory;
    }

    /** Null when pack.mcmeta is missing or unreadable. */
    public static class_3288 method_45275(class_9224 info, class_7680 factory, class_3264 type, class_9225 position) {
        try (InputStream in = factory.method_52424(info).method_14410("pack.mcmeta").get()) {
            // Only parses pack_format, and ignores the type and the position; Minecraft also keeps
            // the position and records the format's compatibility.
            JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("pack").get("pack_format").getAsInt();
            return new class_3288(info, factory);
        } catch (Exception e) {
            return null;
        }
    }

    public String method_14463() { return info.comp_2329(); }
    public class_3262 method_14458() { return factory.method_52424(info); }

    public interface class_7680 {
        class_3262 method_52424(class_9224 info);
    }

    public enum class_3289 { field_14280, field_14281 }
}
