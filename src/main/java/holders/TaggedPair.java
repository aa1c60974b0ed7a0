package holders;

/**
 * Two values under a tag, as MainComponent hands them out: tag 14 pairs the view-model key map
 * provider with tag 2, the view-model component's parents (app component, retained component).
 */
public final class TaggedPair {
    /**
     * The tag alone says how to read first and second. Nothing checks that the two values match
     * it.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedPair(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
