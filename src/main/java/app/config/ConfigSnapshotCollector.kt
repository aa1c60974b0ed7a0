package app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The unchecked-cast suppression covers the typed key lookups; each key's value and defaultValue
 * must share one type for the elvis fallbacks to compile.
 */
@Suppress("UNCHECKED_CAST")
internal class ConfigSnapshotCollector(
    private val downstream: FlowCollector<ConfigurationSnapshot>,
    private val configId: Int,
    private val keys: WidgetPreferences,
) : FlowCollector<Preferences> {

    /**
     * Each Preferences emission becomes exactly one snapshot, so downstream sees one snapshot per
     * DataStore change and never skips or merges updates.
     */
    override suspend fun emit(value: Preferences) {
        // A key absent from the Preferences falls back to its declared default, so a widget with
        // nothing stored yet still yields a complete snapshot.
        val snapshot = ConfigurationSnapshot(
            configId = ConfigId(configId),
            sortId = value[keys.sortId.value] ?: keys.sortId.defaultValue,
            isInAppActive = value[keys.isInAppActive.value] ?: keys.isInAppActive.defaultValue,
            timeZoneId = value[keys.timeZoneId.value] ?: keys.timeZoneId.defaultValue,
            timeZoneName = value[keys.timeZoneName.value] ?: keys.timeZoneName.defaultValue,
            latitude = value[keys.latitude.value] ?: keys.latitude.defaultValue,
            longitude = value[keys.longitude.value] ?: keys.longitude.defaultValue,
            isHour24 = value[keys.isHour24.value] ?: keys.isHour24.defaultValue,
            isHour24WithLeadingZero = value[keys.isHour24WithLeadingZero.value]
                ?: keys.isHour24WithLeadingZero.defaultValue,
            isBoldHour = value[keys.isBoldHour.value] ?: keys.isBoldHour.defaultValue,
            isTimeSeparatorEnabled = value[keys.isTimeSeparatorEnabled.value]
                ?: keys.isTimeSeparatorEnabled.defaultValue,
            isSecondsShow = value[keys.isSecondsShow.value] ?: keys.isSecondsShow.defaultValue,
            aligmentType = keys.aligmentType.getValueOrDefault(value),
            textHourColorId = value[keys.textHourColorId.value] ?: keys.textHourColorId.defaultValue,
            textDividerColorId = value[keys.textDividerColorId.value] ?: keys.textDividerColorId.defaultValue,
            textMinuteColorId = value[keys.textMinuteColorId.value] ?: keys.textMinuteColorId.defaultValue,
            dayNightColorId = value[keys.dayNightColorId.value] ?: keys.dayNightColorId.defaultValue,
            textSecondsColorId = value[keys.textSecondsColorId.value] ?: keys.textSecondsColorId.defaultValue,
            dateTextColorId = value[keys.dateTextColorId.value] ?: keys.dateTextColorId.defaultValue,
            timezoneTextColorId = value[keys.timezoneTextColorId.value] ?: keys.timezoneTextColorId.defaultValue,
            markerPositionType = keys.markerPositionType.getValueOrDefault(value),
            isDateShow = value[keys.isDateShow.value] ?: keys.isDateShow.defaultValue,
            dateFormat = keys.dateFormat.getValueOrDefault(value),
            hourPrimaryTypefaceType = keys.hourPrimaryTypeface.getValueOrDefault(value),
            hourSecondaryTypefaceType = keys.hourSecondaryTypeface.getValueOrDefault(value),
            datePrimaryTypefaceType = keys.dateTypeface.getValueOrDefault(value),
            keys.backgroundType.getValueOrDefault(value),
            value[keys.backgroundColor.value] ?: keys.backgroundColor.defaultValue,
            value[keys.gradientStartColor.value] ?: keys.gradientStartColor.defaultValue,
            value[keys.gradientEndColor.value] ?: keys.gradientEndColor.defaultValue,
            value[keys.gradientStartPosition.value] ?: keys.gradientStartPosition.defaultValue,
            value[keys.gradientEndPosition.value] ?: keys.gradientEndPosition.defaultValue,
            keys.gradientOrientation.getValueOrDefault(value),
            value[keys.transparency.value] ?: keys.transparency.defaultValue,
            clickAction = keys.clickAction.getValueOrDefault(value),
            clickApp = value[keys.clickApp.value] ?: keys.clickApp.defaultValue,
        )

        // The snapshot is emitted only after every field is read, so a failing lookup throws
        // before anything reaches downstream.
        downstream.emit(snapshot)
    }
}
