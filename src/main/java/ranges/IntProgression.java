package ranges;

import kotlin.internal.ProgressionUtilKt;

/**
 * Adapter: kotlin.ranges.IntProgression with its first, last and step as fields (last as Kotlin
 * computes it, the last element the step reaches).
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        // Example: 1..10 with step 3 gives last 10 (1, 4, 7, 10); with step 4 it gives 9.
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }
}
