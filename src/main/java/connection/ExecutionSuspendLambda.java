/*
 * Runs a wrapped suspend block from a coroutine scope: create binds the scope, and invokeSuspend
 * takes that scope's interceptor. It starts a BlockRunnerLambda with a new completion object, then
 * awaits the result through a ResultAwaitLambda.
 */
package connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import util.ErrorResults;

public final class ExecutionSuspendLambda extends SuspendLambda implements Function2 {
    public final SuspendLambda block;
    public Object scope;

    public ExecutionSuspendLambda(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.block = (SuspendLambda) function2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ExecutionSuspendLambda executionSuspendLambda = new ExecutionSuspendLambda((Function2) this.block, continuation);
        // The receiver given to create becomes the scope that invokeSuspend reads.
        executionSuspendLambda.scope = value;
        return executionSuspendLambda;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ExecutionSuspendLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this lambda was resumed with a failure.
        ErrorResults.throwOnFailure(result);
        // The interceptor comes from the scope's own context via ContinuationInterceptor.Key. It
        // is reused both to start the runner and to await the result.
        CoroutineContext.Element element = ((CoroutineScope) this.scope).getCoroutineContext().get(ContinuationInterceptor.Key);
        D5.i_2.b(element);
        ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
        N5.o_2 completion = N5.y_2.a();
        // UNDISPATCHED runs the runner at once in the current thread until its first suspension,
        // rather than queuing it.
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        // The runner gets the same completion object that the wait below polls and reads.
        BlockRunnerLambda runner = new BlockRunnerLambda(completion, (Function2) this.block, null);
        N5.y_2.q(N5.U_2.C, interceptor, start, runner);
        // Waits for the result and retries the wait when interrupted
        while (!completion.K()) {
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                return N5.y_2.v(interceptor, new ResultAwaitLambda(completion, null));
            } catch (InterruptedException e) {}
        }
        return completion.A();
    }
}
