/*
 * Client-only interface of paired ec$ getters and setters for loafing, health, sitting and baby
 * values plus a class_10024 render state.
 */
package SoltaTec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10024;

@Environment(value = EnvType.CLIENT)
public interface CatSoltaTec {

    boolean ec$isLoafing();
    void ec$setLoafing(boolean loafing);

    float ec$getHealth();
    void ec$setHealth(float health);

    boolean ec$getSitting();
    void ec$setSitting(boolean sitting);

    boolean ec$getBaby();
    void ec$setBaby(boolean baby);

    class_10024 ec$getRenderState();
    void ec$setRenderState(class_10024 variant);

}
