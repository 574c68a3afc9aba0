// Stand-in for Minecraft's ResourcePackManager (class_3283): every scanned profile is enabled, in order.
package net.minecraft;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_3283 {
    private final Set<class_3285> field_14227;
    private Map<String, class_3288> profiles = Map.of();

    public class_3283(class_3285... providers) { field_14227 = new LinkedHashSet<>(Arrays.asList(providers)); }

    public void method_14445() {
        Map<String, class_3288> scanned = new LinkedHashMap<>();
        for (class_3285 provider : field_14227) provider.method_14453(profile -> scanned.put(profile.method_14463(), profile));
        profiles = scanned;
    }

    public List<class_3262> method_29211() { return profiles.values().stream().map(class_3288::method_14458).toList(); }
}
