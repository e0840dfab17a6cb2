/*
 * Kotlin Function1 singleton that tests whether a pair's second element is the ERSTE_KLASSE or the
 * ERSTE_UND_ZWEITE_KLASSE wagon class. invoke casts its argument to Pair and delegates to
 * isFirstClassPair.
 */
package app.travel;

import app.pellania.WagonContentModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirstClassPairPredicate extends Lambda implements Function1 {
    public static final FirstClassPairPredicate INSTANCE = new FirstClassPairPredicate();

    FirstClassPairPredicate() {
        super(1);
    }

    public final Boolean isFirstClassPair(Pair sektorToClassPair) {
        Intrinsics.checkNotNullParameter(sektorToClassPair, "sektorToClassPair");
        // The enum constants are compared by reference, so any other class, or a null second
        // element, yields false.
        return sektorToClassPair.getSecond() == WagonContentModel.WagonClass.ERSTE_UND_ZWEITE_KLASSE || sektorToClassPair.getSecond() == WagonContentModel.WagonClass.ERSTE_KLASSE;
    }

    @Override
    public Object invoke(Object obj) {
        return isFirstClassPair((Pair) obj);
    }
}
