/*
 * Combines five inputs (a Unit trigger, the latest place search result, the search text and two
 * flags) into one SearchResultWrapper holding a ContentState of SearchState. Each invoke builds a
 * new instance holding its inputs. That instance first awaits viewModel.flow.load to get the known
 * time zones and may suspend there. The known zones are filtered by the text, both with and
 * without diacritics, and the search's geonames are mapped to TimeZoneInfo entries. The final list
 * puts matching known zones first and mapped places after them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.timezone.picker

import app.mirazo.SearchResultWrapper
import app.timezone.picker.model.SearchState
import app.ui.DiacriticsRemover
import app.ui.state.ContentState
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import sk.quarofen.worldclock.base.data.TimeZoneInfo
import sk.quarofen.worldclock.config.ui.api.def.GeonamesSearchResult

class SearchTimeZonesCollector(
  val viewModel: IxvaNixViewModel,
  completion: Continuation<Any?>?
) : SuspendLambda(6, completion), Function6<Unit, GeonamesSearchResult?, String, Boolean, Boolean, Continuation<Any?>, Any?> {
  /**
   * Inputs copied in by invoke; invokeSuspend reads them on every pass.
   */
  var searchResult: GeonamesSearchResult? = null
  var searchText: String? = null
  var isFirstPage: Boolean = false
  var isLoading: Boolean = false
  /**
   * Copies of the two flags and of the blank-text test, taken before load and restored when the
   * coroutine resumes at state 1.
   */
  var savedFirstPage: Boolean = false
  var savedLoading: Boolean = false
  /**
   * 1 when the search text is not blank and 0 otherwise; it becomes the SearchState boolean at the
   * end.
   */
  var savedHasSearchText: Int = 0
  var stateIndex: Int = 0

  override fun invoke(
    p1: Unit,
    p2: GeonamesSearchResult?,
    p3: String,
    p4: Boolean,
    p5: Boolean,
    completion: Continuation<Any?>
  ): Any? {
    // A fresh instance per call keeps overlapping combinations from sharing stateIndex or inputs.
    val impl = SearchTimeZonesCollector(viewModel, completion).also {
      it.searchResult = p2
      it.searchText = p3
      it.isFirstPage = p4
      it.isLoading = p5
    }
    return impl.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val searchResult = searchResult
    val searchText = searchText as String
    var isFirstPage = isFirstPage
    var isLoading = isLoading
    val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var stateIndex = stateIndex
    val hasSearchText: Int
    val loaded: Any?
    if (stateIndex != 0) {
      if (stateIndex != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      hasSearchText = savedHasSearchText
      isLoading = savedLoading
      isFirstPage = savedFirstPage
      result.throwOnFailure()
      loaded = result.value
    } else {
      result.throwOnFailure()
      hasSearchText = if (!searchText.isBlank()) 1 else 0
      val flow = viewModel.flow
      this.searchResult = searchResult
      this.searchText = searchText
      this.isFirstPage = isFirstPage
      this.isLoading = isLoading
      this.savedFirstPage = isFirstPage
      this.savedLoading = isLoading
      this.savedHasSearchText = hasSearchText
      // Set before load so that a resume skips the setup and uses the saved values.
      this.stateIndex = 1
      loaded = flow.load(this)
      if (loaded === coroutine_suspended) return coroutine_suspended
    }
    val availableTimeZones = loaded as ArrayList<TimeZoneInfo>?
    val filteredTimeZoneNames = if (availableTimeZones != null) {
      val filtered = ArrayList<TimeZoneInfo>()
      for (item in availableTimeZones) {
        // Blank text adds nothing, so with no query the known-zone part of the list is empty and
        // only place results can appear.
        if (!searchText.isBlank()) {
          val tzName = item.timeZoneName
          // Match either the plain name or the name with diacritics removed
          if (tzName.contains(searchText, ignoreCase = true) ||
              DiacriticsRemover.removeDiacritics(item.timeZoneName)
                  .contains(DiacriticsRemover.removeDiacritics(searchText), ignoreCase = true)
          ) {
            filtered.add(item)
          }
        }
      }
      filtered
    } else {
      // A null from load leaves only place results in the list.
      emptyList<TimeZoneInfo>()
    }
    val filteredGeonames = if (searchResult != null) {
      val geonames = searchResult.geonames
      if (geonames != null) {
        val mapped = ArrayList<TimeZoneInfo>(geonames.collectionSizeOrDefault(10))
        for (geo in geonames) {
          val toponymName = geo.toponymName
          // The display name falls back to toponymName when name is null. For example, name
          // "Paris" with country "France" gives "Paris (France)", while a blank country gives just
          // "Paris".
          val nameOrFallback = geo.name ?: toponymName
          val display = if (geo.countryName.isBlank()) {
            nameOrFallback
          } else {
            "%s (%s)".format(nameOrFallback, geo.countryName)
          }
          // Entries built from places carry an empty time-zone id but keep lat and lng, which
          // ResolveTimeZoneId requires in order to look up a zone.
          mapped.add(TimeZoneInfo(nameOrFallback, display, "", geo.lat, geo.lng))
        }
        mapped
      } else {
        null
      }
    } else {
      null
    }
    // With no geonames, or no search result at all, the list holds only the filtered known zones.
    return SearchResultWrapper(
        ContentState(
            SearchState(isFirstPage, isLoading, hasSearchText != 0, filteredTimeZoneNames + (filteredGeonames ?: emptyList<TimeZoneInfo>()))
        )
    )
  }
}
