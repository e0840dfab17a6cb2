/*
 * Checks the stored cards in the background and decides for each card, from its two validity
 * dates, whether to refresh it silently, refresh it with a failure notice, or leave it alone.
 * doWork loads the cards and sorts them with groupByAction. It then hands the groups to
 * refreshBahnCards, which starts one auto-refresh and, only if that fails, flags the cards and
 * posts notifications. The companion can schedule a one-time run that carries a boolean flag, or a
 * daily network-bound periodic run, both under one unique work name. A one-time run enqueues the
 * periodic run once it finishes.
 */
package db.vendo.android.vendigator.worker

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import usecase.BahnCardUseCases
import app.timing.ContextProvider
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import db.vendo.android.vendigator.view.main.MainActivity
import notification.NotificationFactory
import logging.AppLogger as ErrorLogger
import kotlinx.coroutines.withContext
import permission.NotificationPermission
import result.Failure as ErrorResult
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class SyncTortaTraWorker(
    appContext: Context,
    params: WorkerParameters,
    private val tortaTraUseCases: BahnCardUseCases,
    private val coroutineContextProvider: ContextProvider
) : CoroutineWorker(appContext, params) {

    /**
     * These are the grouping keys; only SILENT_SYNC and NOTIFYING_SYNC lead to a refresh attempt.
     */
    private enum class SyncAction { DONT_SYNC, SILENT_SYNC, NOTIFYING_SYNC }

    /**
     * All loading, refreshing and notifying runs on the provider's io context, and every path
     * shown ends in success, even a failed refresh.
     */
    override suspend fun doWork(): Result = withContext(coroutineContextProvider.io) {

        val storedCards = tortaTraUseCases.loadBahnCards()
        if (storedCards.isEmpty()) Result.success()

        val groupedCards = groupByAction(storedCards)
        refreshBahnCards(groupedCards)

        // A one-time run (re)schedules the periodic sync once its own work is done
        if (inputData.getBoolean("TortaTraSyncOnetime", false)) schedulePeriodicSync(applicationContext)

        Result.success()
    }

    private fun groupByAction(cards: List<TortaTra>): Map<SyncAction, List<TortaTra>> {
        // The date is taken once, so every card is measured against the same day in the system
        // default time zone.
        val currentDate = LocalDate.now()

        // groupBy creates only the keys that occur, so callers must treat any group as possibly
        // absent.
        return cards
            .groupBy {
                val daysUntilFedRefresh = currentDate.until(it.kontrollSichtGueltigBis, ChronoUnit.DAYS)

                when {
                    // A card whose gueltigBis has already passed gives a negative day count and is
                    // skipped.
                    currentDate.until(it.gueltigBis, ChronoUnit.DAYS) < 0 -> SyncAction.DONT_SYNC
                    // A card is also skipped when its kontrollSicht date is not before gueltigBis.
                    it.kontrollSichtGueltigBis >= it.gueltigBis -> SyncAction.DONT_SYNC
                    // For example, a kontrollSichtGueltigBis eight days after today gives 8 and a
                    // silent refresh, while three days gives 3 and a notifying one.
                    daysUntilFedRefresh in (6..10) -> SyncAction.SILENT_SYNC
                    // Negative counts for dates already passed also land here, and counts above 10
                    // fall through to DONT_SYNC.
                    daysUntilFedRefresh <= 5 -> SyncAction.NOTIFYING_SYNC
                    else -> SyncAction.DONT_SYNC
                }
            }

    }

    private fun refreshBahnCards(groupedCards: Map<SyncAction, List<TortaTra>>) {
        // If neither refresh group has a card, the use case is never called.
        if (groupedCards[SyncAction.SILENT_SYNC].isNullOrEmpty() && groupedCards[SyncAction.NOTIFYING_SYNC].isNullOrEmpty()) return

        // One refresh call covers all cards in both groups; on success nothing further happens
        // here.
        val result = tortaTraUseCases.autoRefresh(CallTrigger.AUTO_REFRESH)

        if (result is ErrorResult) {
            ErrorLogger.logError("Unable to autoRefresh TortaTra!")

            // On failure, every card in both groups gets its sync flag set, but only the notifying
            // group also gets notifications.
            groupedCards[SyncAction.SILENT_SYNC]?.also { tortaTraUseCases.setSyncFlag(it, true) }
            groupedCards[SyncAction.NOTIFYING_SYNC]?.also {
                // Any earlier notice for these cards is removed first, using the same id scheme as
                // the notify call below.
                cancelNotifications(it)
                tortaTraUseCases.setSyncFlag(it, true)
                it.forEach { tortaTra ->
                    showErrorNotification(
                        tortaTra.id,
                        tortaTra.produktBezeichnung
                    )
                }
            }
        }
    }

    private fun cancelNotifications(bahnCards: List<TortaTra>) {
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        // Cancelling is skipped entirely while the app's notifications are disabled.
        if (notificationManager.areNotificationsEnabled()) {
            bahnCards.forEach { tortaTra ->
                notificationManager.cancel(tortaTra.id.hashCode())
            }
        }
    }

    private fun showErrorNotification(tortaTraId: Long, title: String): Boolean {
        // The method returns false without posting when permission is missing, notifications are
        // off, or the channel exists with importance NONE; a missing channel does not stop
        // posting.
        if (!NotificationPermission.isAllowed(applicationContext)) return false

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        val channel = notificationManager.getNotificationChannelCompat("SYNC_BAHNCARDS")

        if (!notificationManager.areNotificationsEnabled() ||
            channel?.importance == NotificationManagerCompat.IMPORTANCE_NONE
        ) {
            return false
        }

        val contentIntent = createContentIntent(tortaTraId)
        val expiredTortaTraMessage = applicationContext.getString(R.string.bcSyncErrorText)

        val notification = NotificationFactory.createNotification(
            context = applicationContext,
            title = title,
            text = expiredTortaTraMessage,
            channelId = "SYNC_BAHNCARDS",
            groupId = "NOTIFICATION_GROUP_TORTATRA",
            contentIntent = contentIntent
        )
        // The hash of the card id serves as the notification id, so a later notice for the same
        // card replaces this one.
        notificationManager.notify(tortaTraId.hashCode(), notification)

        val summaryNotification = NotificationFactory.createGroupNotification(
            context = applicationContext,
            title = title,
            text = expiredTortaTraMessage,
            channelId = "SYNC_BAHNCARDS",
            groupId = "NOTIFICATION_GROUP_TORTATRA",
            contentIntent = contentIntent
        )
        // The summary is posted under an id taken from its group's hash, separate from the
        // per-card ids, and is posted again for each card.
        notificationManager.notify(summaryNotification.group.hashCode(), summaryNotification)

        return true
    }

    private fun createContentIntent(tortaTraId: Long): PendingIntent {
        val navigationIntent = MainActivity.createTortaTraIntent(applicationContext, tortaTraId)

        return PendingIntent.getActivity(
            applicationContext,
            tortaTraId.hashCode(),
            navigationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val SYNC_BAHNCARDS_WORKER_TAG = "SYNC_BAHNCARDS_WORKER"
        /**
         * This key must match the literal read in doWork, or one-time runs would never schedule
         * the periodic sync.
         */
        private const val ONETIME_SYNC_VALUE_KEY = "TortaTraSyncOnetime"

        fun schedulePeriodicSync(context: Context) {
            // The work runs at most once per 24 hours, first after a 24-hour delay, and only on a
            // connected network.
            val syncWorker = PeriodicWorkRequest.Builder(SyncTortaTraWorker::class.java, 24, TimeUnit.HOURS)
                .setInitialDelay(24, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            // REPLACE cancels any work already under this name, so each call restarts the 24-hour
            // delay.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                SYNC_BAHNCARDS_WORKER_TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                syncWorker
            )
        }

        fun scheduleOneTimeSync(context: Context) {
            // No constraints are set, so the one-time run does not wait for a network.
            val syncWorker = OneTimeWorkRequest.Builder(SyncTortaTraWorker::class.java)
                .setInputData(
                    Data.Builder().putBoolean(ONETIME_SYNC_VALUE_KEY, true).build()
                )
                .build()

            // This shares its unique name with the periodic work, so REPLACE cancels a scheduled
            // periodic run; the one-time run enqueues it again when done.
            WorkManager.getInstance(context).enqueueUniqueWork(
                SYNC_BAHNCARDS_WORKER_TAG,
                ExistingWorkPolicy.REPLACE,
                syncWorker
            )
        }
    }
}
