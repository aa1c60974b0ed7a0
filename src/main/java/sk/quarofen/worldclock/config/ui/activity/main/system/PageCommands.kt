package sk.quarofen.worldclock.config.ui.activity.main.system

import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Shows the page of a page command at once, by setting [navGraph] on a controller that has none
 * yet (a new activity, or a recreated one, whose saved back stack the graph then restores): the
 * graph starts on [popUpTo] where [inclusive] holds, else on its own start page. A controller that
 * has the graph (the activity started again) keeps what it shows. [onBack]: the controller's back
 * stack takes back first.
 */
fun NavController.handlePageCommandImmediately(
    navGraph: NavGraph,
    navController: NavController,
    onBack: Boolean,
    popUpTo: Int,
    inclusive: Boolean,
) {
    // Returns early once the controller shows a page, so a restarted activity keeps its back
    // stack.
    if (navController.currentDestination != null) return
    if (inclusive) navGraph.setStartDestination(popUpTo)
    navController.enableOnBackPressed(onBack)
    // Set the graph last, because it navigates to the start destination at once, so the start page
    // and back handling must already be in place.
    navController.graph = navGraph
}
