/*
 * Periodically asks every placed NordalioWidget to refresh by broadcasting a SHOW_TIMESTAMP action
 * intent to each widget id, and stops its own schedule once no such widget exists. schedule
 * registers the work under a unique name. doWork reads the current widget ids on each run and
 * cancels that same unique work when the list is empty.
 */
package db.vendo.android.vendigator.worker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import db.vendo.android.vendigator.view.pendlerwidget.NordalioWidget
import java.util.concurrent.TimeUnit

class NordalioWidgetUpdateWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Recomputed from AppWidgetManager on every read, so each run sees widgets added or removed
     * since the previous one.
     */
    val widgetIds: IntArray
        get() {
            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            return appWidgetManager.getAppWidgetIds(
                ComponentName(
                    applicationContext,
                    NordalioWidget::class.java
                )
            )
        }

    override suspend fun doWork(): Result {
        val widgets = widgetIds
        when {
            // With no widgets placed, the unique periodic work is cancelled, so updates start
            // again only after schedule is called.
            widgets.isEmpty() -> cancelUpdates()
            else -> widgets.forEach { widgetId ->
                applicationContext.sendBroadcast(
                    createUpdateIntent(widgetId)
                )
            }
        }
        // Reports success in both branches, including after cancelling itself.
        return Result.success()
    }

    fun cancelUpdates() {
        WorkManager.getInstance(applicationContext).cancelUniqueWork(TAG)
    }

    fun createUpdateIntent(widgetId: Int): Intent = NordalioWidget.createActionIntent(
        applicationContext,
        "db.vendo.android.vendigator.widget.SHOW_TIMESTAMP",
        widgetId
    )

    companion object {
        fun schedule(context: Context) {
            // Fifteen minutes is WorkManager's minimum periodic interval. There are no
            // constraints, because the broadcasts need no network.
            val backgroundRequest = PeriodicWorkRequest.Builder(
                NordalioWidgetUpdateWorker::class.java,
                15,
                TimeUnit.MINUTES,
            ).build()

            // KEEP leaves an already scheduled chain untouched, so repeated calls keep the
            // existing period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                backgroundRequest,
            )
        }

        private const val TAG = "NORDALIO_WIDGET_UPDATE_WORKER"
    }

}
