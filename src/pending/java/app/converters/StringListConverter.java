package app.converters;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class StringListConverter {
    private static final String SEPARATOR = ";;";

    public static final Companion Companion = new Companion(null);

    public final String serialize(List<String> list) {
        // An empty list and a list holding one empty string both serialize to "".
        return list != null ? CollectionsKt.joinToString$default(list, SEPARATOR, null, null, 0, null, null, 62, null) : null;
    }

    public final List<String> deserialize(String data) {
        if (data != null) {
            // "" always reads back as an empty list, so a single empty string element is lost.
            if (data.length() == 0) {
                return CollectionsKt.emptyList();
            }
            return StringsKt.split$default(data, new String[]{SEPARATOR}, false, 0, 6, null);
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
