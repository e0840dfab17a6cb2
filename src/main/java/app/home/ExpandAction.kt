/*
 * Asks the home fragment's view model to refresh when invoked.
 */
package app.home

internal class ExpandAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onRefresh()
    }
}
