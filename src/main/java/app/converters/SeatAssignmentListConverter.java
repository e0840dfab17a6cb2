package app.converters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores a list of string pairs. Each pair is written as "first__second" by
 * SeatAssignmentFormatter, and the pairs are joined by ";;". For example, [(12, A), (13, B)]
 * becomes "12__A;;13__B", and deserialize splits the text back in the same two steps. Both
 * directions reject null through Kotlin's null check.
 */
public final class SeatAssignmentListConverter {
    private static final String SEPARATOR = ";;";

    public static final Companion Companion = new Companion(null);

    public final String serialize(List<Pair<String, String>> sitzplatzZuordnungen) {
        Intrinsics.checkNotNullParameter(sitzplatzZuordnungen, "sitzplatzZuordnungen");
        return CollectionsKt.joinToString(sitzplatzZuordnungen, SEPARATOR, "", "", -1, "...",
                SeatAssignmentFormatter.INSTANCE);
    }

    public final List<Pair<String, String>> deserialize(String sitzplatzZuordnungen) {
        List empty;
        Intrinsics.checkNotNullParameter(sitzplatzZuordnungen, "sitzplatzZuordnungen");
        // An empty list is written as "". Sending "" to the empty-list branch avoids splitting it
        // into one empty entry, which would fail at parts.get(1).
        final String nonEmpty = sitzplatzZuordnungen.length() > 0 ? sitzplatzZuordnungen : null;

        if (nonEmpty != null) {
            List<String> entries = StringsKt.split(nonEmpty, new String[]{SEPARATOR}, false, 0);
            if (entries != null) {
                ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (String it : entries) {
                    // An entry without "__" throws IndexOutOfBoundsException on get(1). Only the
                    // first two parts are kept, so "1__2__3" reads as (1, 2).
                    final List parts = StringsKt.split(it, new String[]{"__"}, false, 0);
                    pairs.add(TuplesKt.to(parts.get(0), parts.get(1)));
                }
                return pairs;
            }
        }

        empty = CollectionsKt.emptyList();

        return empty;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
