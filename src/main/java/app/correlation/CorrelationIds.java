/*
 * Keeps correlation identifiers for the app. A session id and a request id are generated fresh for
 * each instance. App and analyse ids are created once and persisted in the correlation_id.prefs
 * SharedPreferences, and an installation id is kept only while the consent remote flag is TRUE.
 * getToken joins the session and request ids, and the other getters each return one stored field
 * as is: getUserId the analyse id, getExpiresAt the app id, getRefreshToken the installation id,
 * save the request id and invalidate the last update time. clearSession, resetInstallationId and
 * setRequestId hold the instance lock.
 */
package app.correlation;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.ZonedDateTime;
import java.util.UUID;

import app.api.ConsentSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class CorrelationIds {
    private final Context context;
    private String sessionId;
    private String requestId;
    /**
     * Set when the object is created and on every setRequestId call; read back through invalidate.
     */
    private ZonedDateTime lastUpdated;
    private final String appId;
    private final String analyseId;
    /**
     * Null when the remote flag is not TRUE or after clearSession; otherwise it mirrors the
     * installation_id preference.
     */
    private String installationId;

    public CorrelationIds(Context context, ConsentSettings permissionRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
        this.context = context;
        this.sessionId = newUuid();
        this.requestId = newUuid();
        this.lastUpdated = ZonedDateTime.now();
        SharedPreferences prefs = getPreferences();
        this.appId = getOrCreateId("app_id");
        this.analyseId = getOrCreateId("analyse_id");
        // Boolean.TRUE.equals treats a null flag like false, so an unknown consent also removes
        // any stored installation id.
        Boolean remoteFlag = permissionRepository.getRemoteFlag();
        if (Boolean.TRUE.equals(remoteFlag)) {
            this.installationId = prefs.getString("installation_id", null);
            if (this.installationId == null) {
                this.resetInstallationId();
            }
        } else {
            this.clearSession();
        }

    }

    /**
     * Returns the id stored under key, or creates a UUID and commits it synchronously. A failed
     * commit is only logged, so this instance uses the new id but the next instance finds none and
     * creates a different one.
     */
    private final String getOrCreateId(String key) {
        SharedPreferences preferences = getPreferences();
        String id = preferences.getString(key, null);
        if (id == null) {
            id = newUuid();
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(key, id);
            boolean didCommit = edit.commit();
            if (!didCommit) {
                AppLogger.INSTANCE.warn("Persisting " + key + " failed");
            }
        }
        Intrinsics.checkNotNullExpressionValue(id, "let(...)");
        return id;
    }

    private final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("correlation_id.prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    private final String newUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    /**
     * Removes only the installation id, from preferences and from memory; sessionId and requestId
     * are left as they are.
     */
    public final synchronized void clearSession() {
        SharedPreferences.Editor edit = this.getPreferences().edit();
        edit.remove("installation_id");
        boolean didCommit = edit.commit();
        if (!didCommit) {
            AppLogger.INSTANCE.warn("Clearing installation id: Committing changes failed");
        }
        this.installationId = null;

    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Example: two 36-character UUIDs joined by an underscore give a 73-character token.
     */
    public final String getToken() {
        return sessionId + "_" + requestId;
    }

    public final String getUserId() {
        String id = this.analyseId;
        return id;
    }

    public final String getExpiresAt() {
        return this.appId;
    }

    public final String getRefreshToken() {
        return this.installationId;
    }

    public final String save() {
        String id = this.requestId;
        return id;
    }

    public final ZonedDateTime invalidate() {
        ZonedDateTime time = this.lastUpdated;
        return time;
    }

    /**
     * The field is updated before the commit, so a failed write leaves a new in-memory id that a
     * later instance will not see.
     */
    public final synchronized void resetInstallationId() {
        this.installationId = this.newUuid();
        SharedPreferences.Editor edit = this.getPreferences().edit();
        edit.putString("installation_id", this.installationId);
        boolean didCommit = edit.commit();
        if (!didCommit) {
            AppLogger.INSTANCE.warn("Resetting installation id: Committing changes failed");
        }

    }

    /**
     * Not persisted; unlike the request id, it does not update lastUpdated or take the lock.
     */
    public final void resetSessionId() {
        this.sessionId = this.newUuid();
    }

    /**
     * Goes through setRequestId so lastUpdated is refreshed together with the id.
     */
    public final void resetRequestId() {
        this.setRequestId(this.newUuid());
    }

    public final synchronized void setRequestId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.requestId = value;
        this.lastUpdated = ZonedDateTime.now();
    }
}
