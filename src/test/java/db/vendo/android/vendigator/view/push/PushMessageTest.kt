/*
 * Delivers a push as a messaging event intent to the app's messaging service and checks the
 * notification that results: its channel, and that its tap opens PushIntentDispatcherActivity with
 * the push's data. The dispatcher is then run with that intent and must start the consent screen,
 * carrying the original intent inside so the link survives.
 */
package db.vendo.android.vendigator.view.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import db.vendo.android.vendigator.VendigatorMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push delivered to the messaging service shows a notification that opens the push dispatcher
 * with the message's data; the dispatcher sends a push to the consent layer first while consent
 * is not given.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun pushShowsNotificationAndDispatcherAsksForConsentFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Without this permission the app could not post notifications at the API levels that
        // require it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The push's data travels as extras on the messaging event action, the form in which the
        // service receives it.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Reise geändert").putExtra("body", "Ihr Zug fährt später ab.")
            .putExtra("target", "BROWSER").putExtra("link", "https://www.example.org/info")
        // Creates the service and hands it the intent through startCommand, which dispatches the
        // message.
        Robolectric.buildService(VendigatorMessagingService::class.java, push).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Two notifications are posted; the test picks the one with the push's body text.
        assertEquals(2, notifications.size)
        val shown = notifications.first { shadowOf(it).contentText == "Ihr Zug fährt später ab." }
        assertEquals("rbl", shown.channelId)
        // The intent saved in the notification's PendingIntent, i.e. what a tap would start.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PushIntentDispatcherActivity::class.java.name, opened.component?.className)
        assertEquals("BROWSER", opened.getStringExtra("target"))

        // setup() takes the activity through create, start and resume.
        Robolectric.buildActivity(PushIntentDispatcherActivity::class.java, opened).setup()
        var started: Intent? = null
        // Polls up to 100 times with 50 ms pauses, about five seconds, idling the main looper each
        // round until the dispatcher has started an activity.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            if (started != null) break
            Thread.sleep(50)
        }
        assertNotNull(started)
        // The consent screen is named by its class name as a string.
        assertEquals("db.vendo.android.vendigator.view.consentlayer.ConsentActivity", started!!.component?.className)
        @Suppress("DEPRECATION")
        val caller = started.getParcelableExtra<Intent>("intentFromCaller")
        assertEquals("https://www.example.org/info", caller?.getStringExtra("link"))
    }
}
