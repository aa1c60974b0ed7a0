/*
 * Each getter returns an existing store setting under another name, matched by its position in the
 * snapshot rather than by its meaning. The casts are unchecked, so a wrong type only fails where
 * the value is finally used.
 */
package app.theme.flow

import app.config.ConfigRepository
import app.config.ProductConfigurationStore
import app.datastore.Invocation
import sk.quarofen.worldclock.base.data.EnumAppTheme

// The store settings under the names FlowStage kinds 6 and 7 read, matched by position to the
// snapshots they build (AppConfigurationSnapshot, ProductConfigurationSnapshot).

@Suppress("UNCHECKED_CAST")
val ConfigRepository.notificationPermission: SettingOption<Any?> get() = appInitDone as SettingOption<Any?>

/**
 * Second snapshot field, the app theme, typed here as an Invocation over EnumAppTheme.
 */
@Suppress("UNCHECKED_CAST")
val ConfigRepository.theme: Invocation<EnumAppTheme> get() = appTheme as Invocation<EnumAppTheme>

/**
 * Third field: this reads the dynamic colours setting, whatever the name suggests.
 */
@Suppress("UNCHECKED_CAST")
val ConfigRepository.clockFormat: SettingOption<Any?> get() = dynamicColors as SettingOption<Any?>

/**
 * Fourth field: this reads the 24-hour clock setting.
 */
@Suppress("UNCHECKED_CAST")
val ConfigRepository.askPermission: SettingOption<Any?> get() = isHour24 as SettingOption<Any?>

/**
 * This reads the date of the last review request.
 */
@Suppress("UNCHECKED_CAST")
val ProductConfigurationStore.buildHistoryPreference: SettingOption<Any?> get() = lastRequestForReviewDate as SettingOption<Any?>

/**
 * This reads the date of the first review request.
 */
@Suppress("UNCHECKED_CAST")
val ProductConfigurationStore.productTimerHistoryPreference: SettingOption<Any?> get() = firstRequestForReviewDate as SettingOption<Any?>

/**
 * This reads the total count of review requests.
 */
@Suppress("UNCHECKED_CAST")
val ProductConfigurationStore.countdownTimerEventsPreference: SettingOption<Any?> get() = totalRequestsForReviewCount as SettingOption<Any?>
