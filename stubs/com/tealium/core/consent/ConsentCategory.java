// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the consent categories the app grants.
package com.tealium.core.consent;

public enum ConsentCategory {
    ANALYTICS, DISPLAY_ADS
}
