/*
 * Drives the app under Robolectric from MainActivity's home tab to a connection search. It opens
 * the first connection's details and returns the Intent that the details' primary button starts.
 * The search fields are set on the home fragment's view model before the search starts. Three
 * awaitUntil polls then run in order: one until the request fragment's list holds a connection
 * item, one until the details fragment's primary button is visible, and one until an activity was
 * started. Each poll looks its fragment and view up again inside onActivity, so a view that is
 * missing at one check is found once it exists.
 */
package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.beldalin.ui.BeldalinVerbindungUiModel
import app.home.HomeFragment
import app.ui2.BeldalinRequestFragment
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import de.hafas.android.db.huawei.R
import org.robolectric.Shadows.shadowOf
import testing.ComposeNodes.awaitUntil

/**
 * From the app's start: searches Berlin Hbf -> Köln Hbf (or other stations; in the search's [journeyType], where given), opens the
 * first connection's details and taps its booking button.
 */
object ConnectionBooking {

    /** The intent the booking button starts (the booking host with the connection). */
    fun bookFirstConnection(
        startId: String = "8100010", startName: String = "Berlin Hbf", destinationId: String = "8100009", destinationName: String = "Köln Hbf",
        journeyType: app.api.JourneyType? = null,
    ): Intent {
        // Written only inside the last poll and read after the scenario is closed by use, so it
        // lives outside the lambda.
        var started: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val home = activity.supportFragmentManager.findFragmentByTag("tab_navigation_home") as HomeFragment
                // Only a given journeyType is set; with null the view model keeps whatever travel
                // type it already has.
                journeyType?.let { home.viewModel.setTravelType(it) }
                home.viewModel.setStartId(startId)
                home.viewModel.setStartName(startName)
                home.viewModel.setDestinationId(destinationId)
                home.viewModel.setDestinationName(destinationName)
                // Called after all four setters, so the search runs with the ids and names set
                // above.
                home.viewModel.searchConnection()
            }
            var list: RecyclerView? = null
            // Reads the adapter's current list at each call; null while the list view is not found
            // yet or its adapter is not a TripListAdapter.
            val items = { (list?.adapter as? beldalin.TripListAdapter)?.currentList }
            awaitUntil {
                scenario.onActivity { activity ->
                    list = activity.supportFragmentManager.fragments.filterIsInstance<BeldalinRequestFragment>().singleOrNull()
                        ?.view?.findViewById(R.id.beldalinList)
                }
                // True once at least one item is a BeldalinVerbindungUiModel; items of other types
                // never end the wait.
                items()?.any { it is BeldalinVerbindungUiModel } == true
            }
            // Index of the first connection item, skipping other item types: a list of [other,
            // other, connection] gives 2.
            val first = items()!!.indexOfFirst { it is BeldalinVerbindungUiModel }
            list!!.scrollToPosition(first)
            // Idling the main looper lets the RecyclerView lay out and bind the scrolled-to row;
            // before that, findViewHolderForAdapterPosition can return null and the !! below
            // throws.
            shadowOf(Looper.getMainLooper()).idle()
            list!!.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(R.id.beldalinVerbindungListItemInfo).performClick()
            var button: View? = null
            awaitUntil {
                scenario.onActivity { activity ->
                    button = activity.supportFragmentManager.fragments.filterIsInstance<VerbindungsdetailsFragment>().singleOrNull()
                        ?.view?.findViewById(R.id.verbindungsdetailsPrimaryActionBtn)
                }
                // The button can exist before it is shown, so the wait ends only at VISIBLE, not
                // at the first lookup.
                button?.visibility == View.VISIBLE
            }
            button!!.performClick()
            // nextStartedActivity takes the Intent off the shadow's queue, so the poll ends at the
            // first activity started after the tap.
            awaitUntil { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        }
        return started!!
    }
}
