package screenstate;

/**
 * The choose-time-zone screen's name for app.mirazo's load state (app.mirazo.Loading implements it), so
 * its Java collector keeps its types.
 */
public interface ScreenTrackingLoading {
}
