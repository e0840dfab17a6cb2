/*
 * When invoked, calls onAction on the fragment's forwardViewModel() result.
 */
package app.hilt.callback

class ViewModelCallAction(private val fragment: BridebexDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.forwardViewModel().onAction()
    }
}
