// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the consent policy an instance follows.
package com.tealium.core.consent;

public enum ConsentPolicy {
    GDPR
}
