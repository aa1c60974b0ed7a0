package app.widget.state

import sk.quarofen.worldclock.base.data.AppWidgetId

/**
 * The configure-widget screen: [activeId] when the widget already had its clock, [configuredId]
 * once a clock was assigned, [selectionId] when the user must pick one of several clocks.
 */
data class ConfigureWidgetState(
    val activeId: AppWidgetId?,
    val configuredId: AppWidgetId?,
    val selectionId: AppWidgetId?,
)
