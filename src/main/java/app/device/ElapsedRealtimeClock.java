/*
 * Returns SystemClock.elapsedRealtime: milliseconds since boot, counting deep sleep.
 */
package app.device;

import android.os.SystemClock;

public final class ElapsedRealtimeClock {
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
