/*
 * Static helpers that convert between null, empty and blank strings.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringUtilsKt {
    /**
     * Null becomes an empty string; any other value, blank included, is returned unchanged.
     */
    public static final String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Only zero length maps to null; a string of spaces is kept.
     */
    public static final String nullIfEmpty(String $this$nullIfEmpty) {
        Intrinsics.checkNotNullParameter($this$nullIfEmpty, "<this>");
        if ($this$nullIfEmpty.length() == 0) {
            return null;
        }
        return $this$nullIfEmpty;
    }

    /**
     * Blank input gives null; otherwise the trimmed text, so " ab " becomes "ab".
     */
    public static final String trimToNull(String $this$trimToNull) {
        Intrinsics.checkNotNullParameter($this$trimToNull, "<this>");
        String it = Boolean.valueOf(StringsKt.isBlank($this$trimToNull)).booleanValue() ? null : $this$trimToNull;
        return it != null ? StringsKt.trim($this$trimToNull).toString() : null;
    }
}
