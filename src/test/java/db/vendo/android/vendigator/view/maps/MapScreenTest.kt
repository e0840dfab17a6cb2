/*
 * Opens the map from the home tab under Robolectric and walks through its onboarding. MainActivity
 * is launched, a package is installed in the shadow package manager, and the activity is recreated
 * so the home tab is built again with that package present. The click's recorded intent then
 * builds MapHostActivity directly. The onboarding's allow action is invoked through its Compose
 * semantics node, found by test tag, after which the map fragment and its views are checked. One
 * stub server, started before the tests, serves the app.
 */
package db.vendo.android.vendigator.view.maps

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomsheet.BottomSheetBehavior
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The home tab's map button opens the map; once location is allowed on the onboarding, the map fragment binds its
 * layout: search bar, close and current-position buttons over the map, the station sheet under the
 * CoordinatorLayout's bottom-sheet behaviour.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MapScreenTest {

    companion object {
        private val server = backend.StubServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun homeMapButtonOpensTheMapAfterTheOnboarding() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { main ->
                // The home tab offers the map only where Google Play services is installed.
                shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
            }
            // recreate rebuilds the activity so the home tab checks for the installed package
            // again; the tab built at launch did so before the install.
            scenario.recreate()
            // Idling lets the recreated activity finish its pending fragment work before the
            // button is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { main ->
                main.findViewById<View>(R.id.homeMapButton).performClick()
                // The click only records the intent; Robolectric does not start MapHostActivity
                // itself.
                val intent = shadowOf(main).nextStartedActivity
                assertEquals(MapHostActivity::class.java.name, intent.component!!.className)

                // setup() takes the host through create, start, resume and visible, so its first
                // screen is laid out.
                val host = Robolectric.buildActivity(MapHostActivity::class.java, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                // The onboarding shows its own toolbar, whose close button leaves the map.
                assertTrue(host.findViewById<View>(R.id.rootToolbar).isShown)
                assertEquals(host.getString(R.string.mapsOnboardingToolbarTitle), host.title.toString())
                // The root's first child is taken as the onboarding container and its first child
                // as a Compose host; any other layout makes the casts throw.
                val onboarding = host.findViewById<ViewGroup>(R.id.mapsActivityRoot).getChildAt(0) as ViewGroup
                val page = (onboarding.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
                // The allow button is found by test tag and its click handler invoked directly; a
                // missing tag makes !! throw.
                tagged(page, "testtag_allow_button")!!.config[SemanticsActions.OnClick].action!!.invoke()
                // Idling commits the fragment transaction the allow action starts, so the map
                // fragment exists when it is looked up.
                shadowOf(Looper.getMainLooper()).idle()

                assertTrue(host.supportFragmentManager.findFragmentByTag("MAPS_FRAGMENT") is MapsFragment)
                val mapContainer = host.findViewById<ViewGroup>(R.id.mapContainer)
                // isShown requires each listed view and all its ancestors to be visible.
                for (id in listOf(R.id.mapView, R.id.mapSearchInput, R.id.mapsSearchbarIcon, R.id.mapCloseButton, R.id.mapMoveToCurrentPositionButton)) {
                    assertTrue(mapContainer.findViewById<View>(id).isShown)
                }
                // isHideable means the sheet can be dismissed completely; BottomSheetBehavior.from
                // throws if the view's layout params carry no such behaviour.
                assertTrue(BottomSheetBehavior.from(host.findViewById<View>(R.id.mapSheetCompose)).isHideable)
            }
        }
    }

    /**
     * Depth-first search for the first node whose test tag equals tag exactly, or null when none
     * does.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }
}
