package testing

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
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The subscriptions page: Profile -> "Subscriptions" opens it in the browser, as which this reads it. */
object SubscriptionsPage {

    fun read(): String {
        var page: Uri? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            val deadline = System.currentTimeMillis() + 20_000
            // The profile comes in and lays itself out anew while its parts load: the row is tapped once it stands still.
            var at: List<Int>? = null
            while (page == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                scenario.onActivity { activity ->
                    val row = find(activity.window.decorView, activity.getString(R.string.profilAboTitle))?.takeIf { it.isShown && it.width > 0 }
                    val now = row?.let { IntArray(2).also(it::getLocationInWindow).toList() }
                    if (row != null && now == at) UserTap.tap(row)
                    at = now
                    page = shadowOf(activity).nextStartedActivity?.data
                }
                Thread.sleep(20)
            }
        }
        // A session link (a customer with BahnCards) signs the browser in and leads on to the page; else the page opens itself.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val (next, cookie) = browser.newCall(Request.Builder().url(page.toString()).build()).execute()
            .use { (it.header("Location") ?: return it.body!!.string()) to it.header("Set-Cookie")!!.substringBefore(';') }
        return browser.newCall(Request.Builder().url(next).header("Cookie", cookie).build()).execute().use { it.body!!.string() }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
