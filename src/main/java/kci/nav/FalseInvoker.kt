/*
 * Wraps a two-argument callback as a no-argument function that always passes null and false.
 */
package kci.nav

class FalseInvoker(private val content: (Nothing?, Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        content.invoke(null, false)
    }
}
