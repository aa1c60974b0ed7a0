package ranges;

/** Adapter: kotlin.ranges.IntRange (start..endInclusive), step as given. */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        // Unlike Kotlin's IntRange, the step is taken from the caller rather than fixed at 1.
        super(start, endInclusive, step);
    }
}
