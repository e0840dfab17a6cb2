// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the user's consent handed to app.events.ConfigListener.
package com.tealium.core.consent;

public final class UserConsentPreferences {
}
