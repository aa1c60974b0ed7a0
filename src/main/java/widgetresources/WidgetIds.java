/*
 * Holds the configuration picker's progress indicator and recycler view ids as plain int constants
 * copied from R.id.
 */
package widgetresources;

import sk.quarofen.worldclock.R;

/** Ids of the configuration picker's views (R.id). */
public final class WidgetIds {
    public static final int configurationPickerProgressIndicator = R.id.configurationPickerProgressIndicator;
    public static final int configurationPickerRecyclerView = R.id.configurationPickerRecyclerView;

    private WidgetIds() {
    }
}
