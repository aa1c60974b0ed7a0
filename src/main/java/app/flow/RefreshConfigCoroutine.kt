/*
 * Removes one configuration through the repository and then clears the view model's selection.
 * clearSelection is reached both when removeConfiguration finishes without suspending and on
 * resume in state 1. In either path it runs once, after the removal.
 */
package app.flow

class RefreshConfigCoroutine(
    @JvmField val viewModel: ConfigViewModel,
    @JvmField val configId: Int,
    completion: s5.c_2?
) : u5.h_2(2, completion), C5.p_2 {
    @JvmField var label: Int = 0

    override fun k(o: Any?, o1: Any?): Any? {
        return (n(o, o1 as s5.c_2) as RefreshConfigCoroutine).p(o5.l_2.a)
    }

    override fun n(o: Any?, completion: s5.c_2): s5.c_2 {
        return RefreshConfigCoroutine(viewModel, configId, completion)
    }

    override fun p(o: Any?): Any? {
        val suspended = t5.a_2.COROUTINE_SUSPENDED
        val state = label
        val model = viewModel
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            M3.b_2.t(o)
        } else {
            M3.b_2.t(o)
            val repository = model.repository
            // label is set before the call so that a resume lands in the state-1 branch and goes
            // straight on to clearSelection.
            label = 1
            if (repository.removeConfiguration(configId, this) === suspended) {
                return suspended
            }
        }
        model.clearSelection()
        return o5.l_2.a
    }
}
