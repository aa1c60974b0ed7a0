package app.flow

/**
 * An event of the main activity's navigation (ConfigViewModel.navigationEvent): a page command,
 * handed out once.
 */
class NavigationEvent(private val pageCommand: PageCommand) {
    private var handled = false

    /** The page command, or null once it has been handed out. */
    fun getNavigationEventOrNull(): PageCommand? {
        // A second call gets null, so observing the same event again never repeats the navigation.
        if (handled) return null
        handled = true
        return pageCommand
    }
}

/**
 * A page for the main activity's navigation to show. [popUpTo] is the page; where
 * [isPopupInclusive] holds it takes the place of the graph's start page (the main list), so
 * nothing stays below it. [onBackPressedLocal]: back goes to the navigation's back stack first.
 */
class PageCommand(val onBackPressedLocal: Boolean, val popUpTo: Int, val isPopupInclusive: Boolean)
