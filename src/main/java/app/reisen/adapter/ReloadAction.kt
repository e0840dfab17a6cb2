/*
 * Asks the given fragment's view model to reload when called.
 */
package app.reisen.adapter

internal class ReloadAction(private val fragment: ReisenFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.reload()
    }
}
