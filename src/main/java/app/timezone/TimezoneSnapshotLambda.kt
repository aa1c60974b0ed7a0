/*
 * Builds the preview result for the time-zone screen from its size, selection, marker and format
 * inputs. TimezoneSnapshotLambda is a suspend function object that forwards its five arguments,
 * plus its view model, to the private builder. The builder starts from DefaultConfig.config and
 * fills it through a private copy overload that maps the screen's setting names onto the
 * snapshot's fields. The finished SnapshotData is wrapped in a MiraZoEvent inside a
 * TimezoneResult.
 */
package app.timezone

import android.util.Size
import app.clock.DateFormat
import app.clock.MarkerPosition
import sk.quarofen.worldclock.base.data.MarkerPosition.MARKER_NONE
import app.events.MiraZoEvent
import app.presets.DefaultConfig
import app.preview.SnapshotData
import app.result.TimezoneResult
import java.util.TimeZone

private suspend fun timezoneSnapshotLambda(
    screenSize: Size,
    widgetAction: OnboardingState,
    directionToOppositeSide: Boolean,
    markerPosition: MarkerPosition,
    timeFormat: DateFormat,
    onboardingViewModel: OnboardingViewModel
): TimezoneResult  {
    // Any OnboardingState other than DefaultTimezone or SelectedByUser throws
    // NoWhenBranchMatchedException, so no snapshot is built for it.
    val snapshotData =  SnapshotData(
        screenSize = screenSize,
        snapshot = when (widgetAction) {
            is DefaultTimezone -> {
                // The device zone ID is both the lookup key and the fallback display name when no
                // parsed entry matches.
                val systemDefaultTZ = TimeZone.getDefault().id
                // If the parsed list is null, timeZoneInfo is null and the raw ID is used as the
                // name.
                val timeZoneInfo = onboardingViewModel.timeZonesXmlParserService
                    .getTimeZoneInfoData()?.firstOrNull{
                        // firstOrNull keeps the first entry with a matching ID and ignores any
                        // later duplicates.
                        it.timeZoneId == systemDefaultTZ
                    }

                // When directionToOppositeSide is true, the marker is forced to MARKER_NONE
                // whatever markerPosition was passed.
                DefaultConfig.config.copy(
                    widgetTimeZone = systemDefaultTZ,
                    displayName = timeZoneInfo?.timeZoneName ?: systemDefaultTZ,
                    isReversedMarkerPosition = directionToOppositeSide,
                    markerPosition = if(directionToOppositeSide) MARKER_NONE else markerPosition,
                    timeFormat = timeFormat,
                )
            }
            is SelectedByUser -> {
                // A missing latitude or longitude becomes 0f instead of keeping the default
                // config's coordinate.
                DefaultConfig.config.copy(
                    widgetTimeZone = widgetAction.timezoneId,
                    displayName = widgetAction.timezoneName,
                    latitude = widgetAction.latitude?.toFloat() ?: 0f,
                    longitude = widgetAction.longitude?.toFloat() ?: 0f,
                    isReversedMarkerPosition = directionToOppositeSide,
                    markerPosition = if(directionToOppositeSide) MARKER_NONE else markerPosition,
                    timeFormat = timeFormat,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    )

    return TimezoneResult(
        event = MiraZoEvent(snapshotData)
    )
}

/** The preview of the screen from its five inputs (OnboardingViewModel.getState combines them). */
class TimezoneSnapshotLambda(
    private val onboardingViewModel: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Size, OnboardingState, Boolean, MarkerPosition, DateFormat) -> TimezoneResult {
    override suspend fun invoke(size: Size, selection: OnboardingState, isHour24: Boolean, markerPosition: MarkerPosition, dateFormat: DateFormat) =
        timezoneSnapshotLambda(size, selection, isHour24, markerPosition, dateFormat, onboardingViewModel)
}

/** The snapshot with the choose-time-zone screen's settings (its names for them). */
private fun sk.quarofen.worldclock.store.data.ConfigurationSnapshot.copy(
    widgetTimeZone: String,
    displayName: String,
    latitude: Float = this.latitude,
    longitude: Float = this.longitude,
    isReversedMarkerPosition: Boolean,
    markerPosition: MarkerPosition,
    timeFormat: DateFormat,
) = copy(
    timeZoneId = widgetTimeZone,
    timeZoneName = displayName,
    latitude = latitude,
    longitude = longitude,
    hour24 = isReversedMarkerPosition,
    markerPosition = markerPosition,
    dateFormat = timeFormat,
)
