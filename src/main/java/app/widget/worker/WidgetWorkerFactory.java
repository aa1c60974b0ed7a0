/*
 * Builds Hilt's worker factory from a map of worker class names to assisted-factory providers and
 * passes each createWorker call to it.
 */
package app.widget.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/** Adapter: Hilt's HiltWorkerFactory (final, built through its module) over worker class name -> assisted factory. */
public final class WidgetWorkerFactory extends WorkerFactory {
    private final WorkerFactory factory;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public WidgetWorkerFactory(Map workers) {
        // The cast is unchecked, so a wrong map value fails when used, not here.
        this.factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                (Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>) workers);
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // An unmapped class name yields null, letting WorkManager use its default creation.
        return factory.createWorker(context, workerClassName, workerParameters);
    }
}
