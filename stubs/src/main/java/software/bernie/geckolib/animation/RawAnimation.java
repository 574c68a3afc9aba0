// Stand-in for GeckoLib's RawAnimation: the names of its stages.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    public final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String name) {
        stages.add(name);
        return this;
    }

    /**
     * The same as thenLoop here; GeckoLib holds the last frame instead of looping.
     */
    public RawAnimation thenPlayAndHold(String name) { return thenLoop(name); }
}
