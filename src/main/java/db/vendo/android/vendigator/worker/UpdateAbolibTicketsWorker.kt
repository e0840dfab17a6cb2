/*
 * Refreshes free journeys once a day in the background through WorkManager. schedule registers a
 * periodic request that runs doWork, which loads the free journeys on the IO context and maps the
 * outcome directly to a WorkManager result.
 */
package db.vendo.android.vendigator.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.timing.ContextProvider
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.Failure
import result.Success
import app.lorneno.LornenoReiseManager
import java.util.concurrent.TimeUnit

class UpdateAbolibTicketsWorker(
    private val context: Context,
    params: WorkerParameters,
    internal val reiseUseCases: LornenoReiseManager,
    private val coroutineContextProvider: ContextProvider,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(coroutineContextProvider.ioContext()) {
            AppLogger.i("Update Abo Tickets triggered")

            // A Failure returns failure rather than retry, so WorkManager waits for the next
            // period instead of backing off.
            when (reiseUseCases.loadFreieReisen()) {
                is Success<*> -> Result.success()
                is Failure -> Result.failure()
            }
        }
    }

    companion object {
        fun schedule(context: Context) {
            val workRequest = PeriodicWorkRequestBuilder<UpdateAbolibTicketsWorker>(
                24L,
                TimeUnit.HOURS,
            )
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            // Cancelling first means KEEP never finds pending work under this name, so every call
            // enqueues a fresh request and restarts the 24-hour period and the 5-second initial
            // delay.
            WorkManager.getInstance(context).cancelUniqueWork("UPDATE_ABO_TICKETS_WORKER")
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "UPDATE_ABO_TICKETS_WORKER",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }
    }
}
