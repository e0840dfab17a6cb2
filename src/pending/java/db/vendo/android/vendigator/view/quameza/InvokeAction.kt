/*
 * Runs the wrapped action and discards its result, which gives a Unit-returning function.
 */
package db.vendo.android.vendigator.view.quameza

internal class InvokeAction(private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
