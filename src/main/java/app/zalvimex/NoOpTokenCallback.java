/*
 * A stateless shared Kotlin one-argument function whose invoke casts its argument to String and
 * returns Unit.
 */
package app.zalvimex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ignores the result of a Zalvimex check.
final class NoOpTokenCallback extends Lambda implements Function1 {

    public static final NoOpTokenCallback INSTANCE = new NoOpTokenCallback();

    NoOpTokenCallback() {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function.
        super(1);
    }

    public final void onResult(final String token) {
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument throws ClassCastException before the empty handler runs.
        onResult((String) o);
        return Unit.INSTANCE;
    }
}
