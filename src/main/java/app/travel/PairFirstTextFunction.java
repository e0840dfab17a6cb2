/*
 * Kotlin Function1 singleton that returns a pair's first element as a String. invoke casts its
 * argument to Pair and delegates to getPairText.
 */
package app.travel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairFirstTextFunction extends Lambda implements Function1 {
    public static final PairFirstTextFunction INSTANCE = new PairFirstTextFunction();

    PairFirstTextFunction() {
        super(1);
    }

    public final String getPairText(Pair sektorToClassPair) {
        Intrinsics.checkNotNullParameter(sektorToClassPair, "sektorToClassPair");
        // The cast throws ClassCastException when the first element is not a String; a null first
        // element is returned as null.
        return (String) sektorToClassPair.getFirst();
    }

    @Override
    public Object invoke(Object obj) {
        return getPairText((Pair) obj);
    }
}
