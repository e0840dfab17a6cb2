package testing

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** The subscriptions page: Profile -> "Subscriptions" opens it in the browser, as which this reads it. */
object SubscriptionsPage {

    fun read(): String {
        var page: Uri? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            // The tab reads the app's name until the profile has loaded and its fragment shows what came in (the customer's
            // data, or a guest's sign-in) under the title "Profile"; the rows below move until then.
            ComposeNodes.awaitUntil("the loaded profile") {
                var title: CharSequence? = null
                scenario.onActivity { title = it.supportActionBar?.title }
                title == ApplicationProvider.getApplicationContext<Context>().getString(R.string.profile)
            }
            scenario.onActivity { UserTap.tap(find(it.window.decorView, it.getString(R.string.profilAboTitle))!!) }
            ComposeNodes.awaitUntil("the subscriptions page in the browser") {
                scenario.onActivity { page = shadowOf(it).nextStartedActivity?.data }
                page != null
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
