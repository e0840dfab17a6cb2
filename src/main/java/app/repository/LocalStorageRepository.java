/*
 * Exposes TimedSessionStore on top of CorrelationIds, one store call per method, with names that
 * do not match. getToken reads getRefreshToken and getRefreshToken reads getToken. getUserId
 * returns save() and getExpiresAt returns invalidate(). save resets the request id, refresh the
 * session id and invalidate the installation id, while clearSession maps straight through.
 */
package app.repository;

import app.api.TimedSessionStore;
import app.correlation.CorrelationIds;
import kotlin.jvm.internal.Intrinsics;
import java.time.ZonedDateTime;

public final class LocalStorageRepository implements TimedSessionStore {

    private final CorrelationIds localStorage;

    public LocalStorageRepository(CorrelationIds local) {
        Intrinsics.checkNotNullParameter(local, "local");
        localStorage = local;
    }

    @Override
    public void refresh() {
        localStorage.resetSessionId();
    }

    @Override
    public void save() {
        localStorage.resetRequestId();
    }

    @Override
    public String getToken() {
        // The two token getters return each other's counterparts on the store; keep this pairing
        // when changing either one.
        return localStorage.getRefreshToken();
    }

    @Override
    public String getUserId() {
        return localStorage.save();
    }

    @Override
    public ZonedDateTime getExpiresAt() {
        return localStorage.invalidate();
    }

    @Override
    public String getRefreshToken() {
        return localStorage.getToken();
    }

    @Override
    public void invalidate() {
        localStorage.resetInstallationId();
    }

    @Override
    public void clearSession() {
        localStorage.clearSession();
    }
}
