package app.converters;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Stores a list of strings joined by ";;" and splits them back. Null maps to null in both
 * directions.
 */
public final class StringListConverter {
    private static final String SEPARATOR = ";;";

    public static final Companion Companion = new Companion(null);

    public final String serialize(List<String> list) {
        return list != null ? CollectionsKt.joinToString(list, SEPARATOR, "", "", -1, "...", null) : null;
    }

    public final List<String> deserialize(String data) {
        if (data != null) {
            // This lets an empty list round-trip. A list holding only one empty string is also
            // written as "" and therefore reads back as an empty list.
            if (data.length() == 0) {
                return CollectionsKt.emptyList();
            }
            // A string that itself contains ";;" splits into more elements than were written.
            return StringsKt.split(data, new String[]{SEPARATOR}, false, 0);
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
