/*
 * Adapts a Kotlin function to a lifecycle Observer, so each changed value is passed to that
 * function.
 */
package weltaro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T)
    -> Unit,
) : Observer<T>,
    FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Equality and hash code follow the wrapped function, so two adapters around the same function
    // compare equal.
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
