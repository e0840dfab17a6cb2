/*
 * Receives the user's consent preferences together with the config options, in one call.
 */
package app.events;

import id.ConfigOptions;
import id.UserConsentPreferences;

public interface ConfigListener extends EventListener2 {
    void onConfigure(UserConsentPreferences userConsentPreferences, ConfigOptions configOptions);
}
