package diff;

/** DiffUtil.PostponedUpdate: one end of a move whose other end the dispatch walk has not met yet. */
public final class DiffPendingMove {
    public final int posInOwnerList;
    /**
     * Unlike posInOwnerList, currentPos changes: takePendingMove shifts it by one when an earlier
     * entry in its collection is taken.
     */
    public int currentPos;
    public final boolean removal;

    public DiffPendingMove(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
