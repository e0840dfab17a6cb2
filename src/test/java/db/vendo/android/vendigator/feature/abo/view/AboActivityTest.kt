package db.vendo.android.vendigator.feature.abo.view

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welletix.abomodule.AboReactFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The subscription screen as the trips tab opens it (AboIntents): it shows the subscription module's
 * ticket view for the token, at the stage of the app's subscription repository.
 */
@RunWith(RobolectricTestRunner::class)
class AboActivityTest {

    @Test
    fun showsTheTicketViewOfTheToken() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(AboActivity::class.java, AboIntents.createIntent(app, "abo-4711")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentByTag("aboFragment") as AboReactFragment
        val options = fragment.launchOptions
        assertEquals("abo-4711", options.getString("TOKEN"))
        assertEquals("SHOW_TICKET", options.getString("ACTION"))
        assertEquals("navigatorV2", options.getString("VARIANT"))
    }
}
