/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each change to it, and compares
 * by the wrapped function, so two wrappers around the same lambda count as one observer.
 */
package db.vendo.android.vendigator.feature.personaldata.view

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is androidx.lifecycle.Observer<*> || other !is FunctionAdapter) return false

        // Any Observer that is also a FunctionAdapter is equal when the delegates are equal, which
        // keeps equals consistent with hashCode.
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
