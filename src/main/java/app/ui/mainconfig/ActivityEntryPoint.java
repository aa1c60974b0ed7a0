package app.ui.mainconfig;

/**
 * Hilt entry point of the main screen's fragment component (what HiltConfigFragment casts the
 * generated component to); app.di.ActivityComponent implements it.
 */
public interface ActivityEntryPoint {
}
