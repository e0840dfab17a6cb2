/*
 * Wraps a function that returns any value as one that returns Unit, dropping the result.
 */
package app.injection

internal class CallbackInvoker(private val action: () -> Any) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
