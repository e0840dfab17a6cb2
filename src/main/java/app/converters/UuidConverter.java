package app.converters;

import java.util.UUID;

/**
 * Converts a UUID to its canonical text and back. Null passes through, and malformed text makes
 * fromString throw IllegalArgumentException.
 */
public final class UuidConverter {
    public final UUID deserialize(String s) {
        return s != null ? UUID.fromString(s) : null;
    }

    public final String serialize(UUID uuid) {
        return uuid != null ? uuid.toString() : null;
    }
}
