// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the consent policy handed to app.events.ConfigListener.
package com.tealium.core.consent;

public interface ConsentManagementPolicy {
}
