/*
 * Receives Firebase push messages and turns each one into two notifications that open
 * PushIntentDispatcherActivity. Every data-payload entry is copied into the intent extras. The
 * title and body come from the data payload when those keys exist and otherwise from the
 * notification payload. A message missing either one is logged and dropped. A regular notification
 * and a silent summary, sharing the message's groupingId, are built on channel "rbl" and posted
 * only while notification permission is granted.
 */
package db.vendo.android.vendigator

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import db.vendo.android.vendigator.view.push.PushIntentDispatcherActivity

import app.support2.ColorIds
import app.support2.DrawableIds
import app.support2.NetworkUtils
import app.support2.NotificationFactory

import timber.log.Timber

class VendigatorMessagingService : FirebaseMessagingService() {
    private fun buildNotification(title: String, body: String, groupingId: String?, intent: PendingIntent): Notification {
        return NotificationFactory.instance.buildNotification(this, title, body, CHANNEL_ID, groupingId, intent, DrawableIds.notificationIcon, ColorIds.notificationColor)
    }

    /**
     * Takes the same arguments as buildNotification but uses the factory's silent variant, so the
     * group summary does not alert a second time.
     */
    private fun buildSummaryNotification(title: String, body: String, groupingId: String?, intent: PendingIntent): Notification {
        return NotificationFactory.instance.buildSilentNotification(this, title, body, CHANNEL_ID, groupingId, intent, DrawableIds.notificationIcon, ColorIds.notificationColor)
    }

    private fun showNotifications(notification: Notification, summaryNotification: Notification?) {
        if (NetworkUtils.hasNotificationPermission(this)) {
            val notificationManager = NotificationManagerCompat.from(this)
            // The id comes from the notification object's hashCode, so each message normally gets
            // its own slot.
            notificationManager.notify(notification.hashCode(), notification)
            summaryNotification?.let {
                // Messages that share a groupingId produce the same summary id, so each new
                // summary replaces the previous one. Summaries without a group all use id 0.
                notificationManager.notify(it.group?.hashCode() ?: 0, it)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent(applicationContext, PushIntentDispatcherActivity::class.java)

        // prepare extras for Generic Intent
        val entrySet: Set<Map.Entry<String, String>> = message.data.entries
        for (entry in entrySet) {
            intent.putExtra(entry.key, entry.value)
        }
        val groupingId = message.data["groupingId"]

        // getActivity returns null only when FLAG_NO_CREATE is passed, and neither call here
        // passes it, so the later !! always holds.
        val intent1 = PendingIntent.getActivity(applicationContext, message.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // Create intent for summary notification.
        val intentGroup = PendingIntent.getActivity(
            applicationContext,
            if (groupingId != null) groupingId.hashCode() else 0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // check title existence
        val title = if (message.data.containsKey("title")) message.data["title"] else message.notification?.title
        val body = if (message.data.containsKey("body")) message.data["body"] else message.notification?.body

        // check that title and body is not empty and not null
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            val notification = buildNotification(title, body, groupingId, intent1!!)
            val summaryNotification = buildSummaryNotification(title, body, groupingId, intentGroup!!)
            showNotifications(notification, summaryNotification)
        } else {
            Timber.e("Message had an empty/null title or body: title: $title, body: $body")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token itself is neither logged nor passed on here.
        Timber.i("New Firebase Token received")
    }

    companion object {
        const val CHANNEL_ID = "rbl"
    }
}
