/*
 * Wraps a plain function as an Observer whose identity is the wrapped function itself.
 */
package db.vendo.android.vendigator.view.locationsearch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<P>(private val function: (P) -> Unit) : Observer<P>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: P) = function(value)

    /**
     * Separate wrappers around one function therefore count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
