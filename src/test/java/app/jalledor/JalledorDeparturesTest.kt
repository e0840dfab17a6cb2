package app.jalledor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import app.hilt.injection.BahnhofsinfoFragment
import app.station.StationDetailsUiModel
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.view.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes
import java.time.LocalDate
import java.time.LocalTime

/**
 * A station's info opens its departure board ("Departures") at the info's time: the board lists the trains of the
 * replacement server's timetable that leave the station in the hour from then, each with its train and destination.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JalledorDeparturesTest {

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
    fun stationInfosDeparturesListTheTrainsOfTheNextHour() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // Mainz Hbf at 10:00 tomorrow: IC 2012 to Frankfurt at 10:21, RE 4411 to Frankfurt at 10:30, RE 4410 to Wiesbaden at 10:51
            scenario.onActivity {
                it.openBelvavik(StationDetailsUiModel("8100008", "Mainz Hbf", LocalDate.now().plusDays(1).atTime(LocalTime.of(10, 0)), null, null,
                    "A=1@O=Mainz Hbf@X=8258722@Y=50001112@L=8100008@"))
            }
            ComposeNodes.awaitUntil {
                var shown = false
                scenario.onActivity { shown = it.supportFragmentManager.fragments.any { f -> f is BahnhofsinfoFragment && f.isResumed } }
                shown
            }
            // the "Departures" button under the station's details (not the heading of its departures block)
            var button: SemanticsNode? = null
            ComposeNodes.awaitUntil {
                scenario.onActivity { button = tagged(ComposeNodes.root(it.window.decorView), "abfahrtenButton")?.let(ComposeNodes::clickable) }
                button != null
            }
            scenario.onActivity { button!!.config[SemanticsActions.OnClick].action!!.invoke() }
            ComposeNodes.awaitUntil { ComposeNodes.texts(scenario).any { it.contains("4410") } }
            val texts = ComposeNodes.texts(scenario)
            assertTrue(texts.toString(), texts.any { it.contains("IC 2012") } && texts.any { it.contains("RE 4411") })
            assertTrue(texts.toString(), texts.contains("to Wiesbaden Hbf") && texts.contains("to Frankfurt(Main)Hbf"))
            assertTrue(texts.toString(), texts.none { it.contains("2010") || it.contains("4409") || it.contains("4412") })
        }
    }

    private fun tagged(node: SemanticsNode?, tag: String): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsProperties.TestTag) == tag -> node
        else -> node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }
}
