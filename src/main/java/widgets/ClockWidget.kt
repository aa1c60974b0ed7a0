package widgets

/** The stored settings of one clock (a configuration slot or a widget's record): app.config.WidgetPreferences. */
interface ClockWidget
