package widgetbinding

import android.view.LayoutInflater
import android.view.View
import viewbinding.ViewBinding
import sk.quarofen.worldclock.R

/** The views of activity_configure_widget (only its root: the screen shows progress while the widget is set up). */
class ConfigureWidgetBinding(@JvmField val root: View) : ViewBinding {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ConfigureWidgetBinding(inflater.inflate(R.layout.activity_configure_widget, null, false))
    }
}
