/*
 * A two-argument String callback singleton that ignores its values apart from rejecting nulls; the
 * preview passes it as the entry callback.
 */
package app.paymentoptions.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpEntryLambda extends Lambda implements Function2 {

    public static final NoOpEntryLambda INSTANCE = new NoOpEntryLambda();

    NoOpEntryLambda() {
        super(2);
    }

    public final void onEntry(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Arguments that are not Strings fail these casts with a ClassCastException before onEntry
        // runs.
        onEntry((String) first, (String) second);
        return kotlin.Unit.INSTANCE;
    }
}
