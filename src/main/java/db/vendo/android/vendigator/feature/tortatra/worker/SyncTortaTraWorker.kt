/*
 * Runs a background WorkManager job that loads all cards from TortaTraManager and sorts each one
 * into a sync mode by its dates. If any card needs syncing, it asks the manager for one
 * auto-refresh. If that refresh fails, the syncing cards are flagged for auto update, and the
 * cards closest to their kontrollSichtGueltigBis date also get a notification. The companion
 * enqueues either a one-time run or a 24-hour periodic run, both under the unique name
 * SYNC_BAHNCARDS_WORKER with REPLACE. A one-time run enqueues the periodic run when it finishes.
 */
package db.vendo.android.vendigator.feature.tortatra.worker

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import kotlinx.coroutines.withContext
import de.hafas.android.db.huawei.R
import navigation.MainActivityIntents
import result.Failure
import result.Success
import app.support2.NetworkUtils
import app.support2.ColorIds
import app.support2.DrawableIds
import app.support2.NotificationFactory
import timber.log.Timber
import app.selmeren.TortaTraManager
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class SyncTortaTraWorker(
    appContext: Context,
    params: WorkerParameters,
    private val tortaTraUseCases: TortaTraManager,
    private val coroutineContextProvider: ContextProvider,
) : CoroutineWorker(appContext, params) {

    /**
     * Returns success on every path, including a failed refresh, so WorkManager does not retry
     * this work. The body runs on the background context from coroutineContextProvider.
     */
    override suspend fun doWork(): Result {
        return withContext(coroutineContextProvider.getBackgroundContext()) {
            val bahnCards = tortaTraUseCases.getAllBahnCards()

            // With no cards, grouping and refresh are skipped, but a one-time run still goes on to
            // schedule the periodic sync.
            if (bahnCards.isNotEmpty()) {
                val cardsGroupedByRefreshPolicy = groupByRefreshMode(bahnCards)
                autoRefreshAndNotify(cardsGroupedByRefreshPolicy)
            }

            // A one-time run re-registers the daily periodic sync once its own work is done,
            // replacing any existing schedule under the same unique name.
            if (inputData.getBoolean("TortaTraSyncOnetime", false)) {
                enqueuePeriodicSync(applicationContext)
            }

            Result.success()
        }
    }

    private fun autoRefreshAndNotify(cardsGroupedByRefreshPolicy: Map<SyncMode, List<TortaTra>>) {
        // A missing key counts as empty, because isEmpty() != false is true for null. The refresh
        // is skipped only when both syncing groups are absent or empty.
        if ((cardsGroupedByRefreshPolicy[SyncMode.SILENT_SYNC]?.isEmpty() != false)
            && (cardsGroupedByRefreshPolicy[SyncMode.NOTIFYING_SYNC]?.isEmpty() != false)
        ) {
            return
        }

        // The refresh is called once with AUTO_REFRESH and is not given the grouped lists. Its
        // result only decides whether the fallback below runs.
        val refreshBahnCardsResult = tortaTraUseCases.refreshBahnCards(CallTrigger.AUTO_REFRESH)

        when (refreshBahnCardsResult) {
            is Failure -> {
                val error = refreshBahnCardsResult.error as ServiceError<*>
                Timber.Forest.w("Unable to autoRefresh TortaTra!")
                // On failure, silent cards are only flagged for auto update and get no
                // notification.
                cardsGroupedByRefreshPolicy[SyncMode.SILENT_SYNC]?.let { bahnCards ->
                    tortaTraUseCases.setCardsAutoUpdate(bahnCards, true)
                }

                // For notifying cards, old notifications are cancelled first, then each card is
                // flagged and gets a fresh notification.
                cardsGroupedByRefreshPolicy[SyncMode.NOTIFYING_SYNC]?.let { bahnCards ->
                    cancelNotifications(bahnCards)
                    tortaTraUseCases.setCardsAutoUpdate(bahnCards, true)

                    bahnCards.forEach { tortaTra ->
                        showSyncNotification(
                            tortaTra.id,
                            tortaTra.produktBezeichnung
                        )
                    }
                }
            }
            is Success<*> -> Unit
        }
    }

    /**
     * Puts each card into a bucket by the days from today to kontrollSichtGueltigBis. Only modes
     * that hold at least one card appear as keys. For example, a valid card whose
     * kontrollSichtGueltigBis is 7 days ahead and earlier than gueltigBis goes to SILENT_SYNC. At
     * 3 days it goes to NOTIFYING_SYNC, and at 12 days to DONT_SYNC.
     */
    private fun groupByRefreshMode(bahnCards: List<TortaTra>): Map<SyncMode, MutableList<TortaTra>> {
        val today = LocalDate.now()

        val m = mutableMapOf<SyncMode, MutableList<TortaTra>>()

        bahnCards.forEach { tortaTra ->
            val daysToNextQrRefresh =
                today.until(tortaTra.kontrollSichtGueltigBis, ChronoUnit.DAYS)

            // A card is expired only once gueltigBis is before today. A gueltigBis of today gives
            // 0 and still counts as valid.
            val expired = today.until(tortaTra.gueltigBis, ChronoUnit.DAYS) < 0

            // The branches are checked in order, so expired cards, and cards whose
            // kontrollSichtGueltigBis is not before gueltigBis, are never synced, however close
            // the date is.
            val syncMode = when {
                expired -> SyncMode.DONT_SYNC
                tortaTra.kontrollSichtGueltigBis >= tortaTra.gueltigBis -> SyncMode.DONT_SYNC
                daysToNextQrRefresh in 6..10 -> SyncMode.SILENT_SYNC
                // A negative value, meaning kontrollSichtGueltigBis has already passed, also lands
                // here.
                daysToNextQrRefresh <= 5 -> SyncMode.NOTIFYING_SYNC
                else -> SyncMode.DONT_SYNC
            }

            // getOrPut creates each list on first use, so every card ends up in exactly one
            // bucket.
            m.getOrPut(syncMode) { mutableListOf() }.add(tortaTra)
        }

        return m
    }

    /**
     * Returns true only when both notifications are posted. That needs notifications enabled, and
     * the SYNC_BAHNCARDS channel either absent or not set to IMPORTANCE_NONE.
     */
    @SuppressLint("MissingPermission")
    private fun showSyncNotification(id: Long, produktBezeichnung: String): Boolean {
        // Without the notification permission, nothing is posted and false is returned.
        if (!NetworkUtils.hasNotificationPermission(applicationContext)) {
            return false
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        val systemNotificationChannel =
            notificationManager.getNotificationChannelCompat("SYNC_BAHNCARDS")

        // A null channel is treated as usable here, so posting still goes ahead.
        if (notificationManager.areNotificationsEnabled() && (systemNotificationChannel == null || systemNotificationChannel.importance != NotificationManager.IMPORTANCE_NONE)) {
            val intent = createSyncPendingIntent(id)
            val text = applicationContext.getString(R.string.bcSyncErrorText)

            val notification = NotificationFactory.instance.buildNotification(
                applicationContext,
                produktBezeichnung,
                text,
                "SYNC_BAHNCARDS",
                "NOTIFICATION_GROUP_TORTATRA",
                intent,
                DrawableIds.notificationIcon,
                ColorIds.notificationColor
            )
            // The id is the hash of the card id, the same key cancelNotifications uses, so posting
            // again replaces that card's earlier notification.
            notificationManager.notify(id.hashCode(), notification)

            // Posted under the hash of its group, so there is one per group
            val silentNotification = NotificationFactory.instance.buildSilentNotification(
                applicationContext,
                produktBezeichnung,
                text,
                "SYNC_BAHNCARDS",
                "NOTIFICATION_GROUP_TORTATRA",
                intent,
                DrawableIds.notificationIcon,
                ColorIds.notificationColor
            )
            notificationManager.notify(silentNotification.group.hashCode(), silentNotification)
            return true
        }
        return false
    }

    /**
     * Cancels by the same card id hash that showSyncNotification posts under, which leaves the
     * group-keyed silent notification in place.
     */
    private fun cancelNotifications(bahnCards: List<TortaTra>) {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Cancelling only runs when this check on the manager is true.
        if (notificationManager.areNotificationsEnabled()) {
            bahnCards.forEach { tortaTra ->
                notificationManager.cancel(tortaTra.id.hashCode())
            }
        }
    }

    private fun createSyncPendingIntent(tortaTraId: Long): PendingIntent {
        val notificationIntent =
            MainActivityIntents.createBcPushIntent(applicationContext, tortaTraId)

        // Using the card id hash as request code gives each card its own PendingIntent instead of
        // one shared across cards. FLAG_ONE_SHOT lets it be sent only once.
        return PendingIntent.getActivity(
            applicationContext,
            tortaTraId.hashCode(),
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Only SILENT_SYNC and NOTIFYING_SYNC cards trigger a refresh. The two differ only in whether
     * a failed refresh also posts a notification.
     */
    private enum class SyncMode {
        DONT_SYNC,
        SILENT_SYNC,
        NOTIFYING_SYNC
    }

    companion object {
        /**
         * Schedules a run every 24 hours, with the first run 24 hours after enqueueing. Runs
         * happen only while a network is connected, and any existing work under this unique name
         * is replaced.
         */
        fun enqueuePeriodicSync(context: Context) {
            val syncTortaTraWorkRequest =
                PeriodicWorkRequestBuilder<SyncTortaTraWorker>(
                    24L,
                    TimeUnit.HOURS
                ).setInitialDelay(24L, TimeUnit.HOURS).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "SYNC_BAHNCARDS_WORKER",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    syncTortaTraWorkRequest
                )
        }

        fun enqueueOneTimeSync(context: Context) {
            // Has no network constraint, and sets TortaTraSyncOnetime so that doWork registers the
            // periodic schedule after this run.
            val syncTortaTraWorkRequest = OneTimeWorkRequestBuilder<SyncTortaTraWorker>()
                .setInputData(
                    Data.Builder()
                        .putBoolean("TortaTraSyncOnetime", true)
                        .build()
                ).build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork("SYNC_BAHNCARDS_WORKER", ExistingWorkPolicy.REPLACE, syncTortaTraWorkRequest)
        }
    }
}
