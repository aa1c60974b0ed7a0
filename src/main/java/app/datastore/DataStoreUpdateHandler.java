/*
 * A single Function1 class that serves four unrelated callbacks, chosen by kind, with target and
 * source cast to whatever types that branch expects. Kind 0 passes a Deferred's outcome on to a
 * FutureCompleter. Kind 1 notifies a listener, closes a message actor's queue and fails every
 * message still waiting in it. Kind 2 stops a worker and cancels a future, and any other kind
 * cancels a Deferred and offers its argument to a producer channel. Kinds 0 to 2 expect a
 * Throwable or null as the argument; the default branch expects a ColorOption.
 */
package app.datastore;

import app.functions.Function1;

import runtime.AbstractLambda;

import listenable.ListenableFuture;

import jobs.CompletedExceptionally;
import jobs.Deferred;
import jobs.JobSupport;

import channels.BufferedChannel;
import channels.FailedResult;
import channels.ProducerChannel;

import androidx.work.impl.WorkerStoppedException;

import app.startup2.AdapterItemListener;
import app.startup2.UpdateMessage;

import java.util.concurrent.CancellationException;

import work.Worker;

import colors.ColorOption;

import concurrentfutures.CompleterFuture;
import concurrentfutures.FutureCompleter;

import app.widget.util.MessageActor;

import core.Unit;

public final class DataStoreUpdateHandler extends AbstractLambda implements Function1 {

    public final Object target;
    public final Object source;
    public final int kind;

    public DataStoreUpdateHandler(int kind, Object target, Object source) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (kind) {
            case 0:
                Throwable t = (Throwable) throwable;
                FutureCompleter completer = (FutureCompleter) target;

                // A null throwable means normal completion, so the Deferred's value can be read
                // without suspending.
                if (t != null) {
                    if (t instanceof CancellationException) {
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        // The completer's fields are cleared only if the underlying future really
                        // was cancelled; a future that already finished keeps them.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.setException(t);
                    }
                } else {
                    completer.set(((Deferred) source).getCompleted());
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) throwable;

                ((AdapterItemListener) target).onComplete(error);

                BufferedChannel queue = (BufferedChannel) ((MessageActor) source).messageQueue;
                // The queue is closed with the error before draining, so nothing new can be queued
                // while the pending messages are being failed.
                queue.close(error, false);

                // Fail every message still queued so no caller waits forever
                Unit delivered;
                Unit done;
                do {
                    Object currentState = queue.tryReceive();

                    // A FailedResult means the queue has nothing left to hand out; it is treated
                    // as no message, which ends the loop.
                    boolean failed = currentState instanceof FailedResult;
                    delivered = null;
                    if (failed) {
                        currentState = null;
                    }
                    done = Unit.INSTANCE;

                    if (currentState != null) {
                        JobSupport ack = ((UpdateMessage) currentState).ack;
                        // A null error, as in a plain cancellation, still fails each waiting
                        // message, using a CancellationException built here.
                        Throwable cause = error == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : error;
                        ack.makeCompletingOnce(new CompletedExceptionally(cause, false));
                        delivered = done;
                    }
                } while (delivered != null);
                return done;
            case 2:
                Throwable t2 = (Throwable) throwable;
                // Only a WorkerStoppedException stops the worker, using its C value as given; any
                // other throwable only cancels the future.
                if (t2 instanceof WorkerStoppedException) {
                    ((Worker) target).stop(((WorkerStoppedException) t2).C);
                }

                ((ListenableFuture) source).cancel(false);

                return Unit.INSTANCE;
            default:
                // In this branch the argument is a ColorOption and not a Throwable; the Deferred
                // is cancelled before the option is sent.
                ColorOption colorOption = (ColorOption) throwable;
                ((Deferred) target).cancel(null);
                ((ProducerChannel) source).trySend(colorOption);
                return Unit.INSTANCE;
        }
    }
}
