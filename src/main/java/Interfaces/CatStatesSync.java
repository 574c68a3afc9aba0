package Interfaces;

/**
 * Implemented on every cat by Mixins.CatBehaviourHandler. Loafing, attacking, biscuits and time to grow
 * are tracked data, so the goals set them on the server and the client's renderer reads them.
 */
public interface CatStatesSync {

    boolean enhancedCats$getLoafing();
    void enhancedCats$setLoafing(boolean loafing);

    /** Fatness for the renderer: 1.0 (thin) to 2.0 (fat). */
    float enhancedCats$getHealth();

    int enhancedCats$getTimeToGrow();

    boolean ec$isAttacking();
    void ec$setAttacking(boolean attacking);

    boolean ec$isMakingBiscuits();
    void ec$setMakingBiscuits(boolean makingBiscuits);

    float cats_overhaul_template_1_20_1$getMoodScore();
    void cats_overhaul_template_1_20_1$setMoodScore(float moodScore);

}
