/*
 * Adapts a Kotlin function into a LiveData Observer by forwarding every onChanged value to it.
 */
package offerdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?){
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both follow the wrapped function, so two adapters around the same
        // function compare equal and hash alike.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
