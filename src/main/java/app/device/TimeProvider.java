/*
 * Returns the current date-time at the system default offset via OffsetDateTime.now.
 */
package app.device;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class TimeProvider {
    public final OffsetDateTime now() {
        OffsetDateTime now = OffsetDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return now;
    }
}
