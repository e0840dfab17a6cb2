/*
 * Converts LocalDate to and from ISO year-month-day text through toString and parse, and passes
 * null through in both directions.
 */
package app.converters;

import java.time.LocalDate;

public final class LocalDateConverter {
    public final LocalDate deserialize(String data) {
        return data != null ? LocalDate.parse(data) : null;
    }

    public final String serialize(LocalDate data) {
        return data != null ? data.toString() : null;
    }
}
