/*
 * Stores a list of DayOfWeek values as their enum names joined by ";;", such as "MONDAY;;FRIDAY",
 * and reads them back. Null maps to null in both directions.
 */
package app.converters;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DayOfWeekListConverter {
    private static final String SEPARATOR = ";;";

    public static final Companion Companion = new Companion(null);

    public final String serialize(List<? extends DayOfWeek> days) {
        return days != null ? CollectionsKt.joinToString(days, SEPARATOR, "", "", -1, "...", null) : null;
    }

    public final List<DayOfWeek> deserialize(String days) {
        if (days == null) {
            return null;
        }
        // An empty list is written as "". Without this check, split would return one empty part,
        // and valueOf("") would throw.
        if (days.length() == 0) {
            return CollectionsKt.emptyList();
        }
        List parts = StringsKt.split(days, new String[]{SEPARATOR}, false, 0);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // valueOf is exact and case-sensitive. Any text that is not a DayOfWeek constant name,
            // such as "monday", throws IllegalArgumentException.
            result.add(DayOfWeek.valueOf((String)it.next()));
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
