package app.timezone

/** Which zone the choose-time-zone screen shows: the device's zone ([InitialSelection]) or one the user picked ([SelectedByUser]). */
interface TimezoneSelection

/** The device's zone (the screen's start). */
object InitialSelection : TimezoneSelection

/**
 * OnboardingState is TimezoneSelection itself, and DefaultTimezone is the InitialSelection object.
 */
typealias OnboardingState = TimezoneSelection

typealias DefaultTimezone = InitialSelection
