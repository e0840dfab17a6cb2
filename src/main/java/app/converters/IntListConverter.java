package app.converters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores a list of Integers as comma-joined decimal text, such as [3, 17] as "3,17". Both
 * directions reject a null argument through Kotlin's null check.
 */
public final class IntListConverter {
    private static final String SEPARATOR = ",";

    public static final Companion Companion = new Companion(null);

    public final String serialize(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return CollectionsKt.joinToString(list, SEPARATOR, "", "", -1, "...", null);
    }

    public final List<Integer> deserialize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty list is written as "", so "" must return an empty list. Otherwise the single
        // empty part from split would make parseInt throw NumberFormatException.
        if (value.length() == 0) {
            return CollectionsKt.emptyList();
        }
        List parts = StringsKt.split(value, new String[]{SEPARATOR}, false, 0);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Parts are not trimmed, so "3, 17" fails on " 17".
            result.add(Integer.parseInt((String) it.next()));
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
