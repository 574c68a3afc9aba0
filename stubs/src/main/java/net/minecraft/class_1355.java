// Stand-in for Minecraft's GoalSelector (class_1355) with its rules for controls and priorities.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }

    /**
     * No control can be disabled here, where Minecraft's selector skips goals whose controls are
     * disabled.
     */
    public void tick() {
        for (Entry entry : goals) if (entry.running && !entry.goal.method_6266()) entry.stop();
        for (Entry entry : goals) {
            if (entry.running || !canReplaceHolders(entry) || !entry.goal.method_6264()) continue;
            for (Entry holder : holders(entry)) holder.stop();
            entry.running = true;
            entry.goal.method_6269();
        }
        for (Entry entry : goals) if (entry.running) entry.goal.method_6268();
    }

    private boolean canReplaceHolders(Entry entry) {
        return holders(entry).stream().allMatch(h -> h.goal.method_6267() && entry.priority < h.priority);
    }

    private List<Entry> holders(Entry entry) {
        return goals.stream().filter(o -> o.running && !Collections.disjoint(o.goal.method_6271(), entry.goal.method_6271())).toList();
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.method_6270();
        }
    }
}
