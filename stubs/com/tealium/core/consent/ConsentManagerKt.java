// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the consent settings written into a TealiumConfig.
package com.tealium.core.consent;

import com.tealium.core.TealiumConfig;

public final class ConsentManagerKt {
    static final String POLICY = "consent_manager_policy";
    static final String ENABLED = "consent_manager_enabled";
    static final String EXPIRY = "consent_expiry";

    private ConsentManagerKt() {
    }

    public static void setConsentManagerPolicy(TealiumConfig config, ConsentPolicy policy) {
        config.options.put(POLICY, policy);
    }

    public static void setConsentManagerEnabled(TealiumConfig config, Boolean enabled) {
        config.options.put(ENABLED, enabled);
    }

    public static void setConsentExpiry(TealiumConfig config, ConsentExpiry expiry) {
        config.options.put(EXPIRY, expiry);
    }
}
