package app.ui2

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.home.HomeFragment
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

/**
 * The home tab's search (start and destination set, search started) opens the connection search over the tabs, and
 * its list shows the connections the replacement server finds for the two stations.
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
    fun homeSearchShowsTheServersConnections() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
                home.viewModel.setStartId("8100010")
                home.viewModel.setStartName("Berlin Hbf")
                home.viewModel.setDestinationId("8100009")
                home.viewModel.setDestinationName("Köln Hbf")
                home.viewModel.searchConnection()
            }
            var list: RecyclerView? = null
            awaitTrue {
                scenario.onActivity { activity ->
                    val search = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                    list = search?.view?.findViewById(R.id.beldalinList)
                }
                list?.adapter?.let { adapter -> (0 until adapter.itemCount).any { items(list!!)[it] is BeldalinVerbindungUiModel } } == true
            }
            val connections = items(list!!).filterIsInstance<BeldalinVerbindungUiModel>()
            // Line ICE 22 runs Berlin - Hannover - Köln in 4 h 25 min, without a change.
            assertEquals(setOf("4 h 25 min"), connections.map { it.duration }.toSet())
            // The first connection's row shows its times and duration.
            val first = items(list!!).indexOf(connections.first())
            list!!.scrollToPosition(first)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list!!.findViewHolderForAdapterPosition(first)!!.itemView
            assertEquals(connections.first().departureArrivalTime, row.findViewById<TextView>(R.id.beldalinDepartureArrivalTime).text.toString())
            assertEquals("4 h 25 min", row.findViewById<TextView>(R.id.beldalinDuration).text.toString())
        }
    }

    private fun items(list: RecyclerView): List<Any?> = (list.adapter as beldalin.TripListAdapter).currentList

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
