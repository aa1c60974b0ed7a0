package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetPreferences
import app.editor.model.FragmentComponent
import app.settings.sync.EditorViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** Test support: opens the tabbed editor as the main screen's "edit" does and reads back what it stored. */
object EditorTabs {
    /** The editor for [configId] (or, with null, for the widget [appWidgetId]), started and settled. */
    fun <T : EditorTabbedActivity> open(configId: Int?, appWidgetId: Int? = null, cls: Class<T>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // The ids go in as ConfigId and AppWidgetId objects, not plain Ints, under the keys the
        // activity reads.
        configId?.let { intent.putExtra("extra_editor_tabbed_config_id", ConfigId.box_impl(it)) }
        appWidgetId?.let { intent.putExtra("extra_editor_tabbed_app_widget_id", AppWidgetId.box_impl(it)) }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // setup() stops at resume; the load finishes on later looper turns, so the preview is
        // awaited here.
        idleUntil("the preview is loaded") { viewModel(controller.get()).getConfigValue() != null }
        return controller
    }

    /**
     * The plain editor for a configuration, with no widget id.
     */
    fun open(configId: Int) = open(configId, null, EditorTabbedActivity::class.java).get()

    fun viewModel(activity: EditorTabbedActivity): EditorViewModel = ViewModelProvider(activity)[EditorViewModel::class.java]

    /** The configuration as stored now. */
    fun stored(activity: EditorTabbedActivity): ConfigurationSnapshot =
        offMain { (viewModel(activity).configuration as WidgetPreferences).configurationFlow.first() }

    /**
     * Runs [block] (data store reads and writes) off the main thread while the main looper keeps running: the data
     * store runs an edit's transform in the editing coroutine's context, which for the editor's own jobs is the
     * main thread, so blocking the main thread on the store could wait forever.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> offMain(block: suspend () -> T): T {
        // GlobalScope on the IO dispatcher keeps the block off the test thread, which must stay
        // free to run the main looper.
        val result = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
        // 400 tries of 50 ms, about 20 s of sleeps, for the store to answer.
        idleUntil("the data store answers", 400) { result.isCompleted }
        // Reached only once the job has completed, so await returns at once or rethrows the
        // block's failure.
        return runBlocking { result.await() }
    }

    /** The configuration the preview shows now. */
    fun shown(activity: EditorTabbedActivity): ConfigurationSnapshot =
        (viewModel(activity).getConfigValue() as FragmentComponent).configurationSnapshot

    /** Runs the main looper (and waits for the data store's own thread) until [done] holds. */
    fun idleUntil(what: String, tries: Int = 100, done: () -> Boolean) {
        repeat(tries) {
            // idle() runs only tasks due now; delayed posts need idleFor.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep lets other threads progress. With 100 tries that is about 5 s of sleeps.
            Thread.sleep(50)
        }
        // One last check after the loop turns a timeout into an assertion failure that names
        // [what].
        assertTrue("timed out waiting until $what", done())
    }

    /** Waits until the stored configuration and the preview both satisfy [check]. */
    fun savedAndShown(activity: EditorTabbedActivity, what: String, check: (ConfigurationSnapshot) -> Boolean) =
        idleUntil(what) { check(stored(activity)) && check(shown(activity)) }

    /** A click as the user makes it (the rows debounce their clicks by 250 ms). */
    fun click(view: View) {
        view.performClick()
        // 300 ms passes the rows' 250 ms debounce; the idle() after it runs what the delayed click
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun navHost(activity: EditorTabbedActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.editorFragmentContainer) as NavHostFragment

    /** Selects a tab of the bottom navigation. */
    fun tab(activity: EditorTabbedActivity, itemId: Int): Fragment {
        activity.findViewById<View>(itemId).performClick()
        // Both must hold: the destination can switch before the new fragment has a view.
        idleUntil("tab shown") { navHost(activity).childFragmentManager.primaryNavigationFragment?.view != null &&
            navHost(activity).navController.currentDestination?.id == itemId }
        return navHost(activity).childFragmentManager.primaryNavigationFragment!!
    }

    /** The shown dialog fragment of the editor's navigation of type [cls]. */
    fun <T : Fragment> dialog(activity: EditorTabbedActivity, cls: Class<T>): T {
        idleUntil("a ${cls.simpleName} is shown") { navHost(activity).childFragmentManager.fragments.any { cls.isInstance(it) } }
        // With several fragments of [cls], the first in the manager's list is returned.
        return cls.cast(navHost(activity).childFragmentManager.fragments.first { cls.isInstance(it) })
    }

    /** Clicks row [index] of a dialog's list as the user does. */
    fun pickRow(list: RecyclerView, index: Int) {
        row(list, index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Row [index] of a dialog's list (laid out first if the dialog's window has not done it yet). */
    fun row(list: RecyclerView, index: Int): View {
        if (list.findViewHolderForAdapterPosition(index) == null) {
            // A dialog's list may not be laid out yet. An exact 1000 x 4000 px box binds the rows
            // that fit in it; a row below that still has no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
        }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** In the shown colour picker, takes [color] and presses its select button, as the user does. */
    fun pickColor(activity: EditorTabbedActivity, color: Int) {
        idleUntil("the colour picker is shown") { activity.supportFragmentManager.findFragmentByTag("color-picker-dialog") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("color-picker-dialog") as com.jaredrummler.android.colorpicker.ColorPickerDialog
        // Sets the colour the way a choice in the picker does, before the select button is
        // pressed.
        picker.onColorChanged(color)
        (picker.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("the colour picker is closed") { activity.supportFragmentManager.findFragmentByTag("color-picker-dialog") == null }
    }

    /** A tap of the user's finger on [slider] at [fraction] of its track. */
    fun tap(slider: View, fraction: Float) {
        val pad = if (slider is com.google.android.material.slider.Slider) slider.getTrackSidePadding()
            else (slider as com.google.android.material.slider.RangeSlider).getTrackSidePadding()
        // A point on the track between the side paddings. Width 400, padding 20, fraction 0.5
        // gives 20 + 0.5 × 360 = 200.
        val x = pad + fraction * (slider.width - 2 * pad)
        val y = slider.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // UP at the same point 10 ms after DOWN makes a tap, not a drag.
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
