package db.vendo.android.vendigator.view.paymentoptions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]. Two such observers are equal when they wrap the same function.
 */
internal class FunctionObserver internal constructor(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality looks only at the wrapped function, so re-adding an observer that wraps the same
     * function is treated as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    /**
     * Hashes the same value equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
