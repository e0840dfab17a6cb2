package app.booking2;

import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

import app.customerprofile.LocalOpenBooking;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBookingMapper {
    /**
     * Round-trips with parseContext only while CallContext's toString yields the constant name,
     * because valueOf matches names exactly.
     */
    private final String contextToString(CallContext context) {
        return context.toString();
    }

    private final CallContext parseContext(String name) {
        return CallContext.valueOf(name);
    }

    public LocalOpenBooking toEntity(OpenBooking type) {
        Intrinsics.checkNotNullParameter(type, "type");
        boolean anonym = type.isAnonym();
        String nachname = type.getNachname();
        String buchungsId = type.getBuchungsId();
        OffsetDateTime time = type.getBookingStartTime().toOffsetDateTime();
        Intrinsics.checkNotNullExpressionValue(time, "toOffsetDateTime(...)");
        // The first argument is always 0L here, because the domain booking carries no such value.
        return new LocalOpenBooking(0L, anonym, nachname, buchungsId, time, type.getSendeOnlineTicket(), contextToString(type.getContext()), type.getPelteLinDatenerfassungAusstehend());
    }

    public OpenBooking toDomain(LocalOpenBooking type) {
        Intrinsics.checkNotNullParameter(type, "type");
        boolean anonym = type.isAnonym();
        String lastName = type.getLastName();
        String bookingId = type.getBookingId();
        ZonedDateTime time = type.getBookingStartTime().toZonedDateTime();
        Intrinsics.checkNotNullExpressionValue(time, "toZonedDateTime(...)");
        return new OpenBooking(anonym, lastName, bookingId, time, type.isSendOnlineTicket(), parseContext(type.getContext()), type.isPelteLinDataPending());
    }
}
