/*
 * Converts BigDecimal to and from text. serialize writes toPlainString, which never uses an
 * exponent, and writes an empty string for null. deserialize turns null, blank or unparsable text
 * into zero instead of null.
 */
package app.converters;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BigDecimalConverter {
    public final String serialize(BigDecimal data) {
        String text = data != null ? data.toPlainString() : null;
        return text == null ? "" : text;
    }

    public final BigDecimal deserialize(String data) {
        BigDecimal value = data != null && !StringsKt.isBlank(data) ? StringsKt.toBigDecimalOrNull(data) : null;

        if (value != null) {
            return value;
        } else {
            // valueOf(0.0) gives zero with scale 1, not BigDecimal.ZERO.
            BigDecimal zero = BigDecimal.valueOf(0.0);
            Intrinsics.checkNotNullExpressionValue(zero, "valueOf(...)");
            return zero;
        }
    }
}
