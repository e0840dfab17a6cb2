package app.converters;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Converts OffsetDateTime to and from ISO offset date-time text, which keeps the offset, and
 * passes null through.
 */
public final class OffsetDateTimeConverter {
    private final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public final OffsetDateTime deserialize(String data) {
        // Text without an offset fails with DateTimeParseException.
        return data != null ? this.formatter.parse(data, OffsetDateTime::from) : null;
    }

    public final String serialize(OffsetDateTime data) {
        return data != null ? data.format(this.formatter) : null;
    }
}
