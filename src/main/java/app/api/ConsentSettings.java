/*
 * Holds consent state: boolean flags and options with setters, plus bulk accept, clear and reset.
 * getRemoteFlag and getVersion return boxed types, so they can be null.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.permission.ConsentOptions;

public interface ConsentSettings {
    boolean isAdsAllowed();

    ConsentOptions getOptions();

    boolean isOptedIn();

    void acceptAll();

    boolean isPersonalized();

    Boolean getRemoteFlag();

    boolean isDismissed();

    void clearConsent();

    boolean isSynced();

    void resetConsent();

    void setOptedIn(boolean optedIn);

    void setPersonalized(boolean personalized);

    Integer getVersion();

    void setOptions(ConsentOptions options);
}
