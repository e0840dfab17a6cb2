/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it. Equality and
 * hash code follow the wrapped function, so two adapters built around one function compare equal.
 */
package app.booking.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Another observer is equal only if it also exposes a function delegate and that delegate
     * equals this one's.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
