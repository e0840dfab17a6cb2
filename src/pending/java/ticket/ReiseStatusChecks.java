package ticket;

import mz.q_2;

/**
 * Extension-style status checks. A null status is rejected by q_2.h rather than returning false.
 */
public abstract class ReiseStatusChecks {
    public static final boolean isActive(TripStatus tripStatus) {
        q_2.h(tripStatus, "<this>");
        return tripStatus == TripStatus.ACTIVE;
    }

    public static final boolean isDisabled(TripStatus tripStatus) {
        q_2.h(tripStatus, "<this>");
        return tripStatus == TripStatus.DISABLED;
    }

    public static final boolean isPaused(TripStatus tripStatus) {
        q_2.h(tripStatus, "<this>");
        return tripStatus == TripStatus.PAUSED;
    }
}
