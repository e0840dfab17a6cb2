/*
 * Wraps a no-argument callback in a function object that forwards each call.
 */
package app.abo3

internal class RunCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
