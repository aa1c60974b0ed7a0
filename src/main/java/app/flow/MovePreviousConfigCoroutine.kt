/*
 * Exchanges the sort id of one configuration with that of the entry before it in the current
 * ConfigScreenState's configuration list. It reads the state from the view model and finds the
 * configuration by id. It then passes a SwapSortIdsCoroutine to N5.y_2.z together with the
 * repository's dispatcher. When there is no state or no configuration list, it ends without doing
 * anything.
 */
package app.flow

import app.state.configurations

import app.config.SwapSortIdsCoroutine
import app.state.ConfigScreenState
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

class MovePreviousConfigCoroutine(
    @JvmField val viewModel: ConfigViewModel,
    @JvmField val configId: Int,
    completion: s5.c_2?
) : u5.h_2(2, completion), C5.p_2 {
    @JvmField var label: Int = 0

    override fun k(o: Any?, o1: Any?): Any? {
        return (n(o, o1 as s5.c_2) as MovePreviousConfigCoroutine).p(o5.l_2.a)
    }

    override fun n(o: Any?, completion: s5.c_2): s5.c_2 {
        return MovePreviousConfigCoroutine(viewModel, configId, completion)
    }

    override fun p(o: Any?): Any? {
        val suspended = t5.a_2.COROUTINE_SUSPENDED
        val state = label
        val unit = o5.l_2.a
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            M3.b_2.t(o)
        } else {
            M3.b_2.t(o)
            val model = viewModel
            val uiState = model.currentState() as ConfigScreenState?
            if (uiState != null) {
                val configurations = uiState.configurations
                if (configurations != null) {
                    val iterator = configurations.iterator()
                    // The index of configId is found by walking the list and stays -1 when no
                    // entry matches, so configId must be present for the lookup below to be in
                    // range.
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (ConfigId.equals_impl0((iterator.next() as ConfigurationSnapshot).getConfigId_3sfXtos(), configId)) {
                            break
                        }
                        index++
                    }
                    val current = configurations[index] as ConfigurationSnapshot
                    // The position is searched again here. With ids A, B, C and configId B, both
                    // searches give 1, so the neighbour read below is A.
                    var currentIndex = -1
                    var position = 0
                    for (snapshot in configurations as List<ConfigurationSnapshot>) {
                        if (ConfigId.equals_impl0(snapshot.getConfigId_3sfXtos(), configId)) {
                            currentIndex = position
                            break
                        }
                        position++
                    }
                    // configId must not be the first entry, because the element at currentIndex -
                    // 1 has to exist.
                    val previous = configurations[currentIndex - 1] as ConfigurationSnapshot
                    val repository = model.repository
                    val sortId = current.getSortId()
                    val previousConfigId = previous.getConfigId_3sfXtos()
                    val previousSortId = previous.getSortId()
                    // Example: A with sort id 1 and B with sort id 2 give
                    // SwapSortIdsCoroutine(repository, B, 1, A, 2), which pairs each id with the
                    // other's sort id.
                    label = 1
                    // Swap sort ids of this configuration and the preceding one
                    val result = N5.y_2.z(
                        repository.dispatcher,
                        SwapSortIdsCoroutine(repository, configId, previousSortId, previousConfigId, sortId, null),
                        this
                    )
                    // On resume the state-1 branch returns straight away, so the swap is started
                    // only once.
                    if (result === suspended) {
                        return suspended
                    }
                    return unit
                }
            }
        }
        return unit
    }
}
