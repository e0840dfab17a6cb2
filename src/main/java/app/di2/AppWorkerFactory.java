package app.di2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the app's workers with their dependencies. Each worker class name maps to a creator that
 * the component supplies; a class without one is left to WorkManager's default factory.
 */
public final class AppWorkerFactory extends WorkerFactory {

    public interface WorkerCreator {
        ListenableWorker create(Context appContext, WorkerParameters workerParameters);
    }

    private final Map<String, Provider<WorkerCreator>> creators;

    public AppWorkerFactory(Map<String, Provider<WorkerCreator>> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerCreator> creator = creators.get(workerClassName);
        return creator == null ? null : creator.get().create(appContext, workerParameters);
    }
}
