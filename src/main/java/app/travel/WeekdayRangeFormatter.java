/*
 * Stateless function, shared through INSTANCE, that formats a pair of Wochentag values as a short
 * day range for display.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.master.Wochentag;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WeekdayRangeFormatter extends Lambda implements Function1 {
    public static final WeekdayRangeFormatter INSTANCE = new WeekdayRangeFormatter();

    WeekdayRangeFormatter() {
        super(1);
    }

    public final CharSequence invoke(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Wochentag wochentag = (Wochentag) it.getFirst();
        String str = "";
        // A null day, or a null short name, becomes an empty string, so nulls never reach the
        // concatenation.
        if (wochentag == null || (str = wochentag.getShort()) == null) {
            str = "";
        }
        Wochentag wochentag2 = (Wochentag) it.getSecond();
        String str2;
        if (wochentag2 == null || (str2 = wochentag2.getShort()) == null) {
            str2 = "";
        }
        // The equality test uses the Wochentag objects, not the strings. Equal days give just the
        // first short name, while different days give "first-second". A null first day with a
        // non-null second gives a leading dash, and two nulls give an empty string.
        return !Intrinsics.areEqual(it.getFirst(), it.getSecond()) ? str + "-" + str2 : str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((Pair) obj);
    }
}
