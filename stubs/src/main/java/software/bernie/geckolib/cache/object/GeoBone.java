// Stand-in for GeckoLib's GeoBone: name, children, hidden, scale and rotation; copies record what is drawn.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    private final String name;
    public final List<GeoBone> children = new ArrayList<>();
    public boolean hidden;
    public float scaleX = 1, scaleY = 1, scaleZ = 1, rotX, rotY;
    public int color;

    public GeoBone(String name) { this.name = name; }

    public String getName() { return name; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public void setScaleX(float scale) { scaleX = scale; }
    public void setScaleY(float scale) { scaleY = scale; }
    public void setScaleZ(float scale) { scaleZ = scale; }
    public void setRotX(float rotation) { rotX = rotation; }
    public void setRotY(float rotation) { rotY = rotation; }

    /** A copy of the bone as it is drawn in this colour, for the stand-in renderer's record. */
    public GeoBone drawn(int color) {
        GeoBone copy = new GeoBone(name);
        copy.scaleX = scaleX; copy.scaleY = scaleY; copy.scaleZ = scaleZ; copy.rotX = rotX; copy.rotY = rotY; copy.color = color;
        return copy;
    }
}
