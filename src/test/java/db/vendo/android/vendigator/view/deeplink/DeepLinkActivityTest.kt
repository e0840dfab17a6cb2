/*
 * Checks that app links resolve to DeepLinkActivity and that the intent it forwards makes
 * MainActivity show the matching screen. Each test builds a VIEW intent and launches
 * DeepLinkActivity on it. It then takes the intent that activity started from Robolectric's record
 * on the application and launches MainActivity with it in a second scenario. The stub server is
 * started once for the class and its base URL is published as a system property. The last test
 * also posts to the server over HTTP to create a shared connection, whose id the link then
 * carries.
 */
package db.vendo.android.vendigator.view.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.journey.segment.FahrzeugAbschnittUiModel
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkDefault
import app.ui2.BeldalinRequestFragment
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import de.hafas.android.db.huawei.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        /**
         * The server is shared by all tests; baseUrl is kept because the shared-connection test
         * calls the server itself.
         */
        private val server = backend.StubServer()
        /**
         * Set in startServer; reading it before that class hook has run throws.
         */
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = server.start()
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun searchLinkOpensTheMainScreenWithItsSearch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The so and zo query parameters carry the start and destination names that the forwarded
        // target is checked for.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/buchung/start?so=Berlin&zo=Hamburg"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(app.packageName)
        // resolveActivity goes through the manifest's intent filters; with the category and
        // package set, the link must resolve to DeepLinkActivity, and a null result gives a null
        // name that fails the assert.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        // A copy with an explicit class is launched so that link itself stays implicit; the
        // scenario is closed right after idling because only the intent DeepLinkActivity starts is
        // needed.
        ActivityScenario.launch<DeepLinkActivity>(Intent(link).setClass(app, DeepLinkActivity::class.java)).use {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Read from the application's shadow rather than an activity's, since the DeepLinkActivity
        // scenario is already closed; it is the latest recorded start.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The one-argument getSerializableExtra is deprecated on newer APIs; the cast fails if the
        // extra is missing or of another type.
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

    /** A link that starts the search (sts=true) opens the connection search for its stations. */
    @Test
    fun searchLinkWithStartOpensTheConnectionSearch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The station names are percent-encoded as a link carries them, and sts=true also asks for
        // the search to start.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/buchung/start?so=Berlin%20Hbf&zo=K%C3%B6ln%20Hbf&sts=true"))
        // setClass changes link itself here, because this test does not check implicit resolution.
        ActivityScenario.launch<DeepLinkActivity>(link.setClass(app, DeepLinkActivity::class.java)).use {
            shadowOf(Looper.getMainLooper()).idle()
        }
        ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { main ->
                val search = main.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                assertTrue(search != null && search.isVisible)
            }
        }
    }

    /** The web link of a shared connection opens the app on the connection's details, loaded from the server. */
    @Test
    fun sharedConnectionLinkOpensItsDetails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ICE 11 Hamburg Hbf - Frankfurt(Main)Hbf, tomorrow's run at 08:00, shared as the app shares it.
        val tomorrow = LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(1)
        // ISO_OFFSET_DATE_TIME writes the local time with its offset, e.g. 08:00+01:00 in winter
        // and 08:00+02:00 in summer.
        val departure = tomorrow.atTime(8, 0).atZone(ZoneId.of("Europe/Berlin")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // The POST body describes one connection; the response is expected to contain its id.
        val share = Request.Builder().url(baseUrl + "mob/angebote/verbindung/teilen").post(
            """{"SO":"Hamburg Hbf","ZO":"Frankfurt(Main)Hbf","HD":"$departure","GH":"V1|ICE 11,H,$tomorrow,1,0,5"}"""
                .toRequestBody("application/json".toMediaType())).build()
        // execute is synchronous and use closes the response; the regex takes the first run of 36
        // hex digits and hyphens, the length of a UUID in its usual form, and a response without
        // one fails on !!.
        val vbid = Regex("[0-9a-f-]{36}").find(OkHttpClient().newCall(share).execute().use { it.body!!.string() })!!.value
        // The link is built from the app's string resources, so it uses whatever web base and path
        // those resources define.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.shareWebBaseUrlGerman) + app.getString(R.string.shareWebConnectionPath) + "?vbid=" + vbid))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        ActivityScenario.launch<DeepLinkActivity>(Intent(link).setClass(app, DeepLinkActivity::class.java)).use {
            shadowOf(Looper.getMainLooper()).idle()
        }
        ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            var details: VerbindungsdetailsFragment? = null
            val deadline = System.currentTimeMillis() + 20_000
            // Loading the details needs a server round trip, so the loop polls for the fragment
            // and its view for up to 20 seconds, 50 ms apart; at the deadline details may still be
            // null and the next line fails.
            while (details?.view == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { details = it.supportFragmentManager.fragments.filterIsInstance<VerbindungsdetailsFragment>().singleOrNull() }
                Thread.sleep(50)
            }
            // Only vehicle-section items are compared; items of any other type in the adapter are
            // ignored.
            val sections = details!!.adapter.getItems().filterIsInstance<FahrzeugAbschnittUiModel>()
            // The shared connection is one through section, so exactly one start and end pair is
            // expected.
            assertEquals(listOf("Hamburg Hbf" to "Frankfurt(Main)Hbf"), sections.map { it.startLocation to it.endLocation })
        }
    }
}
