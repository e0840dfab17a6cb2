package db.vendo.android.vendigator.view.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkDefault
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * An app link on the link base the manifest declares opens DeepLinkActivity, which starts the main
 * screen with the link's search; the main screen puts it into the search form on the home tab.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeepLinkActivityTest {

    companion object {
        private val server = backend.StubServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun searchLinkOpensTheMainScreenWithItsSearch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/buchung/start?so=Berlin&zo=Hamburg"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(app.packageName)
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        ActivityScenario.launch<DeepLinkActivity>(Intent(link).setClass(app, DeepLinkActivity::class.java)).use {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val target = started.getSerializableExtra("deepLinkTarget") as DeepLinkDefault
        assertEquals(listOf("Berlin", "Hamburg"), listOf(target.startOrt, target.zielOrt))

        ActivityScenario.launch<MainActivity>(started).use { scenario ->
            scenario.onActivity { main ->
                val form = main.reisewunschRepository.getState().value
                assertEquals(listOf("Berlin", "Hamburg"), listOf(form.startLocationName, form.destLocationName))
                assertEquals(R.id.navigation_home, main.mainNavigationView.selectedItemId)
            }
        }
    }
}
