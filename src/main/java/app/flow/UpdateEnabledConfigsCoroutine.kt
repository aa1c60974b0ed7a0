/*
 * Removes, one repository call at a time, every configuration whose id is marked true in the view
 * model's selectedConfigIds map, then clears the selection. To keep its place across suspensions,
 * the loop writes savedIterator, savedViewModel and savedIndex before each removeConfiguration
 * call and reads them back when resuming in state 1.
 */
package app.flow

import sk.quarofen.worldclock.base.data.ConfigId

class UpdateEnabledConfigsCoroutine(
    @JvmField val viewModel: ConfigViewModel,
    completion: s5.c_2?
) : u5.h_2(2, completion), C5.p_2 {
    @JvmField var savedViewModel: ConfigViewModel? = null
    @JvmField var savedIterator: Iterator<*>? = null
    @JvmField var savedIndex: Int = 0
    @JvmField var label: Int = 0

    override fun k(o: Any?, o1: Any?): Any? {
        return (n(o, o1 as s5.c_2) as UpdateEnabledConfigsCoroutine).p(o5.l_2.a)
    }

    override fun n(o: Any?, completion: s5.c_2): s5.c_2 {
        return UpdateEnabledConfigsCoroutine(viewModel, completion)
    }

    override fun p(o: Any?): Any? {
        val suspended = t5.a_2.COROUTINE_SUSPENDED
        val state = label
        val model = viewModel
        val index: Int
        val entries: Iterator<*>
        val target: ConfigViewModel
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            index = savedIndex
            entries = savedIterator!!
            target = savedViewModel!!
            M3.b_2.t(o)
        } else {
            M3.b_2.t(o)
            val selection = model.selectedConfigIds.value as Map<*, *>
            // Only entries whose value is true are kept, in map order; for example, {1: true, 2:
            // false, 3: true} removes 1 and then 3. Each value must be a Boolean or the cast
            // fails.
            val selected = LinkedHashMap<Any?, Any?>()
            for (entry in selection.entries) {
                if (entry.value as Boolean) {
                    selected[entry.key] = entry.value
                }
            }
            entries = selected.entries.iterator()
            index = 0
            target = model
        }
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            val repository = target.repository
            // The key is a ConfigId, unwrapped to the Int that removeConfiguration takes.
            val id = (entry.key as ConfigId).unbox_impl()
            savedViewModel = target
            savedIterator = entries
            savedIndex = index
            label = 1
            if (repository.removeConfiguration(id, this) === suspended) {
                return suspended
            }
        }
        // This is reached once the iterator is exhausted, including for an empty selection, where
        // nothing is removed.
        model.clearSelection()
        return o5.l_2.a
    }
}
