package app.timezone.picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.GeoNamesRepository
import app.theme.flow.FlowStage
import app.timezone.picker.ui.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.config.ui.api.def.GeonamesSearchResult
import timezones.TimeZonesXmlParserHolder

/** The dispatcher the bundled list is parsed on (CollectGeoFlow reads it under this name). */
val TimeZonesXmlParserHolder.coroutineScope: CoroutineDispatcher
    get() = repository

/**
 * The time zone search (IxvaNix): the typed text filters the bundled zone list and searches
 * GeoNames places; a picked place without a zone id gets it from GeoNames by latitude/longitude.
 */
@Suppress("UNCHECKED_CAST")
class IxvaNixViewModel(
    savedStateHandle: SavedStateHandle,
    val holder: TimeZonesXmlParserHolder,
    val api: GeoNamesRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /** The configuration whose zone is changed (main screen), or null (onboarding, editors). */
    val configId: ConfigId? = savedStateHandle["argIxvaNixConfigId"]

    /**
     * Starts empty. Every value, including the initial one, reaches both the search stage and
     * searchState.
     */
    val searchText = MutableStateFlow("")

    /** GeoNames places of the last search; null before a search, after a failed one or for blank text. */
    val searchResultFlow = MutableStateFlow<GeonamesSearchResult?>(null)
    /**
     * True while a GeoNames search runs; it is combined into searchState.
     */
    val searchLoadingFlow = MutableStateFlow(false)

    /** A picked place completed with its zone id (or the lookup's error). */
    val resultFlow = MutableStateFlow(UiState())
    /**
     * Combined into searchState next to searchLoadingFlow, as the second loading flag.
     */
    val loadingFlow = MutableStateFlow(false)

    /** The running GeoNames search; a new text cancels it (FlowStage). */
    var searchJob: Job? = null

    /** The bundled list, parsed on first use. */
    val flow = ParsedTimeZones(
        viewModelScope.async(
            start = CoroutineStart.LAZY,
            block = CollectGeoFlow(this, null) as suspend CoroutineScope.() -> Any?
        )
    )

    /** Each text starts a search (cancelling the previous one) and emits Unit. */
    private val searches = flow<Unit> { searchText.collect(FlowStage(10, this, this@IxvaNixViewModel)) }

    /** What the list shows: SearchResultWrapper(ContentState(SearchState)). */
    val searchState: StateFlow<Any?> = combine(
        searches,
        searchResultFlow,
        searchText,
        searchLoadingFlow,
        loadingFlow,
        SearchTimeZonesCollector(this, null) as suspend (Unit, GeonamesSearchResult?, String, Boolean, Boolean) -> Any?
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** GeoNames places for [query]; blank text clears them. */
    suspend fun searchTimeZones(query: String) {
        // isBlank also counts whitespace-only text, so text made only of spaces never starts a
        // GeoNames search.
        if (query.isBlank()) {
            // Null, not an empty result, so blank text reads the same as no search.
            searchResultFlow.value = null
            return
        }
        // The search runs on dispatcher, and this returns only when SearchGeonames has finished.
        withContext(dispatcher, SearchGeonames(this, query, null) as suspend CoroutineScope.() -> Any?)
    }
}
