package app.events;

import com.tealium.core.consent.ConsentManagementPolicy;
import com.tealium.core.consent.UserConsentPreferences;

/**
 * Receives consent preferences together with config options in one call.
 */
public interface ConfigListener extends EventListener2 {
    void onConfigure(UserConsentPreferences userConsentPreferences, ConsentManagementPolicy configOptions);
}
