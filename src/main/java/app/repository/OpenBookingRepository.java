package app.repository;

import app.api.OpenBookingSource;
import app.booking.remote.OpenBookingStore;
import app.warenkorb3.WarenkorbInteractor.OpenBookingPeriod;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking;
import java.time.Clock;
import java.time.ZonedDateTime;

/**
 * Keeps open bookings in an OpenBookingStore and stamps each one with the time from an injected
 * Clock. submitBooking appends a new OpenBooking stamped with the current time. loadOpenBooking
 * looks only at the last stored entry and returns it only while it is still inside the given
 * period. refresh empties the store. Both time reads use the same Clock, so fixing the clock fixes
 * both.
 */
public final class OpenBookingRepository implements OpenBookingSource {
    private final Clock clock;
    private final OpenBookingStore local;

    public OpenBookingRepository(OpenBookingStore local, Clock clock) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clock, "clock");
        this.local = local;
        this.clock = clock;
    }

    @Override
    public void refresh() {
        local.clear();
    }

    @Override
    public OpenBooking loadOpenBooking(OpenBookingPeriod period) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(period, "period");
        // An empty store yields null. Example: with a booking started at 10:00 on day 1 and a
        // 2-day period, it is returned until just before 10:00 on day 3; at exactly that instant
        // isBefore is false and null is returned.
        OpenBooking openBooking = (OpenBooking) kotlin.collections.CollectionsKt.lastOrNull(local.getAll());
        // The booking is only returned while now is before its start time plus the period
        return (openBooking == null || !ZonedDateTime.now(this.clock).isBefore(openBooking.getBookingStartTime().plusDays(period.getDays()))) ? null : openBooking;
    }

    @Override
    public void submitBooking(boolean anonym, String nachname, String buchungId, boolean hinfahrt, boolean rueckfahrt,
                              CallContext callContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nachname, "nachname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buchungId, "buchungId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callContext, "callContext");
        // The constructor takes rueckfahrt after callContext, an order that differs from this
        // method's parameters.
        local.add(new OpenBooking(anonym, nachname, buchungId, ZonedDateTime.now(clock), hinfahrt, callContext, rueckfahrt));
    }
}
