/*
 * Immutable pair of a required message string and a hasMore flag; equals and hashCode use both.
 */
package ticket;

import kotlin.jvm.internal.Intrinsics;

public final class TripMessage {
    private final boolean hasMore;
    private final String message;

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getMessage() {
        return this.message;
    }

    public TripMessage(String message, boolean hasMore) {
        // A null message throws here before any field is set.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.hasMore = hasMore;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripMessage)) {
            return false;
        }
        TripMessage tripMessage = (TripMessage) obj;
        if (!Intrinsics.areEqual(this.message, tripMessage.message)) {
            return false;
        }
        return this.hasMore == tripMessage.hasMore;
    }

    public int hashCode() {
        // For example, a message hashing to 10 with hasMore true gives 10*31+1231 = 1541.
        return (this.message.hashCode() * 31) + Boolean.hashCode(this.hasMore);
    }

    public String toString() {
        // Prints under the label QuameZaTripMessage.
        return "QuameZaTripMessage(message=" + this.message + ", hasMore=" + this.hasMore + ")";
    }
}
