/*
 * Both tests use the application instance that Robolectric created from the manifest, so onCreate
 * has already run before their first line. The first test reads the WorkManager state and
 * notification channels that onCreate left behind. The second test builds WorkerParameters by hand
 * and asks the configured factory for each worker class by name.
 */
package db.vendo.android.vendigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import app.di2.AppComponent2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the application as the manifest names it: onCreate runs through its own component and
 * schedules the three background workers under their unique names.
 */
@RunWith(RobolectricTestRunner.class)
public class VendigatorApplicationTest {

    @Test
    public void startsThroughItsComponentAndEnqueuesTheWorkers() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Holds only when the manifest's application class is the one running, not a plain test
        // application.
        assertTrue(context instanceof VendigatorApplication);
        VendigatorApplication application = (VendigatorApplication) context;
        assertTrue(application.generatedComponent() instanceof AppComponent2);
        // The configuration must carry its own worker factory, which the second test then uses.
        assertNotNull(application.getWorkManagerConfiguration().getWorkerFactory());

        WorkManager workManager = WorkManager.getInstance(application);
        // Each unique name must have exactly one work entry, in the ENQUEUED state.
        assertEnqueued(workManager, "CHECK_APP_VERSION_WORKER");
        assertEnqueued(workManager, "SYNC_BAHNCARDS_WORKER");
        assertEnqueued(workManager, "UPDATE_ABO_TICKETS_WORKER");

        NotificationManager notificationManager = application.getSystemService(NotificationManager.class);
        // The channels have to exist right after startup, before any notification is posted.
        assertNotNull(notificationManager.getNotificationChannel("rbl"));
        assertNotNull(notificationManager.getNotificationChannel("SYNC_BAHNCARDS"));
    }

    @Test
    public void itsWorkerFactoryBuildsEachWorker() {
        VendigatorApplication application = ApplicationProvider.getApplicationContext();
        androidx.work.WorkerFactory factory = application.getWorkManagerConfiguration().getWorkerFactory();
        // Minimal parameters: a random id, empty input data, no tags, zero run attempts and
        // generation, single-thread executors and the factory itself. The two nulls leave out the
        // progress and foreground updaters.
        androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(),
                androidx.work.Data.EMPTY, java.util.Collections.emptyList(), new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0,
                java.util.concurrent.Executors.newSingleThreadExecutor(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor()),
                factory, null, null);
        // Four worker classes are checked.
        for (Class<?> worker : java.util.Arrays.asList(db.vendo.android.vendigator.worker.CheckAppStatusWorker.class,
                db.vendo.android.vendigator.worker.UpdateAbolibTicketsWorker.class,
                db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker.class,
                db.vendo.android.vendigator.feature.tortatra.worker.SyncTortaTraWorker.class)) {
            // The class name is passed as the worker's name. A factory that returns null or
            // another type fails the check with that name as the message.
            assertTrue(worker.getName(), worker.isInstance(factory.createWorker(application, worker.getName(), params)));
        }
    }

    private static void assertEnqueued(WorkManager workManager, String uniqueName) throws Exception {
        // get() blocks on the returned future until the query finishes.
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(uniqueName).get();
        assertEquals(uniqueName, 1, infos.size());
        assertEquals(uniqueName, WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
