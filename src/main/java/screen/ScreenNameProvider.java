package screen;

/** A screen with a name for the analytics screen-view event. */
public interface ScreenNameProvider {
    /**
     * The name sent with the analytics screen-view event for this screen.
     */
    String getScreenName();
}
