// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the holder the collector factories hang off (see sd.c_2.a).
package com.tealium.core;

public final class Collectors {
    public static final Collectors INSTANCE = new Collectors();

    private Collectors() {
    }
}
