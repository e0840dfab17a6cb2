/*
 * Offers static predicates that each test a TripStatus against one constant by identity, so
 * callers can branch on a status without comparing constants themselves.
 */
package ticket;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension-style status checks. A null status is rejected by Intrinsics.checkNotNullParameter rather than returning false.
 */
public abstract class ReiseStatusChecks {
    public static final boolean isActive(TripStatus tripStatus) {
        Intrinsics.checkNotNullParameter(tripStatus, "<this>");
        // Enum constants are singletons, so == suffices; an INACTIVE status makes all three checks
        // return false.
        return tripStatus == TripStatus.ACTIVE;
    }

    public static final boolean isDisabled(TripStatus tripStatus) {
        Intrinsics.checkNotNullParameter(tripStatus, "<this>");
        return tripStatus == TripStatus.DISABLED;
    }

    public static final boolean isPaused(TripStatus tripStatus) {
        Intrinsics.checkNotNullParameter(tripStatus, "<this>");
        return tripStatus == TripStatus.PAUSED;
    }
}
