/*
 * Adapts a plain function into a LiveData Observer, with equality based on the wrapped function.
 */
package db.vendo.android.vendigator.view.maps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any other Observer that is also a FunctionAdapter counts as equal when it wraps an equal
     * function. This lets a fresh wrapper match an earlier one in an observer collection.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * The hash code comes from the same delegate as equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
