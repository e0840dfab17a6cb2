/*
 * Implements ConsentSettings by forwarding each read and write to one PermissionPreferences
 * instance, keeping no state of its own. Each interface method maps onto a differently named
 * preference: isOptedIn, isPersonalized, isAdsAllowed, isSynced and isDismissed return the
 * Qualtrics, Optimizely, notification, Adjust and Erinnerungen flags. resetConsent, acceptAll and
 * clearConsent each only enable a single flag. A value written through setOptedIn is read back by
 * getRemoteFlag, not isOptedIn, and one written through setPersonalized is read back by
 * isDismissed.
 */
package app.repository;

import app.api.ConsentSettings;
import app.permission.PermissionPreferences;
import db.vendo.android.vendigator.domain.model.permission.ConsentOptions;

public final class ConsentRepository implements ConsentSettings {
    private final PermissionPreferences local;

    public ConsentRepository(PermissionPreferences local) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        this.local = local;
    }

    @Override
    public boolean isOptedIn() {
        return this.local.isQualtricsEnabled();
    }

    @Override
    public ConsentOptions getOptions() {
        return this.local.getConsentOptions();
    }

    @Override
    public boolean isPersonalized() {
        return this.local.isOptimizelyEnabled();
    }

    @Override
    public void resetConsent() {
        // Only turns the Adjust flag on; no other preference is touched.
        this.local.enableAdjust();
    }

    @Override
    public boolean isAdsAllowed() {
        return this.local.isNotificationEnabled();
    }

    @Override
    public Boolean getRemoteFlag() {
        // The boxed Boolean passes through unchanged, with no default substituted here.
        return this.local.getAllowsTracking();
    }

    @Override
    public boolean isSynced() {
        return this.local.isAdjustEnabled();
    }

    @Override
    public void acceptAll() {
        this.local.enableOptimizely();
    }

    @Override
    public boolean isDismissed() {
        return this.local.isErinnerungenEnabled();
    }

    @Override
    public void clearConsent() {
        this.local.enableQualtrics();
    }

    @Override
    public void setOptedIn(boolean optedIn) {
        this.local.setAllowsTracking(optedIn);
    }

    @Override
    public void setPersonalized(boolean personalized) {
        this.local.setErinnerungenEnabled(personalized);
    }

    @Override
    public Integer getVersion() {
        return this.local.getConsentVersion();
    }

    @Override
    public void setOptions(ConsentOptions options) {
        // Null options are rejected before anything reaches the store.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        this.local.saveConsentOptions(options);
    }
}
