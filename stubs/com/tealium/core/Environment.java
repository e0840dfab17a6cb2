// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the environment of the account the data is meant for.
package com.tealium.core;

public enum Environment {
    PROD
}
