package testing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import db.vendo.android.vendigator.view.profile.LoginOverlayActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs the replacement server's customer in through the app's login overlay; this test is the browser. */
object CustomerSignIn {
    /** Installs a browser that opens https pages, as the app's links ask for one. */
    fun installBrowser(app: Application) {
        val browserActivity = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserActivity)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserActivity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
    }

    /**
     * [intent] is the overlay's start intent as a screen builds it (e.g. a re-authentication), null
     * for the plain login; returns the overlay's result code and data.
     */
    @JvmOverloads
    fun signIn(app: Application, intent: Intent? = null, username: String = "erika.muster@example.org", password: String = "Fahrkarte1"): Pair<Int, Intent?> {
        AndroidKeyStoreProvider.install()
        installBrowser(app)
        val overlay = Robolectric.buildActivity(LoginOverlayActivity::class.java, intent).setup().pause()
        // The overlay opens the sign-in page in the browser once it has built the page's address.
        var page: Uri? = null
        val opened = System.currentTimeMillis() + 20_000
        while (page == null && System.currentTimeMillis() < opened) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(overlay.get()).nextStartedActivity?.data
            if (page == null) Thread.sleep(20)
        }
        val browser = OkHttpClient()
        val form = browser.newCall(Request.Builder().url(page!!.toString()).build())
            .execute().use { it.request.url }
        val credentials = FormBody.Builder().add("username", username).add("password", password).build()
        val redirect = browser.newCall(Request.Builder().url(form).post(credentials).build()).execute().use { it.header("Location")!! }
        overlay.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).resume()
        val deadline = System.currentTimeMillis() + 20_000
        while (!overlay.get().isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        org.junit.Assert.assertTrue(overlay.get().isFinishing)
        val result = shadowOf(overlay.get()).resultCode to shadowOf(overlay.get()).resultIntent
        overlay.destroy()
        return result
    }
}
