/*
 * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each changed value to the
 * function. Equality and hash code are based on the wrapped function, so two adapters around the
 * same function are treated as the same observer.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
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
    public final boolean equals(Object other) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; any other
        // object compares unequal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash code so equal adapters hash the same, which is consistent with
        // equals.
        return getFunctionDelegate().hashCode();
    }
}
