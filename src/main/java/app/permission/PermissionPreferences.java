/*
 * Keeps consent and permission flags in the SharedPreferences file "permission.prefs", fetched
 * again on every call through getPreferences. Each write uses commit, which writes synchronously
 * and reports success. A failed commit is only logged with Timber, and callers get no signal.
 * Reads with no stored value fall back to defaults: false for the three third-party flags, true
 * for reminders, and null for tracking and consent.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;

import db.vendo.android.vendigator.domain.model.permission.ConsentOptions;

import app.device.NotificationPermissions;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionPreferences {

    private final Context context;

    public PermissionPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final SharedPreferences getPreferences() {
        // MODE_PRIVATE makes the file readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("permission.prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * Writes one key with commit and checks the result. On failure it logs a warning and returns
     * normally.
     */
    private final void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(key, value);
        if (edit.commit()) {
            return;
        }
        Timber.Forest.w("putBoolean(" + key + ") failed: Committing changes failed");
    }

    /**
     * This class only ever writes true for the three enable flags; nothing here turns them back
     * off. The key literal has to match the one used by the matching is-method exactly.
     */
    public final void enableAdjust() {
        saveBoolean("adjust_enabled_v1", true);
    }

    public final void enableOptimizely() {
        saveBoolean("optmizely_enabled_v1", true);
    }

    public final void enableQualtrics() {
        saveBoolean("qualtrics_enabled_v2", true);
    }

    public final boolean isAdjustEnabled() {
        return getPreferences().getBoolean("adjust_enabled_v1", false);
    }

    public final boolean isOptimizelyEnabled() {
        return getPreferences().getBoolean("optmizely_enabled_v1", false);
    }

    public final boolean isQualtricsEnabled() {
        return getPreferences().getBoolean("qualtrics_enabled_v2", false);
    }

    // Returns null while the user has not decided yet.
    public final Boolean getAllowsTracking() {
        SharedPreferences preferences = getPreferences();
        // The contains check keeps "not yet decided" (null) separate from a stored false.
        if (preferences.contains("allows_tracking_v2")) {
            return preferences.getBoolean("allows_tracking_v2", false);
        }
        return null;
    }

    public final void setAllowsTracking(boolean allowsTracking) {
        saveBoolean("allows_tracking_v2", allowsTracking);
    }

    /**
     * Each option is null when its key was never written. A missing answer therefore reaches
     * ConsentOptions.Companion.create as null rather than false.
     */
    public final ConsentOptions getConsentOptions() {
        SharedPreferences preferences = getPreferences();
        Boolean marketing = preferences.contains("consent_marketing")
                ? Boolean.valueOf(preferences.getBoolean("consent_marketing", false)) : null;
        Boolean required = preferences.contains("consent_required")
                ? Boolean.valueOf(preferences.getBoolean("consent_required", false)) : null;
        return ConsentOptions.Companion.create(marketing, required);
    }

    // Returns null if no consent version has been stored yet.
    public final Integer getConsentVersion() {
        // The default of -1 marks an absent value. saveConsentOptions only ever writes 1, so a
        // stored version gives 1 and any value below 1 gives null.
        int version = getPreferences().getInt("consent_version", -1);
        return version >= 1 ? Integer.valueOf(version) : null;
    }

    /**
     * Writes version 1 and only the options that are not null, all in one commit. A null option
     * leaves its earlier stored value in place. For example, marketing=null with required=true
     * keeps whatever marketing answer was saved before.
     */
    public final void saveConsentOptions(ConsentOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putInt("consent_version", 1);
        Boolean marketing = options.getMarketing().getValue();
        if (marketing != null) {
            edit.putBoolean("consent_marketing", marketing);
        }
        Boolean required = options.getRequired().getValue();
        if (required != null) {
            edit.putBoolean("consent_required", required);
        }
        if (!edit.commit()) {
            Timber.Forest.e("Committing consent options failed");
        }
    }

    /**
     * Defaults to true, so reminders count as enabled until the user turns them off.
     */
    public final boolean isErinnerungenEnabled() {
        return getPreferences().getBoolean("erinnerungen_permission", true);
    }

    public final void setErinnerungenEnabled(boolean enabled) {
        saveBoolean("erinnerungen_permission", enabled);
    }

    /**
     * Asks the system permission check each time; nothing is stored for this flag.
     */
    public final boolean isNotificationEnabled() {
        return NotificationPermissions.isNotificationPermissionGranted(context);
    }

}
