package settings;

/** The background tab's preference action: solid colour = open. */
public interface OpenActions {
    /**
     * The action of the solid-colour background row.
     */
    void open();
}
