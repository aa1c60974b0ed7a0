package preview

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** Told which clock the user tapped in a list of clock previews. */
interface ConfigurationSelectionListener {
    fun onConfigurationSelected(snapshot: ConfigurationSnapshot)
}
