package settings;

/** The click tab's preference actions: click action = close, select app = cancel. */
public interface CloseActions {
    /**
     * Runs for the click-action row; cancel runs for the select-app row.
     */
    void close();

    void cancel();
}
