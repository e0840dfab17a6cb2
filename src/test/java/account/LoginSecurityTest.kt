/*
 * Checks that the password page reached from Profile -> Login and security changes the password.
 * With a customer signed in, the test opens the screen and keeps clicking the password card until
 * the activity starts an intent with a URI. It then plays the browser with OkHttp: it fetches that
 * URI's sign-in page and checks that the username is filled in. Next it posts the credentials,
 * follows the redirect to the password page by hand with the session cookie, and posts the change.
 * A fresh sign-in with the new password must then succeed.
 */
package account

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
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

/**
 * Profile -> Login and security -> Password: the login server's password page, reached through its sign-in, changes
 * the password, which the next sign-in takes.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginSecurityTest {

    /**
     * One stub server serves every test in the class. Its address is published through
     * ServerConfig.BASE_URL_PROPERTY.
     */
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
    fun passwordPageChangesThePassword() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CustomerSignIn.signIn(app)
        var opened: Uri? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.openLoginSecurity() }
            // The loop stops when an intent with data was started or after 20 seconds.
            val deadline = System.currentTimeMillis() + 20_000
            while (opened == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity ->
                    activity.findViewById<View>(R.id.loginSecurityPasswordCard)?.takeIf { it.isShown }?.performClick()
                    // The click and the read happen in the same pass, so the intent the card
                    // starts is caught on the pass that clicked it.
                    opened = shadowOf(activity).nextStartedActivity?.data
                }
                Thread.sleep(50)
            }
        }
        // The browser: the sign-in (the user's name filled in) leads to the password page, whose form changes it.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        // A plain GET with no cookie returns the sign-in form, which should already carry the
        // customer's username.
        val signIn = browser.newCall(Request.Builder().url(opened.toString()).build()).execute().use { it.body!!.string() }
        assertTrue(signIn, signIn.contains("value=\"erika.muster@example.org\""))
        val credentials = FormBody.Builder().add("username", "erika.muster@example.org").add("password", "Fahrkarte1").build()
        // Redirects are not followed, so the 302's Location and Set-Cookie can be read.
        // `substringBefore(';')` keeps only the cookie's name=value and drops its attributes.
        val (page, cookie) = browser.newCall(Request.Builder().url(opened.toString()).post(credentials).build()).execute()
            .use { it.header("Location")!! to it.header("Set-Cookie")!!.substringBefore(';') }
        // Only the path is compared, so the redirect may point to any host.
        assertEquals("/account/password", page.toHttpUrl().encodedPath)
        // The old password proves it is the customer, and the new one appears twice as the form's
        // confirmation.
        val change = FormBody.Builder().add("password", "Fahrkarte1").add("password-new", "Bahnsteig22").add("password-confirm", "Bahnsteig22").build()
        val changed = browser.newCall(Request.Builder().url(page).header("Cookie", cookie).post(change).build()).execute().use { it.code }
        assertEquals(200, changed)

        // The first element of signIn's pair is the activity result code. RESULT_OK shows that the
        // server took the new password.
        assertEquals(Activity.RESULT_OK, CustomerSignIn.signIn(app, password = "Bahnsteig22").first)
    }
}
