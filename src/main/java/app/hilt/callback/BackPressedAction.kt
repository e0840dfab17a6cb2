/*
 * Runs l() on the host activity's back-pressed dispatcher when invoked.
 */
package app.hilt.callback

import ui.extensions.l

class BackPressedAction(private val fragment: BridebexDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.l()
    }
}
