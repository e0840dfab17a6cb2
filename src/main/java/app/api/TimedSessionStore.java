/*
 * Holds a user id, token, refresh token and ZonedDateTime expiry, with save, refresh, invalidate
 * and clear calls.
 */
package app.api;

import java.time.ZonedDateTime;

public interface TimedSessionStore {
    void clearSession();

    String getUserId();

    String getToken();

    ZonedDateTime getExpiresAt();

    String getRefreshToken();

    void refresh();

    void save();

    void invalidate();
}
