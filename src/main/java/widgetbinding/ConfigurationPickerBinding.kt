/*
 * Holds the configuration picker screen's root LinearLayout and its toolbar, both obtained in one
 * step by inflate.
 */
package widgetbinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import sk.quarofen.worldclock.R

/** The views of activity_configuration_picker: the toolbar above the picker fragment. */
class ConfigurationPickerBinding(@JvmField val root: LinearLayout, @JvmField val toolbar: MaterialToolbar) : ViewBinding {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ConfigurationPickerBinding {
            // Inflated without a parent, so the caller attaches root itself.
            val root = inflater.inflate(R.layout.activity_configuration_picker, null, false) as LinearLayout
            // The toolbar is looked up once by id; a missing id fails in the constructor's
            // non-null check.
            return ConfigurationPickerBinding(root, root.findViewById(R.id.configurationPickerToolbar))
        }
    }
}
