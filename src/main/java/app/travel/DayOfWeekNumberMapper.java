/*
 * Stateless function, shared through INSTANCE, that maps a DayOfWeek to its ISO number.
 */
package app.travel;

import java.time.DayOfWeek;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DayOfWeekNumberMapper extends Lambda implements Function1 {
    public static final DayOfWeekNumberMapper INSTANCE = new DayOfWeekNumberMapper();

    DayOfWeekNumberMapper() {
        super(1);
    }

    public final Integer invoke(DayOfWeek it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getValue runs from 1 for Monday to 7 for Sunday, so a SUNDAY input yields 7.
        return Integer.valueOf(it.getValue());
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((DayOfWeek) obj);
    }
}
