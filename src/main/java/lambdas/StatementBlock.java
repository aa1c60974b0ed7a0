package lambdas;

/**
 * Adapter: an R8-merged library lambda (the int picks which); only the first commit's copy of
 * Room's statement helper (EntityInsertionAdapter.executeStatement, which nothing calls) makes one.
 */
public final class StatementBlock {
    /**
     * Stored as given; nothing in this class reads kind back.
     */
    public final int kind;

    public StatementBlock(int kind) {
        this.kind = kind;
    }
}
