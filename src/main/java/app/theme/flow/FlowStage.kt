/*
 * Bundles several small flow-collection stages into one FlowCollector, with the
 * constructor-supplied kind choosing the branch that emit runs for every incoming value. Most
 * branches read a Preferences snapshot through key/default holders in payload and forward a typed
 * value or snapshot object to the downstream collector. Other branches filter and abort, capture
 * the first match into a shared reference, run a side action before forwarding, turn subscriber
 * counts into a single START command, pick a folding feature, update a widget, or restart a time
 * zone search. The downstream and payload fields are cast per kind, so a mismatched kind and
 * argument pair fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme.flow

import app.config.ConfigRepository
import app.config.ProductConfigurationStore
import app.preferences.Invocation
import app.state.AppConfigurationSnapshot
import app.state.ProductConfigurationSnapshot
import app.startup2.StartupCheck
import app.timezone.picker.IxvaNixViewModel
import app.widget.model.WidgetInfo
import app.widget.util.ColorOption
import app.widget.util.WidgetUpdate
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.google.android.gms.internal.ads.zd
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.base.data.EnumAppTheme

/**
 * Flow collector covering several small collection stages; [kind] selects
 * which stage an instance performs.
 */
class FlowStage(
    // Discriminates which stage this instance performs.
    val kind: Int,
    // The downstream `FlowCollector<Any?>`, or for some kinds the callee the
    // stage invokes for each value.
    val downstream: Any,
    // Captured state the stage reads for each value.
    val payload: Any,
) : FlowCollector<Any?> {

    /**
     * Always builds a kind 4 stage, which runs action on each value before passing the value to
     * downstream.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(4, downstream, action)

    /**
     * Reorders arguments so the serializable payload comes first, while kind is still chosen by
     * the caller.
     */
    constructor(payload: Serializable, downstream: FlowCollector<Any?>, kind: Int) : this(kind, downstream, payload)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val stage0 = this
                val s = stage0.payload as Invocation
                // Starts from the default, so an absent key or a null mapper result emits the
                // default unchanged.
                var uiMode: Any = s.default
                val uiKey =
                    (value as Preferences)[(s.key) as Preferences.Key<String>]
                if (uiKey != null) {
                    // The mapper receives both the stored string and the default, which lets it
                    // fall back when the string is not recognised.
                    val v = (s.mapper).invoke(uiKey, uiMode)
                    if (v != null) uiMode = v
                }
                (stage0.downstream as FlowCollector<Any?>).emit(uiMode)
                Unit
            }
            1 -> {
                val stage = this
                val p = stage.payload as zd
                // A missing key yields the holder's F value, so downstream always receives a value
                // for every snapshot.
                val uiKey = ((value as Preferences)[(p.E) as Preferences.Key<Any?>] ?: p.F)
                (stage.downstream as FlowCollector<Any?>).emit(uiKey)
                Unit
            }
            2 -> {
                val s = this
                val startupCheck = s.payload as StartupCheck
                // A passing value is forwarded, and the first failing value ends collection
                // instead of being skipped.
                if (startupCheck.check(value)) {
                    (s.downstream as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this stage as its owner, which lets the code that
                    // catches it tell this abort apart from others.
                    throw AbortFlowException(s)
                }
                Unit
            }
            3 -> {
                val stage4 = this
                // In this kind the downstream slot holds the predicate rather than a collector.
                val predicate = stage4.downstream as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (stage4.payload as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(stage4)
                }
                Unit
            }
            4 -> {
                val stage0 = this
                val collector = stage0.downstream as FlowCollector<Any?>
                val action = stage0.payload as suspend (Any?) -> Unit
                // The action finishes before the emit, so side effects always come before the
                // downstream sees the value.
                action(value)
                collector.emit(value)
                Unit
            }

            5 -> {
                // The incoming value is treated as a subscriber count.
                start((value as Number).toInt())
                Unit
            }
            6 -> {
                val stage = this
                val items = stage.payload as ConfigRepository
                val askPermission = items.askPermission
                val clockFormat = items.clockFormat
                val notificationPermission = items.notificationPermission
                val themePreference = items.theme
                val p8 = value as Preferences
                @Suppress("UNCHECKED_CAST")
                val notificationPermissionValue =
                    (p8[(notificationPermission.entry.E) as Preferences.Key<Boolean>]
                        ?: notificationPermission.defaultValue()) as Boolean
                // The theme is stored as a string and mapped to EnumAppTheme, while the other
                // three settings are read directly as Booleans.
                val themeKey = p8[(themePreference.key) as Preferences.Key<String>]
                val mappedTheme = if (themeKey != null) {
                    themePreference.mapper.invoke(themeKey, themePreference.default) as EnumAppTheme?
                } else {
                    null
                }
                // Either a missing key or a null mapper result falls back to the theme
                // preference's default.
                val theme = (mappedTheme ?: themePreference.default) as EnumAppTheme
                @Suppress("UNCHECKED_CAST")
                val clockFormatValue =
                    (p8[(clockFormat.entry.E) as Preferences.Key<Boolean>] ?: clockFormat.defaultValue()) as Boolean
                @Suppress("UNCHECKED_CAST")
                val askPermissionValue =
                    (p8[(askPermission.entry.E) as Preferences.Key<Boolean>] ?: askPermission.defaultValue()) as Boolean
                // The argument order here must match the AppConfigurationSnapshot constructor:
                // notification permission, theme, clock format, ask permission.
                @Suppress("UNCHECKED_CAST")
                (stage.downstream as FlowCollector<Any?>).emit(
                    AppConfigurationSnapshot(
                        notificationPermissionValue,
                        theme,
                        clockFormatValue,
                        askPermissionValue
                    )
                )
                Unit
            }

            7 -> {
                val s5 = this
                val preferences =
                    s5.payload as ProductConfigurationStore
                val prefs = value as Preferences
                // Each counter falls back to its entry's F value, cast to Long, when the key has
                // not been written yet.
                @Suppress("UNCHECKED_CAST")
                val buildHistory =
                    (prefs[(preferences.buildHistoryPreference.entry.E) as Preferences.Key<Long>]
                        ?: (preferences.buildHistoryPreference.entry.F) as Long)
                @Suppress("UNCHECKED_CAST")
                val productTimerHistory =
                    (prefs[(preferences.productTimerHistoryPreference.entry.E) as Preferences.Key<Long>]
                        ?: (preferences.productTimerHistoryPreference.entry.F) as Long)
                @Suppress("UNCHECKED_CAST")
                val countdownTimerEvents =
                    (prefs[(preferences.countdownTimerEventsPreference.entry.E) as Preferences.Key<Long>]
                        ?: (preferences.countdownTimerEventsPreference.entry.F) as Long)
                @Suppress("UNCHECKED_CAST")
                (s5.downstream as FlowCollector<Any?>).emit(
                    ProductConfigurationSnapshot(
                        buildHistory,
                        productTimerHistory,
                        countdownTimerEvents
                    )
                )
                Unit
            }

            8 -> {
                val stage = this
                val flags = value as WindowLayoutInfo
                var tableMode: Any? = null
                val result = run {
                    // Scans the display features in order and stops at the first FoldingFeature,
                    // so any later folds are ignored.
                    val iterator = flags.displayFeatures.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        if (it is FoldingFeature) {
                            tableMode = it
                            break
                        }
                    }
                    tableMode
                }
                // When a layout has no folding feature, nothing is emitted for it, and downstream
                // keeps the last feature it received.
                if (result != null) {
                    (stage.downstream as FlowCollector<Any?>).emit(result as FoldingFeature)
                }
                Unit
            }
            9 -> {
                val stage0 = this
                val info = stage0.payload as WidgetInfo
                (stage0.downstream as WidgetUpdate).update(info, value as ColorOption)
                Unit
            }
            else -> {
                val query = value as String
                val viewModel = payload as IxvaNixViewModel
                // Cancelling the previous job first means a quick run of queries such as "Lo" then
                // "Lon" leaves only the search for "Lon" running.
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.viewModelScope.launch {
                    viewModel.searchTimeZones(query)
                }
                (downstream as FlowCollector<Any?>).emit(Unit)
            }
        }
    }

    // Sends START once, on the first positive subscriber count.
    suspend fun start(count: Int) {
        // Zero and negative counts are ignored.
        if (count > 0) {
            val started = payload as Ref.BooleanRef
            // The flag is never cleared here, so for counts 0, 1, 2, 0, 3 only the first 1 sends
            // START.
            if (!(started.element)) {
                started.element = true
                (downstream as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
