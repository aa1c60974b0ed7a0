/*
 * Saves a configuration's label text, secondary text and X/Y offsets through the store that the
 * repository's configuration list returns for configId. The work is a single saveTimeZone call run
 * with this coroutine as its continuation, and nothing further happens on resume.
 */
package app.flow

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SetConfigOffsetCoroutine(
    @JvmField val viewModel: ConfigViewModel,
    @JvmField val configId: Int,
    @JvmField val labelText: String?,
    @JvmField val secondaryText: String?,
    @JvmField val offsetX: Float?,
    @JvmField val offsetY: Float?,
    completion: s5.c_2?
) : u5.h_2(2, completion), C5.p_2 {
    @JvmField var label: Int = 0

    override fun k(o: Any?, o1: Any?): Any? {
        return (n(o, o1 as s5.c_2) as SetConfigOffsetCoroutine).p(o5.l_2.a)
    }

    override fun n(o: Any?, completion: s5.c_2): s5.c_2 {
        // n copies every field, including the nullable offsets, into the new instance so that the
        // rerun sees the same input.
        val x = offsetX
        val y = offsetY
        return SetConfigOffsetCoroutine(viewModel, configId, labelText, secondaryText, x, y, completion)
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
            return unit
        }
        M3.b_2.t(o)
        val repository = viewModel.repository
        label = 1
        // Looks up the store (slot) of configId.
        val store = repository.configurationsList.getConfigurations().get(configId)
        // Missing offsets are stored as zero
        val x = offsetX ?: 0.0f
        val y = offsetY ?: 0.0f
        // startCoroutineUninterceptedOrReturn runs the block on the current thread with this
        // coroutine as completion. It returns COROUTINE_SUSPENDED when saveTimeZone suspends, and
        // in that case the resume later takes the state-1 branch.
        val result = suspend { store.saveTimeZone(labelText, secondaryText, x, y) }.startCoroutineUninterceptedOrReturn(this)
        if (result === suspended) {
            return suspended
        }
        return unit
    }
}
