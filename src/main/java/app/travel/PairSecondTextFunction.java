/*
 * Kotlin Function1 singleton whose invoke casts its argument to Pair and delegates to
 * getPairLabel.
 */
package app.travel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairSecondTextFunction extends Lambda implements Function1 {
    public static final PairSecondTextFunction INSTANCE = new PairSecondTextFunction();

    PairSecondTextFunction() {
        super(1);
    }

    public final String getPairLabel(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // This reads getFirst, not getSecond, so it returns the same value as
        // PairFirstTextFunction for the same pair.
        return (String) pair.getFirst();
    }

    @Override
    public Object invoke(Object obj) {
        return getPairLabel((Pair) obj);
    }
}
