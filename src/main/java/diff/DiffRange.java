package diff;

/** DiffUtil.Range (not public in RecyclerView): the part of both lists the Myers search is in. */
public final class DiffRange {
    public int oldListStart;
    public int oldListEnd;
    public int newListStart;
    public int newListEnd;

    /**
     * Ends are exclusive: start 2 and end 5 give 3, and equal ends give 0.
     */
    public int oldSize() {
        return oldListEnd - oldListStart;
    }

    public int newSize() {
        return newListEnd - newListStart;
    }
}
