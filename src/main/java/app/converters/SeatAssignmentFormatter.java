/*
 * Renders one Pair of strings as its first value, "__", then its second value, as the transform
 * that SeatAssignmentListConverter passes to joinToString. Its single shared INSTANCE holds no
 * state.
 */
package app.converters;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Formats one seat assignment pair as "first__second".
 */
final class SeatAssignmentFormatter extends Lambda implements Function1 {
    public static final SeatAssignmentFormatter INSTANCE = new SeatAssignmentFormatter();

    SeatAssignmentFormatter() {
        // Arity 1 tells Kotlin this lambda takes one argument.
        super(1);
    }

    public final CharSequence invoke(Pair<String, String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (String) it.getFirst() + "__" + ((String) it.getSecond());
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin calls this generic entry, which casts its argument. Passing anything but a Pair
        // throws ClassCastException.
        return invoke((Pair<String, String>) o);
    }
}
