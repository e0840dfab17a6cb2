/*
 * Stores a LocalDateTime as epoch milliseconds, with -1 standing for null. Anything below a
 * millisecond is lost. Both directions use the device's current default zone, so a zone change
 * between write and read shifts the value read back.
 */
package app.converters;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class LocalDateTimeConverter {
    public final LocalDateTime deserialize(long millis) {
        if (millis == -1) {
            return null;
        }
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    public final long serialize(LocalDateTime data) {
        ZonedDateTime atZone;
        Instant instant;
        if (data == null || (atZone = data.atZone(ZoneId.systemDefault())) == null || 
                (instant = atZone.toInstant()) == null) {
            return -1L;
        }
        return instant.toEpochMilli();
    }
}
