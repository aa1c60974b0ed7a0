package app.startup2;

/**
 * The completion callback of a message actor (DataStoreUpdateHandler kind 1 calls it with the
 * error that closed the actor, or null); LibItemViewHolder keeps one as its item callback.
 */
public interface AdapterItemListener {
    /**
     * A null error means the actor ended without a failure; implementations handle both cases.
     */
    void onComplete(Throwable error);
}
