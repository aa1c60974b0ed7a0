/*
 * Stores the chosen 24-hour setting through the view model's configuration repository.
 */
package app.timezone

import app.config.ConfigRepository

suspend fun snapshotPersister(
    configViewModel: OnboardingViewModel,
    is24Hour: Boolean,
) {
    (configViewModel.appConfiguration as ConfigRepository).isHour24.update(is24Hour)
}
