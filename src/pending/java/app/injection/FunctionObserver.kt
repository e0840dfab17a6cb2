/*
 * Forwards each Observer change to a function. Equality and hash follow the wrapped function, so
 * two wrappers around the same function count as the same observer.
 */
package app.injection

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
