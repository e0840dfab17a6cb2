/*
 * Two Robolectric tests drive the consent activity. The first builds it from the push dispatcher's
 * consent intent, which wraps a view intent. It turns the marketing switch on in the second-level
 * fragment and saves. It then checks the next activity started and the options read back through
 * the Hilt component. The second launches settings, clicks the cookies entry, resolves the intent
 * that click starts, and builds the consent activity from it. Both poll with waitFor, because some
 * of the work finishes off the main thread.
 */
package app.di2

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManager
import db.vendo.android.vendigator.feature.settings.view.SettingsActivity
import db.vendo.android.vendigator.view.consentlayer.ConsentActivity
import db.vendo.android.vendigator.view.consentlayer.ConsentLevel2Fragment
import db.vendo.android.vendigator.view.push.PushTargetIntents
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ComposeNodes

/**
 * The consent layer as the push dispatcher opens it (PushTargetIntents): the user opens the cookie
 * settings, switches marketing on and saves; the choice is stored in the app's consent settings and
 * the push's own intent is started next.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentLayerTest {

    @Test
    fun savedSelectionIsStoredAndTheCallerIntentFollows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only this intent's data URI is checked later, against the intent started after saving.
        val caller = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/info"))
        val activity = Robolectric.buildActivity(ConsentActivity::class.java,
            PushTargetIntents.createConsentIntent(app, true, caller)).setup().get()

        activity.findViewById<View>(R.id.openCookieSettingsButton).performClick()
        // Runs the navigation queued by the click, so the level-2 fragment and its switch exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val toggle = activity.findViewById<SwitchCompat>(R.id.consentLevel2MarketingToggle)
        // The level-2 fragment is the primary navigation fragment of the container fragment's
        // child manager, not a direct child of the activity.
        val level2 = activity.supportFragmentManager.findFragmentById(R.id.consentFragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment as ConsentLevel2Fragment
        // The stored options are read on IO and then set the switch.
        waitFor { level2.viewModel.optionsLiveData.value != null }
        // Set only after the options have loaded; otherwise the loaded options would set the
        // switch again and undo this change.
        toggle.isChecked = true
        activity.findViewById<View>(R.id.acceptSelectedCookies).performClick()

        var started: Intent? = null
        // nextStartedActivity removes the entry it returns, so the first activity started after
        // saving is the one kept and checked.
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        assertNotNull(started)
        assertEquals(caller.data, started!!.data)
        // The application is cast to Hilt's component manager to reach AppComponent2, whose
        // consentSettings holds what was saved.
        val options = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent2).consentSettings().options
        assertTrue(options.marketing.getOrDefault())
        assertTrue(options.required.getOrDefault())
    }

    /** The settings' "Cookies and tracking" entry starts the consent action, which opens the consent layer. */
    @Test
    fun settingsCookiesEntryOpensTheConsentLayer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // use closes the scenario once the block returns, and the block hands back the captured
        // intent.
        val started = ActivityScenario.launch(SettingsActivity::class.java).use { scenario ->
            ComposeNodes.click(scenario, app.getString(R.string.settingsCookies))
            var intent: Intent? = null
            waitFor { scenario.onActivity { intent = shadowOf(it).nextStartedActivity }; intent != null }
            intent!!
        }
        // Resolving through the package manager shows that the manifest routes the started intent
        // to ConsentActivity.
        assertEquals(ConsentActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        // The copy gets an explicit class so that buildActivity can create it, and it keeps the
        // started intent's extras.
        val activity = Robolectric.buildActivity(ConsentActivity::class.java, Intent(started).setClass(app, ConsentActivity::class.java)).setup().get()
        assertTrue(activity.findViewById<View>(R.id.openCookieSettingsButton).isShown)
    }

    /**
     * Makes up to 200 rounds of idle, check and 25 ms sleep, so about five seconds. On timeout it
     * returns quietly, and the assertions that follow report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }
}
