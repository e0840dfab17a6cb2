/*
 * Single accessor that yields a ZonedDateTime, so callers read the time through this interface.
 */
package app.api;

import java.time.ZonedDateTime;

public interface TimestampProvider {
    ZonedDateTime getTimestamp();
}
