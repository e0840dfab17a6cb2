package app.di2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.profile.LoginOverlayActivity
import de.hafas.android.db.huawei.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import testing.AndroidKeyStoreProvider

/**
 * Sign-in through the login overlay: the overlay opens the login server's page in the browser, the
 * customer signs in there, and the server's redirect back to the app carries the code that the
 * overlay exchanges for tokens at the replacement server (stubs/), through the app's own component.
 * The browser is this test (OkHttp against the page); Conscrypt is off for the in-process TLS server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginOverlaySignInTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
            AndroidKeyStoreProvider.install()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun signingInOnTheLoginPageSignsTheAppIn() {
        val overlay = openLoginPage()
        val redirect = signIn(shadowOf(overlay.get()).nextStartedActivity.data.toString())

        returnToApp(overlay, redirect)

        assertEquals(Activity.RESULT_OK, shadowOf(overlay.get()).resultCode)
        assertTrue(signedIn())
    }

    @Test
    fun refusedCodeShowsTheErrorDialogAndLeavesTheAppSignedOut() {
        val overlay = openLoginPage()
        val redirect = signIn(shadowOf(overlay.get()).nextStartedActivity.data.toString())

        returnToApp(overlay, redirect.replace("code=", "code=x"))

        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: throw AssertionError("no error dialog")
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.systemErrorMessageTryAgain), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(signedIn())
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlay.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(overlay.get()).resultCode)
    }

    /** Whether the app has a signed-in customer (read off the main thread: the customer is in the database). */
    private fun signedIn(): Boolean = java.util.concurrent.Executors.newSingleThreadExecutor().run {
        try {
            submit<Boolean> { (app.generatedComponent() as AppComponent2).kundenUseCases().isLoggedIn() }.get()
        } finally {
            shutdown()
        }
    }

    /** Starts the overlay with a browser installed; it opens the login page there. */
    private fun openLoginPage(): ActivityController<LoginOverlayActivity> {
        testing.CustomerSignIn.installBrowser(app)
        return Robolectric.buildActivity(LoginOverlayActivity::class.java).setup().pause()
    }

    /** The browser: loads the page (through the server's redirects) and posts the customer's credentials. */
    private fun signIn(url: String): String {
        val browser = OkHttpClient()
        val form = browser.newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(200, it.code)
            it.request.url
        }
        val credentials = FormBody.Builder().add("username", "erika.muster@example.org").add("password", "Fahrkarte1").build()
        return browser.newCall(Request.Builder().url(form).post(credentials).build()).execute().use {
            assertEquals(302, it.code)
            it.header("Location")!!
        }
    }

    /** The redirect reaches the overlay (its deep-link filter); waits until the login is handled. */
    private fun returnToApp(overlay: ActivityController<LoginOverlayActivity>, redirect: String) {
        overlay.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).resume()
        val deadline = System.currentTimeMillis() + 20_000
        while (!overlay.get().isFinishing && (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
