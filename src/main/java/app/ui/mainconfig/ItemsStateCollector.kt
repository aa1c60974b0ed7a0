/*
 * Reacts to each config state by driving the main config screen's views. A Loading state shows the
 * progress indicator and hides the list. A Loaded state logs the item count, sets back-press
 * handling for edit mode and pushes the items into the preview adapter. It then sets the add
 * button, the empty view and three toolbar menu items from the same snapshot. Since it touches
 * views directly, it has to be invoked on the main thread.
 */
package app.ui.mainconfig

import androidx.core.view.isVisible
import app.config.state.ConfigState
import app.mirazo.Loading
import app.mirazo.Loaded
import app.mirazo.data
import sk.quarofen.worldclock.config.adapter.update
import app.resources3.ViewIds
import app.widget.AppWidgetPropertiesConfig
import kotlin.coroutines.Continuation
import sk.quarofen.worldclock.config.adapter.ConfigurationsPreviewAdapter
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment
import timber.log.Timber

private class ItemsStateCollector(
    private val fragment: MainConfigFragment,
) : (ConfigState, Continuation<Unit>) -> Any? {
    /**
     * Has the shape of a suspending (ConfigState) -> Unit call, so it can act as a state
     * collector; the continuation is never used because nothing here suspends, and the result is
     * Unit.
     */
    override fun invoke(state: ConfigState, continuation: Continuation<Unit>): Any? = when (val screenState = state.state) {
        is Loading -> onLoading()
        is Loaded -> onLoaded(screenState)
    }

    private fun onLoading() {
        fragment.binding.progressIndicator.show()
        fragment.binding.recyclerView.isVisible = false
    }

    private fun onLoaded(loadedState: Loaded) {
        // Timber.tag applies only to the next log call, so it has to sit right before Timber.d.
        Timber.tag("MainConfigFragment:")
        Timber.d("Total ${loadedState.data.activeConfigurationSnapshotsList.size} items received")

        // Update edit mode
        fragment.onBackPressedCallback.apply {
            // Back presses are intercepted only while at least one configuration is marked edited;
            // entries that are false or null do not count.
            isEnabled = loadedState.data.editedConfigurations.any { it.value == true }
        }

        // The adapter must be a ConfigurationsPreviewAdapter, or the cast below throws; a preview
        // size with zero width or height skips the update entirely.
        fragment.apply {
            // No need to update when no width was set yet
            if (loadedState.data.previewSize.width > 0 && loadedState.data.previewSize.height > 0) {
                (binding.recyclerView.adapter as ConfigurationsPreviewAdapter)
                    .update(
                        items = loadedState.data.activeConfigurationSnapshotsList,
                        editedItems = loadedState.data.editedConfigurations,
                        checkedItems = loadedState.data.checkedConfigurations,
                        newSize = loadedState.data.previewSize,
                    )
            }

            // Settings for 'add config' border
            if (loadedState.data.activeConfigurationSnapshotsList.size < AppWidgetPropertiesConfig.widgetSlots.size) {
                // With 3 widget slots, 2 configurations show the add button, while 3 hide it.
                binding.addButton.show()
            } else {
                binding.addButton.hide()
            }

            // Handle empty
            loadedState.data.activeConfigurationSnapshotsList.isEmpty().run {
                // Inside run, this is the empty flag; the progress indicator is hidden in both
                // outcomes, and the list and empty view swap visibility.
                binding.progressIndicator.hide()
                binding.recyclerView.isVisible = !this
                binding.emptyView.isVisible = this

                // On a non-empty list exactly one of enter and leave edit mode is visible; for
                // example, one edited entry set to true shows leave, not enter. All three items
                // hide when the list is empty.
                binding.toolbar.menu.findItem(ViewIds.menu_item_enter_edit_mode).isVisible =
                    loadedState.data.editedConfigurations
                        .filter { it.value == true }
                        .isEmpty() && !this
                binding.toolbar.menu.findItem(ViewIds.menu_item_leave_edit_mode).isVisible =
                    !loadedState.data.editedConfigurations
                        .filter { it.value == true }
                        .isEmpty() && !this
                binding.toolbar.menu.findItem(ViewIds.menu_item_delete_items).isVisible =
                    !loadedState.data.checkedConfigurations
                        .filter { it.value == true }
                        .isEmpty() && !this
            }
        }
    }
}

/** The screen-state collector of [fragment], for MainConfigFragment to start. */
fun collectItemsState(fragment: MainConfigFragment): (ConfigState, Continuation<Unit>) -> Any? =
    ItemsStateCollector(fragment)
