/*
 * Supplies three transforms for combined flows. Each takes the latest array of values, builds one
 * result and passes it to the collector's l method. d makes a fresh instance of arity 3 with the
 * same mode, hands it the collector and the array, and runs p at once. p follows the same label
 * scheme as the other coroutines: 0 on the first run, 1 when resumed. Mode 0 builds a
 * ConfigScreenState, mode 1 builds a sorted list of active snapshots, and any other mode picks a
 * colour option.
 */
package app.flow

import android.util.Size
import app.color.ColorDefaults
import app.color.ColorOption
import app.config.ConfigSortComparator
import app.state.ConfigScreenState
import sk.quarofen.worldclock.base.data.EnumAppTheme
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

// One combine transform class shared by three flows; mode picks which one runs.
class WidgetUpdateCoroutine(
    arity: Int,
    completion: s5.c_2?,
    @JvmField val mode: Int
) : u5.h_2(arity, completion), C5.q_2 {
    /**
     * Progress marker read by p in every mode: 0 before the result is handed on, 1 after a
     * suspension, and any other value throws.
     */
    @JvmField var label: Int = 0
    /**
     * d sets the collector and the input array before p runs, and p reads them only in state 0.
     */
    @JvmField var collector: Q5.h_2? = null
    @JvmField var values: Array<Any?>? = null

    override fun d(o: Any?, o1: Any?, o2: Any?): Any? {
        val target = o as Q5.h_2
        val args = o1 as Array<Any?>
        val completion = o2 as s5.c_2
        // The branches differ only in the mode given to the new instance, so any mode other than 0
        // or 1 behaves as mode 2.
        when (mode) {
            0 -> {
                val coroutine = WidgetUpdateCoroutine(3, completion, 0)
                coroutine.collector = target
                coroutine.values = args
                return coroutine.p(o5.l_2.a)
            }
            1 -> {
                val coroutine = WidgetUpdateCoroutine(3, completion, 1)
                coroutine.collector = target
                coroutine.values = args
                return coroutine.p(o5.l_2.a)
            }
            else -> {
                val coroutine = WidgetUpdateCoroutine(3, completion, 2)
                coroutine.collector = target
                coroutine.values = args
                return coroutine.p(o5.l_2.a)
            }
        }
    }

    override fun p(o: Any?): Any? {
        when (mode) {
            0 -> {
                val suspended = t5.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    M3.b_2.t(o)
                } else {
                    M3.b_2.t(o)
                    val target = collector
                    val args = values!!
                    // By position, the array must hold the configuration list, two HashMaps, an
                    // EnumAppTheme, a Boolean and a Size. They are read back to front and passed
                    // to ConfigScreenState in index order.
                    val size = args[5] as Size
                    val flag = args[4] as Boolean
                    val theme = args[3] as EnumAppTheme
                    val secondMap = args[2] as HashMap<*, *>
                    val firstMap = args[1] as HashMap<*, *>
                    val configurations = args[0] as List<*>
                    val uiState = ConfigScreenState(configurations, firstMap, secondMap, theme, flag, size)
                    // Both fields are cleared before the call, so this instance keeps no reference
                    // to the inputs while it waits.
                    collector = null
                    values = null
                    label = 1
                    if (target!!.l(uiState, this) === suspended) {
                        return suspended
                    }
                }
                return o5.l_2.a
            }
            1 -> {
                val suspended = t5.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    M3.b_2.t(o)
                } else {
                    M3.b_2.t(o)
                    val target = collector
                    // Only snapshots with isActive set are kept, then ordered by
                    // ConfigSortComparator(11). For example, three snapshots of which one is
                    // inactive give a sorted list of two.
                    val snapshots = (values as Array<ConfigurationSnapshot>).asList()
                    val active = ArrayList<Any?>()
                    for (item in snapshots) {
                        if ((item as ConfigurationSnapshot).isActive) {
                            active.add(item)
                        }
                    }
                    val sorted = active.sortedWith(ConfigSortComparator(11))
                    collector = null
                    values = null
                    label = 1
                    if (target!!.l(sorted, this) === suspended) {
                        return suspended
                    }
                }
                return o5.l_2.a
            }
            else -> {
                val suspended = t5.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    M3.b_2.t(o)
                    val target = collector
                    val options = values as Array<ColorOption>
                    val length = options.size
                    var index = 0
                    val defaultOption = ColorDefaults.DEFAULT
                    var found: ColorOption?
                    // First option that differs from the default, if any
                    while (true) {
                        if (index >= length) {
                            found = null
                            break
                        }
                        found = options[index]
                        // The comparison uses equals, so an option equal to DEFAULT counts as the
                        // default even when it is a different instance.
                        if (found != defaultOption) {
                            break
                        }
                        index++
                    }
                    // An empty array, or one holding only DEFAULT, yields DEFAULT. For [DEFAULT,
                    // X, Y] the loop stops at index 1 and X is passed on.
                    val result = found ?: defaultOption
                    label = 1
                    if (target!!.l(result, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    M3.b_2.t(o)
                }
                return o5.l_2.a
            }
        }
    }
}
