/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, passing every onChanged value to
 * it. Equality and hash code both come from the wrapped function.
 */
package db.vendo.android.vendigator.view.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        // Intrinsics throws NullPointerException here for a null function, so the delegate is
        // never null later.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; anything else is never
        // equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Two adapters are equal exactly when their delegates are equal, whatever their own
        // identity.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, so equal adapters always hash alike.
        return getFunctionDelegate().hashCode();
    }
}
