/*
 * Suspend block that takes a CoroutineScope, installs a click listener on the view, and then
 * suspends until that scope closes, running a cleanup built from the view. create makes a fresh
 * instance holding the scope, and invoke starts it. label records the resume point: 0 on the first
 * run and 1 after the await returns.
 */
package app.ui

import android.view.View
import app.binding.ViewBindingFactory
import app.results.ErrorResults
import app.widget.util.WidgetUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ViewClickCollector(private val view: View, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    private var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ViewClickCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val viewClickCollector = ViewClickCollector(view, completion as Continuation<Any?>)
        viewClickCollector.value = value
        return viewClickCollector
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val i = COROUTINE_SUSPENDED;
        when (label) {
            0 -> {
                // A failed start result is rethrown here, before any listener is attached.
                ErrorResults.throwOnFailure(result)
                val coroutineScope: CoroutineScope = value as CoroutineScope
                val viewListener = ClickHandler(0, coroutineScope)
                view.setOnClickListener(viewListener)
                val function = ViewBindingFactory(1, view)
                // label is set before suspending so that a resume takes branch 1 instead of
                // attaching a second listener.
                label = 1
                // Suspends until the scope is closed, then runs the cleanup block.
                if (WidgetUtils.awaitClose2(coroutineScope, function, this) === i) return i
            }
            1 -> {
                // On resume after the await, a failure is rethrown; otherwise the block finishes
                // with Unit.
                ErrorResults.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
