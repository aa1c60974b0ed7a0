package listeners;

/** What the background type row reports (the three radio buttons). */
public interface BackgroundTypeClickListener extends D8.OnPreferenceClickListener {
}
