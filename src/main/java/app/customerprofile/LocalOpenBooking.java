/*
 * Describes one booking entry: its id, an anonymity flag, a last name, a booking id, a start time,
 * an online-ticket flag, a context and a pending flag, each with a getter and no setter. The
 * constructor rejects null for the four reference parameters, so every field is non-null and
 * hashCode can hash all eight without guards; equals compares them in the same order.
 */
package app.customerprofile;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocalOpenBooking {
    private long id;
    private boolean isAnonym;
    private String lastName;
    private String bookingId;
    /**
     * The last four fields are final while id, isAnonym, lastName and bookingId are not, yet no
     * method here reassigns any of them.
     */
    private final OffsetDateTime bookingStartTime;
    private final boolean sendOnlineTicket;
    private final String context;
    private final boolean pelteLinDataPending;

    public LocalOpenBooking(long id, boolean isAnonym, String nachname, String buchungsId, OffsetDateTime bookingStartTime, boolean sendOnlineTicket,
            String context, boolean pelteLinDataPending) {
        // lastName is required to be non-null even when isAnonym is true; the constructor does not
        // link the two.
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        Intrinsics.checkNotNullParameter(buchungsId, "buchungsId");
        Intrinsics.checkNotNullParameter(bookingStartTime, "bookingStartTime");
        Intrinsics.checkNotNullParameter(context, "context");

        this.id = id;
        this.isAnonym = isAnonym;
        this.lastName = nachname;
        this.bookingId = buchungsId;
        this.bookingStartTime = bookingStartTime;
        this.sendOnlineTicket = sendOnlineTicket;
        this.context = context;
        this.pelteLinDataPending = pelteLinDataPending;
    }

    public final boolean isPelteLinDataPending() {
        return this.pelteLinDataPending;
    }

    public final OffsetDateTime getBookingStartTime() {
        return this.bookingStartTime;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getContext() {
        return this.context;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final boolean isSendOnlineTicket() {
        return this.sendOnlineTicket;
    }

    public final boolean isAnonym() {
        return this.isAnonym;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalOpenBooking)) {
            return false;
        }
        LocalOpenBooking other = (LocalOpenBooking) o;

        if (this.id != other.id) {
            return false;
        }
        if (this.isAnonym != other.isAnonym) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingId, other.bookingId)) {
            return false;
        }
        // OffsetDateTime equality compares both the local date-time and the offset, so the same
        // instant written with two different offsets counts as different.
        if (!Intrinsics.areEqual(this.bookingStartTime, other.bookingStartTime)) {
            return false;
        }
        if (this.sendOnlineTicket != other.sendOnlineTicket) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, other.context)) {
            return false;
        }
        return this.pelteLinDataPending == other.pelteLinDataPending;
    }

    @Override
    public int hashCode() {
        // Long.hashCode(id) starts the fold, and Boolean.hashCode adds 1231 for true or 1237 for
        // false; for id 1 and isAnonym true the running value is (1*31+1231)*31 = 39122 before
        // lastName is added.
        int afterLastName = ((((Long.hashCode(this.id) * 31) + Boolean.hashCode(this.isAnonym)) * 31) + this.lastName.hashCode()) * 31;
        int bookingIdHash = this.bookingId.hashCode();
        // Adding bookingIdHash to afterLastName gives the same sum as the usual order, since int
        // addition commutes even when it wraps.
        int afterSendOnlineTicket = (((((bookingIdHash + afterLastName) * 31) + this.bookingStartTime.hashCode()) * 31) + Boolean.hashCode(this.sendOnlineTicket)) * 31;
        int contextHash = this.context.hashCode();
        return ((afterSendOnlineTicket + contextHash) * 31) + Boolean.hashCode(this.pelteLinDataPending);
    }

    @Override
    public String toString() {
        // The last two labels use German names, sendeOnlineTicket and
        // pelteLinDatenerfassungAusstehend, that differ from the field names.
        return "LocalOpenBooking(id=" + this.id + ", isAnonym=" + this.isAnonym + ", nachname=" + this.lastName + ", buchungsId=" + this.bookingId + ", bookingStartTime=" + this.bookingStartTime + ", sendeOnlineTicket=" + this.sendOnlineTicket + ", context=" + this.context + ", pelteLinDatenerfassungAusstehend=" + this.pelteLinDataPending + ")";
    }
}
