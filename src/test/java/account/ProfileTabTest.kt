package account

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.view.legal.ImprintFragment
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn
import testing.SubscriptionsPage

/**
 * The profile tab of the main screen, opened from the bottom navigation: the fragment comes from the
 * app's component (its view model from the view-model map, its pagers injected) and, with nobody
 * signed in, shows the login and hides the personal data. Its "Imprint" opens the imprint, whose web
 * addresses are links. Signed in, "Add BahnCard" opens the customer's web portal.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileTabTest {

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
    fun profileTabShowsTheLoginWhenSignedOut() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            // The view model loads the (absent) customer on its IO context and posts the state.
            var loginLayout: View? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                var shown = false
                scenario.onActivity { activity ->
                    loginLayout = activity.findViewById(R.id.profileLoginLayout)
                    shown = activity.findViewById<View>(R.id.profilePersonalData)?.visibility == View.GONE
                }
                if (shown) break
                Thread.sleep(50)
            }
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment }
                assertTrue(fragment != null && fragment.isVisible)
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.profileDataContainer).visibility)
                assertEquals(View.VISIBLE, loginLayout!!.visibility)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.profilePersonalData).visibility)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.profilePreferencesButton).visibility)
            }
        }
    }

    @Test
    fun imprintOpensFromTheProfileTab() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile
            }
            var imprintButton: View? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity -> imprintButton = activity.findViewById(R.id.profileImprintButton) }
                if (imprintButton?.isShown == true) break
                Thread.sleep(50)
            }
            assertTrue(imprintButton!!.isShown)
            imprintButton!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.fragments.firstOrNull { it is ImprintFragment }
                assertTrue(fragment != null && fragment.isVisible)
                val content = fragment!!.requireView().findViewById<TextView>(R.id.impressum_content)
                assertTrue(content.isShown && content.height > 0)
                val links = (content.text as Spanned).getSpans(0, content.text.length, URLSpan::class.java)
                assertTrue(links.any { it.url.contains("railway.example") })
            }
        }
    }

    /** "Add BahnCard" opens the customer's portal in their web session, where a card added by its number joins their cards. */
    @Test
    fun addBahnCardPortalAddsTheCardByItsNumber() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CustomerSignIn.signIn(app)
        var portal: Uri? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            val deadline = System.currentTimeMillis() + 20_000
            while (portal == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity ->
                    activity.findViewById<View>(R.id.profileTortaTraMoreButton)?.takeIf { it.isShown }?.performClick()
                    portal = shadowOf(activity).nextStartedActivity?.data
                }
                Thread.sleep(50)
            }
        }
        // The browser: the session link signs it in and leads to the portal, whose form adds the card.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val (page, cookie) = browser.newCall(Request.Builder().url(portal.toString()).build()).execute()
            .use { it.header("Location")!! to it.header("Set-Cookie")!!.substringBefore(';') }
        val add = FormBody.Builder().add("nummer", "7081419876543210").build()
        val back = browser.newCall(Request.Builder().url(page.toHttpUrl().resolve("/karten/hinzufuegen")!!).header("Cookie", cookie).post(add).build())
            .execute().use { it.header("Location")!! }
        val cards = browser.newCall(Request.Builder().url(page.toHttpUrl().resolve(back)!!).header("Cookie", cookie).build()).execute().use { it.body!!.string() }
        assertTrue(cards, cards.contains("<li>7081411234567895</li>") && cards.contains("<li>7081419876543210</li>"))
    }

    /** "Subscriptions" opens the customer's subscriptions page, which says that they have none before they order one. */
    @Test
    fun subscriptionsPageSaysThereAreNoneBeforeAnOrder() {
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext<Application>())
        val page = SubscriptionsPage.read()
        assertTrue(page, page.contains("<h1>Abos</h1><p>Sie haben keine Abos.</p>"))
    }

    /** Signed out, "Subscriptions" opens the subscriptions page, which has none to show to a visitor. */
    @Test
    fun subscriptionsPageOpensSignedOut() {
        CustomerSignIn.installBrowser(ApplicationProvider.getApplicationContext<Application>())
        val page = SubscriptionsPage.read()
        assertTrue(page, page.contains("<h1>Abos</h1><p>Bitte melden Sie sich in der App an.</p>"))
    }
}
