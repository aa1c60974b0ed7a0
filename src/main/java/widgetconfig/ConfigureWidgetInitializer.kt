package widgetconfig

import sk.quarofen.worldclock.widget.activity.configurewidget.system.ConfigureWidgetActivity
import widgetbinding.ConfigureWidgetBinding

/**
 * The lazy parts of ConfigureWidgetActivity: [kind] 0 its binding, 1 the view model factory, 2 the
 * view model store, 3 the view model creation extras (what `by viewModels()` takes).
 */
class ConfigureWidgetInitializer(private val activity: ConfigureWidgetActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ConfigureWidgetBinding.inflate(activity.layoutInflater)
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
