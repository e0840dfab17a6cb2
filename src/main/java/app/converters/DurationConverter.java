/*
 * Stores a Duration as whole seconds, with -1 standing for null. Nanoseconds are dropped, and a
 * duration of exactly -1 seconds reads back as null.
 */
package app.converters;

import java.time.Duration;

public final class DurationConverter {
    public final Duration deserialize(long seconds) {
        if (seconds == -1) {
            return null;
        }
        return Duration.ofSeconds(seconds);
    }

    public final long serialize(Duration duration) {
        if (duration != null) {
            return duration.getSeconds();
        }
        return -1L;
    }
}
