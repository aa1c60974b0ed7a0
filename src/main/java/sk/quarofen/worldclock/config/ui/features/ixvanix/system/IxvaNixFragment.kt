/*
 * Drives a time zone search. Each change to the search field goes into viewModel.searchText, and
 * two collectors, active only while the view is at least STARTED, draw searchState and act on
 * resultFlow. A result that carries a TimeZoneInfo is paired with the view model's configId and
 * returned by finishWithResult. finishWithResult chooses an activity result or a fragment result
 * from the id of the hosting navigation graph.
 */
package sk.quarofen.worldclock.config.ui.features.ixvanix.system

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.adapter.TimeZoneSelectionListener
import app.config.adapter.TimeZonesAdapter
import app.mirazo.SearchResultWrapper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.timezone.picker.IxvaNixViewModel
import app.timezone.picker.model.SearchState
import app.ui.hilt.InjectableFragment
import app.ui.state.ContentState
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.TimeZoneInfo
import sk.quarofen.worldclock.config.ui.features.ixvanix.result.TimeZoneInfoResult

/**
 * The time zone search screen: a search field, the matching bundled zones and GeoNames places, and
 * the picked one handed back to the caller (a fragment result in the main graph, an activity result
 * in IxvaNixActivity).
 */
class IxvaNixFragment : InjectableFragment(LayoutIds.fragment_timezone_picker, 7), TimeZoneSelectionListener {
    /**
     * A getter, so each read goes through ViewModelProvider, which hands back the instance already
     * stored for this fragment.
     */
    val viewModel: IxvaNixViewModel
        get() = ViewModelProvider(this)[IxvaNixViewModel::class.java]

    /**
     * Created with the fragment, so it outlives any one view; each render replaces its items.
     */
    private val adapter = TimeZonesAdapter(this)

    override fun getScreenName(): String = "IxvaNix"

    override fun onViewAttachedHook(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.ixvaNixSearchRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        view.findViewById<SearchView>(ViewIds.ixvaNixSearchView).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning false leaves submission to the SearchView, since the search already
                // follows every text change.
                override fun onQueryTextSubmit(query: String): Boolean = false

                override fun onQueryTextChange(newText: String): Boolean {
                    // Runs on every keystroke, and also with empty text after the field is
                    // cleared.
                    viewModel.searchText.value = newText
                    return true
                }
            })
        // Read once, so both collectors use one instance.
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child collectors are cancelled when the view drops below STARTED and launched
            // again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.searchState.collect { state ->
                        val search = ((state as? SearchResultWrapper)?.value as? ContentState<*>)?.content as? SearchState
                        if (search != null) render(view, search)
                    }
                }
                launch {
                    viewModel.resultFlow.collect { result ->
                        view.findViewById<View>(ViewIds.ixvaNixSearchNetError).visibility =
                            if (result.isError) View.VISIBLE else View.GONE
                        // A result with a zone closes the picker; an error result only shows the
                        // network error view.
                        result.timeZoneInfo?.let { sendResult(it) }
                    }
                }
            }
        }
    }

    private fun render(view: View, state: SearchState) {
        fun show(id: Int, shown: Boolean) {
            view.findViewById<View>(id).visibility = if (shown) View.VISIBLE else View.GONE
        }
        adapter.submit(state.items)
        // Example: with text "par", no items and the search finished, only the empty-result
        // graphic shows; with no text, the intro graphic shows.
        show(ViewIds.ixvaNixSearchIndicator, state.isSearchLoading || state.isTimeZoneLoading)
        show(ViewIds.ixvaNixSearchIntroGraphic, !state.hasSearchText)
        show(ViewIds.ixvaNixSearchEmptyResultGraphic, state.hasSearchText && state.items.isEmpty() && !state.isSearchLoading)
        show(ViewIds.ixvaNixSearchRecyclerView, state.items.isNotEmpty())
    }

    /** Hands the picked zone to the caller and closes the picker. */
    fun sendResult(timeZoneInfo: TimeZoneInfo) {
        // NO_CONFIG stands in when the view model has no configId.
        finishWithResult(TimeZoneInfoResult(viewModel.configId ?: NO_CONFIG, timeZoneInfo))
    }

    /** Closes the picker, with [result] for the caller or none. */
    fun finishWithResult(result: TimeZoneInfoResult?) {
        val activity = requireActivity()
        // In IxvaNixActivity the picker's own graph hosts it; in the main graph it pops itself.
        if (findNavController().graph.id == ViewIds.nav_fragment_timezone_picker) {
            // With no result set, the activity keeps its default result, RESULT_CANCELED.
            if (result != null) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_DATA, result))
            }
            activity.finish()
        } else {
            if (result != null) {
                setFragmentResult(RESULT_KEY, bundleOf(RESULT_DATA to result))
            }
            // The result is set before popping, so the caller's listener finds it under
            // RESULT_KEY.
            findNavController().popBackStack()
        }
    }

    companion object {
        const val RESULT_KEY = "timezone_result_key"
        const val RESULT_DATA = "timezone_result_data"

        /** Config id of a result no configuration asked for (onboarding, editors). */
        val NO_CONFIG: ConfigId = ConfigId.box_impl(-1)

        /** No delegated properties; read by the insets callback (InsetsApplier 6/7). */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = emptyArray()
    }
}
