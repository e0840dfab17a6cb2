package app.legal

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.nutzungsbedingungen.NutzungsbedingungenActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The profile tab's legal entry opens the legal notices over the tabs; their licences entry opens
 * the licences list, filled from the view model's list (both view models from the component's map),
 * and their terms of use entry the terms of use screen.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LegalNoticesTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun profileLegalEntryOpensNoticesAndTheirLicencesList() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                activity.findViewById<View>(R.id.profileRechtlicheHinweiseButton).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val notices = activity.supportFragmentManager.fragments.firstOrNull { it is LegalNoticesFragment }
                assertTrue(notices != null && notices.isVisible)
                // The three entries read what they open.
                assertEquals(listOf("General terms and conditions", "Licences", "Terms of use"),
                    listOf(R.id.rechtlichesAGBButton, R.id.rechtlichesLizenzenButton, R.id.rechtlichesTermsOfUseButton)
                        .map { activity.findViewById<TextView>(it).text.toString() })
                // The terms of use show their own toolbar as the screen's only bar.
                activity.findViewById<View>(R.id.rechtlichesTermsOfUseButton).performClick()
                val terms = Robolectric.buildActivity(NutzungsbedingungenActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
                assertNull(terms.supportActionBar)
                activity.findViewById<View>(R.id.rechtlichesLizenzenButton).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val licences = activity.supportFragmentManager.fragments.firstOrNull { it is LicenseFragment }
                assertTrue(licences != null && licences.isVisible)
                val list = activity.findViewById<RecyclerView>(R.id.licenseInfoList)
                assertEquals(26, list.adapter!!.itemCount) // 25 licences and the GSD entry
            }
        }
    }
}
