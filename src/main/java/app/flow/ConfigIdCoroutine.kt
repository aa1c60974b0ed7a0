/*
 * Duplicates one configuration by calling duplicateConfiguration on the view model's repository,
 * inside a coroutine bound to that view model. The label field records progress: 0 means not
 * started, 1 means waiting on that call, and any other value throws.
 */
package app.flow

class ConfigIdCoroutine(
    @JvmField val viewModel: ConfigViewModel,
    @JvmField val configId: Int,
    completion: s5.c_2?
) : u5.h_2(2, completion), C5.p_2 {
    @JvmField var label: Int = 0

    override fun k(o: Any?, o1: Any?): Any? {
        return (n(o, o1 as s5.c_2) as ConfigIdCoroutine).p(o5.l_2.a)
    }

    override fun n(o: Any?, completion: s5.c_2): s5.c_2 {
        return ConfigIdCoroutine(viewModel, configId, completion)
    }

    override fun p(o: Any?): Any? {
        val suspended = t5.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            M3.b_2.t(o)
        } else {
            M3.b_2.t(o)
            val repository = viewModel.repository
            // label is set to 1 before the call, so a later resume goes to the state-1 branch
            // instead of calling duplicateConfiguration again.
            label = 1
            if (repository.duplicateConfiguration(configId, this) === suspended) {
                return suspended
            }
        }
        return o5.l_2.a
    }
}
