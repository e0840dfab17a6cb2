/*
 * Passes the adapter's current scroll position to the view model's restoreScrollPosition when run.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

internal class ApplyDefaultsRunnable(private val fragment: VerbindungsdetailsFragment) : Runnable {
    override fun run() {
        fragment.viewModel.restoreScrollPosition(fragment.adapter.scrollPosition())
    }
}
