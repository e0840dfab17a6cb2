// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// how long a given consent lasts.
package com.tealium.core.consent;

import java.util.concurrent.TimeUnit;

public final class ConsentExpiry {
    public final long time;
    public final TimeUnit unit;

    public ConsentExpiry(long time, TimeUnit unit) {
        this.time = time;
        this.unit = unit;
    }
}
