package limits

import app.widget.AppWidgetPropertiesConfig

/** The configuration slots under the name MainConfigFragment uses. */
object ConfigLimits {
    val slots: List<Int>
        get() = AppWidgetPropertiesConfig.widgetSlots
}
