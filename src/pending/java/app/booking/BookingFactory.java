/*
 * Lets dependency-injection code build a BookingRepository without holding a factory instance.
 * create passes its eight arguments to the constructor in the same order.
 */
package app.booking;

import dagger.internal.Factory;

import app.booking.error.BookingErrorMapper;
import app.booking.error.BookingServiceErrorMapper;
import app.booking.mapping.AnonymousBookingMapper;
import app.booking.mapping.AuftragsbestaetigungMapper;
import app.booking.mapping.BookingResponseConverter;
import app.booking.mapping.BuchungsAnfrageMapper;
import app.business.UnitConverter;

public abstract class BookingFactory implements Factory {

    public static BookingRepository create(
            BookingApi service,
            AuftragsbestaetigungMapper auftragsbestaetigungMapper,
            BuchungsAnfrageMapper buchungsAnfrageMapper,
            AnonymousBookingMapper buchungsAnfrageAnonymMapper,
            BookingResponseConverter buchungsanfrageErgebnisMapper,
            UnitConverter voidResultSuccessMapper,
            BookingServiceErrorMapper buchungServiceErrorMapper,
            BookingErrorMapper buchungEndpointErrorMapper) {
        // Each parameter has its own type, so reordering the constructor's parameters shows up as
        // a compile error here rather than as a mix-up at runtime.
        return new BookingRepository(
                service,
                auftragsbestaetigungMapper,
                buchungsAnfrageMapper,
                buchungsAnfrageAnonymMapper,
                buchungsanfrageErgebnisMapper,
                voidResultSuccessMapper,
                buchungServiceErrorMapper,
                buchungEndpointErrorMapper);
    }
}
