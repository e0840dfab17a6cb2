// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the holder the dispatcher factories hang off (see qd.b_2.a).
package com.tealium.core;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();

    private Dispatchers() {
    }
}
