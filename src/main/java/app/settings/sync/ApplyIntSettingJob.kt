/*
 * Routes one integer into one of ten color settings of the editor's configuration, chosen by the
 * index given at construction.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyIntSettingJob(
    private val index: Int,
    private val owner: EditorViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        // Indexes 1 to 10 each select one setting, and any other index, such as 0 or 11, matches
        // no branch, so run returns without changing anything. For example, index 4 with value 7
        // sets colorHours to 7.
        when (index) {
            1 -> {
                owner.configuration.backgroundSolidColor.set(value)
            }

            2 -> {
                owner.configuration.backgroundGradientColor1.set(value)
            }

            3 -> {
                owner.configuration.backgroundGradientColor2.set(value)
            }

            4 -> {
                owner.configuration.colorHours.set(value)
            }

            5 -> {
                owner.configuration.colorMinutes.set(value)
            }

            6 -> {
                owner.configuration.colorTimeSeparator.set(value)
            }

            7 -> {
                owner.configuration.colorMarker.set(value)
            }

            8 -> {
                owner.configuration.colorSeconds.set(value)
            }

            9 -> {
                owner.configuration.colorTimeZone.set(value)
            }

            10 -> {
                owner.configuration.colorDate.set(value)
            }
        }
    }
}
