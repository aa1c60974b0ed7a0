package app.ui;

/**
 * State of the ads: unknown until consent gathering starts, initializing while it runs, then ready
 * to load or not shown.
 */
public enum ViewClickListener {
    /**
     * Despite the class name, these are ad states; their ordinals follow this declared order.
     */
    AD_STATE_UNKNOWN,
    AD_STATE_INITIALIZING,
    AD_STATE_READY_TO_LOAD,
    AD_STATE_DO_NOT_SHOW
}
