package kci.nav

/**
 * Adapts a two-argument callback into a no-argument function with fixed arguments.
 */
internal class CallbackInvoker(private val callback: (Any?, Boolean) -> Unit) : () -> Unit {
    // Calls the wrapped callback with no value and false.
    override fun invoke() {
        callback(null, false)
    }
}
