/*
 * Immutable pair of a Context and the AppWidgetManager, kept together so that widget update code
 * can pass both as one value.
 */
package app.widget.update;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public final class WidgetUpdateContext {
    public final AppWidgetManager appWidgetManager;
    public final Context context;

    public WidgetUpdateContext(Context context, AppWidgetManager appWidgetManager) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
    }
}
