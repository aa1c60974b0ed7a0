/*
 * Opens the tabbed editor at index 0 and switches to the background tab. It picks the solid,
 * gradient and transparent types in turn, driving each type's rows and checking which of the three
 * cards is visible. Every change passes a predicate over the stored ConfigurationSnapshot to
 * EditorTabs.savedAndShown. Colours go through the colour picker and the opacity and gradient
 * position sliders through taps. Finally the analytics events must include one per type picked.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.background

import android.view.View
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabs

/** The Background tab: type, the three colours, the gradient's angle and positions and the opacity are stored at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BackgroundSettingsTabbedFragmentTest {

    @Test
    fun typeColoursGradientAndOpacityAreSavedAndPreviewed() {
        val activity = EditorTabs.open(0)
        EditorTabs.tab(activity, R.id.fragment_editor_background)

        // Solid colour: its card (and the opacity card) shows, the gradient card not.
        EditorTabs.click(activity.findViewById(R.id.preferenceBackgroundColor))
        EditorTabs.savedAndShown(activity, "solid type") { it.backgroundType == BackgroundType.BACKGROUND_SOLID_COLOR }
        // The card order is solid colour, gradient, opacity, as built by cards().
        EditorTabs.idleUntil("solid cards") { cards(activity) == listOf(true, false, true) }
        EditorTabs.click(activity.findViewById(R.id.configBackgroundSolidColorPref))
        EditorTabs.pickColor(activity, 0xFF336699.toInt())
        EditorTabs.savedAndShown(activity, "solid colour") { it.backgroundSolidColor == 0xFF336699.toInt() }

        // Opacity: a tap at the end of the slider is the full range's top.
        val opacity = activity.findViewById<View>(R.id.configBackgroundOpacitySetupPref).findViewById<Slider>(R.id.preferenceSlider)
        // Read before the tap, so only a change is required rather than a specific value.
        val before = EditorTabs.stored(activity).backgroundOpacity
        EditorTabs.tap(opacity, 0f)
        EditorTabs.savedAndShown(activity, "opacity") { it.backgroundOpacity != before }

        // Gradient: two colours, an angle, the two positions.
        EditorTabs.click(activity.findViewById(R.id.preferenceBackgroundGradient))
        EditorTabs.savedAndShown(activity, "gradient type") { it.backgroundType == BackgroundType.BACKGROUND_GRADIENT }
        EditorTabs.idleUntil("gradient cards") { cards(activity) == listOf(false, true, true) }
        EditorTabs.click(activity.findViewById(R.id.backgroundGradientColorButton1))
        EditorTabs.pickColor(activity, 0xFF112233.toInt())
        EditorTabs.savedAndShown(activity, "gradient colour 1") { it.backgroundGradientColor1 == 0xFF112233.toInt() }
        EditorTabs.click(activity.findViewById(R.id.backgroundGradientColorButton2))
        EditorTabs.pickColor(activity, 0xFF445566.toInt())
        EditorTabs.savedAndShown(activity, "gradient colour 2") { it.backgroundGradientColor2 == 0xFF445566.toInt() }
        EditorTabs.click(activity.findViewById(R.id.backgroundGradientAngleButton90))
        EditorTabs.savedAndShown(activity, "angle") { it.backgroundGradientDirection == GradientDirection.GRADIENT_DIRECTION_90 }
        val positions = activity.findViewById<RangeSlider>(R.id.backgroundGradientPositionSlider)
        // A snapshot of the positions before the tap, to compare both of them afterwards.
        val start = EditorTabs.stored(activity)
        EditorTabs.tap(positions, 0.5f)
        // The positions must have changed and also equal the slider's values, so what is stored
        // matches what is shown.
        EditorTabs.savedAndShown(activity, "gradient positions") {
            Pair(it.backgroundGradientPosition1, it.backgroundGradientPosition2) != Pair(start.backgroundGradientPosition1, start.backgroundGradientPosition2) &&
                listOf(it.backgroundGradientPosition1, it.backgroundGradientPosition2) == positions.values
        }

        // Transparent: neither colour card nor opacity.
        EditorTabs.click(activity.findViewById(R.id.preferenceBackgroundTransparent))
        EditorTabs.savedAndShown(activity, "transparent type") { it.backgroundType == BackgroundType.BACKGROUND_TRANSPARENT }
        // All three cards hide for the transparent type.
        EditorTabs.idleUntil("transparent cards") { cards(activity) == listOf(false, false, false) }
        // The type selector itself stays visible.
        assertTrue(activity.findViewById<View>(R.id.configBackgroundType).isShown)
        // Switching type keeps the gradient colour stored earlier.
        assertEquals(0xFF445566.toInt(), EditorTabs.stored(activity).backgroundGradientColor2)
        // Each type picked is reported to analytics under its own name.
        val events = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).a.events.map { it.name }
        // containsAll ignores order and any other events logged.
        assertTrue(events.containsAll(listOf("solidColorBackground", "gradientBackground", "transparentBackground")))
    }

    /** Visibility of the solid colour, gradient and opacity cards. */
    private fun cards(activity: EditorTabbedActivity) = listOf(R.id.configBackgroundSolidColorBackgroundCard,
        R.id.configBackgroundGradientBackgroundCard, R.id.configBackgroundOpacityCard).map { activity.findViewById<View>(it).visibility == View.VISIBLE }
}
