package account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn

/**
 * The account's main-address card opens the personal-data screens' address form for the main address.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountAddressTest {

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
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun mainAddressCardOpensTheAddressFormForTheMainAddress() {
        val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()
        CustomerSignIn.signIn(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigation_profile }
            clickWhenShown(scenario) { it.findViewById<View>(R.id.profilePersonalData)?.findViewById(R.id.profileDataCardMore) }
            clickWhenShown(scenario) { activity ->
                val account = activity.supportFragmentManager.fragments.firstOrNull { it is AccountFragment && it.isVisible }
                account?.view?.findViewById<TextView>(R.id.accountAddressCardText)?.takeIf { it.text.isNotEmpty() }
                    ?.let { account.view?.findViewById(R.id.accountOfficialAddressCard) }
            }
            var started: android.content.Intent? = null
            awaitTrue { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            assertEquals(PersonalDataActivity::class.java.name, started!!.component!!.className)

            assertEquals(AddressType.OFFICIAL, started!!.getSerializableExtra("addressTypeExtra"))
            ActivityScenario.launch<PersonalDataActivity>(started!!).use { form ->
                var shown = false
                awaitTrue {
                    form.onActivity { shown = it.findViewById<View>(R.id.streetEditText)?.isShown == true }
                    shown
                }
            }
        }
    }

    private fun clickWhenShown(scenario: ActivityScenario<MainActivity>, find: (MainActivity) -> View?) {
        awaitTrue {
            var clicked = false
            scenario.onActivity { activity ->
                val view = find(activity)
                if (view != null && view.isShown) {
                    view.performClick()
                    clicked = true
                }
            }
            clicked
        }
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met in time")
    }
}
