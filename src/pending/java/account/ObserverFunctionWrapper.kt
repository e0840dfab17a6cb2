/*
 * Adapts a plain function into a lifecycle Observer whose identity is the wrapped function.
 */
package account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, so equality lookups match any wrapper
     * of that function, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
