/*
 * Adapts a Kotlin Function1 to an androidx Observer, forwarding each changed value to the
 * function. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package app.auth;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class ObserverWrapper<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        this.function.invoke(obj);
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * another ObserverWrapper.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same delegate.
        return getFunctionDelegate().hashCode();
    }
}
