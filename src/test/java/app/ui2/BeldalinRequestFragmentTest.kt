package app.ui2

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.beldalin.BeldalinViewModel
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/**
 * From the started main screen, the connection search (what the home tab's search opens) is shown over the tabs;
 * the component injects it when it is attached, and its view model comes from the injected factory.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BeldalinRequestFragmentTest {

    companion object {
        private val server = backend.StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun connectionSearchOpensOverTheHomeTabWithItsInjectedViewModel() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.openConnectionSearch() }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val shown = activity.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.rootContainer }
                val search = shown.single() as BeldalinRequestFragment
                assertNotNull(search.reisewunschComponent)
                val viewModel = ViewModelProvider(search, BeldalinViewModel.provideFactory(search.factory!!, ReisewunschContext.EINZELFAHRT, false))[BeldalinViewModel::class.java]
                assertFalse(viewModel.bestpreisActive)
                activity.onBackPressedDispatcher.onBackPressed()
                ShadowLooper.idleMainLooper()
                assertTrue(activity.supportFragmentManager.findFragmentByTag("tab_navigation_home")!!.isVisible)
            }
        }
    }
}
