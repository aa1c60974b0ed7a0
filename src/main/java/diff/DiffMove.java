package diff;

/** DiffUtil.Diagonal: a run of matching items starting at (x, y) in the old and new lists. */
public final class DiffMove {
    public final int x;
    public final int y;
    public final int size;

    public DiffMove(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    /**
     * Ends are exclusive. Example: (2, 4, 3) covers old 2..4 and new 4..6, so endX is 5 and endY
     * is 7.
     */
    public int endX() {
        return x + size;
    }

    public int endY() {
        return y + size;
    }
}
