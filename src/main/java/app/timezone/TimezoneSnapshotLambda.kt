package app.timezone

import android.util.Size
import app.clock.DateFormat
import app.clock.MarkerPosition
import app.clock.MarkerPosition.MARKER_NONE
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
    // Both branches start from DefaultConfig.config and override only the zone, name, marker and
    // format fields, so other settings keep their defaults.
    val snapshotData =  SnapshotData(
        screenSize = screenSize,
        snapshot = when (widgetAction) {
            is DefaultTimezone -> {
                val systemDefaultTZ = TimeZone.getDefault().id
                // Falls back to the raw zone id as display name when the parsed list is null or
                // has no entry for the system zone.
                val timeZoneInfo = onboardingViewModel.timeZonesXmlParserService
                    .getTimeZoneInfoData()?.firstOrNull{
                        it.timeZoneId == systemDefaultTZ
                    }

                DefaultConfig.config.copy(
                    widgetTimeZone = systemDefaultTZ,
                    displayName = timeZoneInfo?.timeZoneName ?: systemDefaultTZ,
                    isReversedMarkerPosition = directionToOppositeSide,
                    markerPosition = if(directionToOppositeSide) MARKER_NONE else markerPosition,
                    timeFormat = timeFormat,
                )
            }
            is SelectedByUser -> {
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
        }
    )

    return TimezoneResult(
        event = MiraZoEvent(snapshotData)
    )
}
