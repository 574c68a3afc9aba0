// Stand-in for Minecraft's TameableEntity (class_1321), with PassiveEntity's breeding age folded in.
package net.minecraft;

public abstract class class_1321 extends class_1308 {
    private boolean tamed, sitting, inSittingPose;
    /**
     * Kept as the entity itself here, where Minecraft keeps the owner's UUID.
     */
    private class_1309 owner;
    private int breedingAge;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public void tame(class_1657 player) {
        tamed = true;
        owner = player;
    }

    public boolean method_6181() { return tamed; }
    public class_1309 method_35057() { return owner; }
    public boolean method_6172() { return inSittingPose; }
    public void method_6179(boolean inSittingPose) { this.inSittingPose = inSittingPose; }
    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    public int method_5618() { return breedingAge; }
    public void method_5614(int breedingAge) { this.breedingAge = breedingAge; }
    @Override public boolean method_6109() { return breedingAge < 0; }
}
