package testing

import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** The signed-in customer's subscriptions page: Profile -> "Subscriptions" opens it in the browser, as which this reads it. */
object SubscriptionsPage {

    fun read(): String {
        var page: Uri? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            val deadline = System.currentTimeMillis() + 20_000
            while (page == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity ->
                    // The profile lays itself out anew while its parts load: the row is tapped once it stays on the screen.
                    find(activity.window.decorView, activity.getString(R.string.profilAboTitle))?.takeIf { it.isShown && it.width > 0 && onScreen(it) }
                        ?.let { UserTap.tap(it) }
                    page = shadowOf(activity).nextStartedActivity?.data
                }
                Thread.sleep(50)
            }
        }
        // The session link signs the browser in and leads on to the page.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val (next, cookie) = browser.newCall(Request.Builder().url(page.toString()).build()).execute()
            .use { it.header("Location")!! to it.header("Set-Cookie")!!.substringBefore(';') }
        return browser.newCall(Request.Builder().url(next).header("Cookie", cookie).build()).execute().use { it.body!!.string() }
    }

    private fun onScreen(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also(view::getLocationInWindow)
        return at[0] + view.width / 2 < view.rootView.width && at[1] + view.height / 2 < view.rootView.height
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
