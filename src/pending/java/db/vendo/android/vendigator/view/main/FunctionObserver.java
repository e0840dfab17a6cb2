package db.vendo.android.vendigator.view.main;

import androidx.lifecycle.Observer;

import lz.Function1;

import mz.FunctionDelegate;
import mz.Intrinsics;

import zy.KotlinObjectBase;

/**
 * Adapts a function to an Observer. Equality and hash follow the wrapped function, so two wrappers
 * of the same function count as the same observer.
 */
final class FunctionObserver implements Observer, FunctionDelegate {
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
    public final KotlinObjectBase getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionDelegate; anything else is never
        // equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegate)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegate) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
