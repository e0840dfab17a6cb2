/*
 * End-to-end Robolectric tests of MainActivity against a stub server shared by the class. A search
 * starts by setting start and destination on the home fragment's view model and calling
 * searchConnection, after which a BeldalinRequestFragment appears and loads its results. Results
 * arrive off the main thread, so awaitTrue idles the main looper and re-checks a condition every
 * 50 ms for up to 20 seconds. The tests cover the result list and one row, the no-results state of
 * a direct-only search, an option toggled in OptionsActivity reaching the search params, and tab
 * switching after a search.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.beldalin.BeldalinViewModel
import app.beldalin.SearchParamsResult
import app.home.HomeFragment
import app.journey2.ReisewunschAction
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.view.options.OptionsActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.ComposeNodes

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
            // Set once before the first activity launch, so every MainActivity in the class talks
            // to the stub.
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
                // Station ids are set directly on the view model, which skips any station lookup.
                home.viewModel.setStartId("8100010")
                home.viewModel.setStartName("Berlin Hbf")
                home.viewModel.setDestinationId("8100009")
                home.viewModel.setDestinationName("Köln Hbf")
                home.viewModel.searchConnection()
            }
            var list: RecyclerView? = null
            // Polls until the list holds at least one connection model, since other item types may
            // be listed first.
            awaitTrue {
                scenario.onActivity { activity ->
                    val search = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                    list = search?.view?.findViewById(R.id.beldalinList)
                }
                // `== true` turns a missing list or adapter into false, which keeps the polling
                // going.
                list?.adapter?.let { adapter -> (0 until adapter.itemCount).any { items(list!!)[it] is BeldalinVerbindungUiModel } } == true
            }
            val connections = items(list!!).filterIsInstance<BeldalinVerbindungUiModel>()
            // Line ICE 22 runs Berlin - Hannover - Köln in 4 h 25 min, without a change.
            assertEquals(setOf("4 h 25 min"), connections.map { it.duration }.toSet())
            // The first connection's row shows its times and duration.
            val first = items(list!!).indexOf(connections.first())
            // Scrolling and then idling makes the RecyclerView bind that position, because
            // findViewHolderForAdapterPosition returns null for positions that are not laid out.
            list!!.scrollToPosition(first)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list!!.findViewHolderForAdapterPosition(first)!!.itemView
            // The row shows exactly the model's departure/arrival text.
            assertEquals(connections.first().departureArrivalTime, row.findViewById<TextView>(R.id.beldalinDepartureArrivalTime).text.toString())
            assertEquals("4 h 25 min", row.findViewById<TextView>(R.id.beldalinDuration).text.toString())
        }
    }

    @Test
    fun aDirectOnlySearchWithoutDirectConnectionShowsTheNoResultsMessage() {
        // The direct-only option goes through the repository before the search starts, so the
        // search is made with it.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.reisewunschRepository.handleAction(
                    ReisewunschAction.SearchOptionsChanged(SearchOptions.default.copy(direktverbindung = true)),
                )
            }
            // Berlin - Frankfurt needs a change at Hannover.
            search(scenario, "8100006", "Frankfurt(Main)Hbf")
            var error: View? = null
            // Waits until the search fragment shows its error container.
            awaitTrue {
                scenario.onActivity { activity -> error = searchFragment(activity)?.view?.findViewById(R.id.errorContainer) }
                error?.visibility == View.VISIBLE
            }
            assertEquals("No connections found", error!!.findViewById<TextView>(R.id.beldalinErrorHeadline).text.toString())
            assertEquals(
                "No connections were found for your search. Please change your search.",
                error!!.findViewById<TextView>(R.id.beldalinError).text.toString(),
            )
            // The swipe-refresh list sits outside the error container, so it is found through
            // rootView; it is hidden while the error shows.
            assertEquals(View.GONE, error!!.rootView.findViewById<View>(R.id.beldalinSwipeRefresh).visibility)
            // The same search again finds nothing more: no retry is offered.
            assertEquals(View.GONE, error!!.findViewById<View>(R.id.beldalinErrorRetry).visibility)
        }
    }

    @Test
    fun turningFastestConnectionsOffOnTheFormReachesTheSearchRequest() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var opened: Intent? = null
            scenario.onActivity { activity ->
                val row = activity.findViewById<View>(R.id.galdeRixContainer)
                assertEquals(View.VISIBLE, row.visibility)
                // The fastest-connections row starts out "Active".
                assertEquals("Active", activity.findViewById<TextView>(R.id.galdeRixState).text.toString())
                row.performClick()
                // The intent is captured rather than run, then launched for a result below and
                // handed back through receiveResult.
                opened = shadowOf(activity).nextStartedActivity
            }
            assertEquals(OptionsActivity::class.java.name, opened!!.component!!.className)
            val result = ActivityScenario.launchActivityForResult<OptionsActivity>(opened).use { options ->
                ComposeNodes.click(options, "Show fastest connections only")
                var activity: Activity? = null
                // The activity is kept so the wait below can poll isFinishing after the back
                // press.
                options.onActivity { activity = it; it.onBackPressedDispatcher.onBackPressed() }
                ComposeNodes.awaitUntil { activity!!.isFinishing }
                // The result is read only after the activity has finished.
                options.result
            }
            assertEquals(Activity.RESULT_OK, result.resultCode)
            scenario.onActivity { activity ->
                shadowOf(activity).receiveResult(opened, result.resultCode, result.resultData)
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("Inactive", activity.findViewById<TextView>(R.id.galdeRixState).text.toString())
            }
            search(scenario, "8100009", "Köln Hbf")
            var viewModel: BeldalinViewModel? = null
            awaitTrue {
                scenario.onActivity { activity ->
                    viewModel = searchFragment(activity)?.let { androidx.lifecycle.ViewModelProvider(it)[BeldalinViewModel::class.java] }
                }
                viewModel != null
            }
            // "Fastest connections only" off asks the server for the slower connections too (economic).
            val params = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { viewModel!!.createSearchParams(true) }
            assertTrue(params is SearchParamsResult.Changed)
            // With fastest-only off, the request asks for economic connections as well.
            assertEquals(true, (params as SearchParamsResult.Changed).params.economic)
        }
    }

    @Test
    fun aTabChosenAfterASearchShowsAloneAndSearchShowsTheFormAgain() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            search(scenario, "8100009", "Köln Hbf")
            // Waits until the search fragment is visible before switching tabs.
            awaitTrue { var shown = false; scenario.onActivity { shown = searchFragment(it)?.isVisible == true }; shown }
            // The order matters: journeys, then profile, then home again, the last checking that
            // home shows its form rather than the search.
            for (tab in listOf(R.id.navigation_journeys, R.id.navigation_profile, R.id.navigation_home)) {
                scenario.onActivity { activity ->
                    activity.mainNavigationView.selectedItemId = tab
                    shadowOf(Looper.getMainLooper()).idle()
                    // Only the visible fragments in rootContainer are counted. Exactly one is
                    // expected, tagged "tab_" plus the item's entry name, for example
                    // "tab_navigation_home".
                    val shown = activity.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.rootContainer }
                    assertEquals(listOf("tab_" + activity.resources.getResourceEntryName(tab)), shown.map { it.tag })
                }
            }
        }
    }

    /**
     * The start is always Berlin Hbf (8100010); only the destination varies.
     */
    private fun search(scenario: ActivityScenario<MainActivity>, destinationId: String, destinationName: String) {
        scenario.onActivity { activity ->
            val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
            home.viewModel.setStartId("8100010")
            home.viewModel.setStartName("Berlin Hbf")
            home.viewModel.setDestinationId(destinationId)
            home.viewModel.setDestinationName(destinationName)
            home.viewModel.searchConnection()
        }
    }

    /**
     * Returns null if no search fragment exists yet, or if more than one does.
     */
    private fun searchFragment(activity: MainActivity): BeldalinRequestFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()

    /**
     * Casts to TripListAdapter and reads its current list of mixed model types.
     */
    private fun items(list: RecyclerView): List<Any?> = (list.adapter as beldalin.TripListAdapter).currentList

    /**
     * Each round idles the main looper before checking, so posted work runs first. If the
     * condition is still false after 20 seconds, an AssertionError is thrown.
     */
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
