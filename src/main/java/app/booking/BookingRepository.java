/*
 * Sends cart bookings, cancellations and confirmations to the remote booking API and turns each
 * reply into a Result. Each ReiseBackend method builds a request model, calls one BookingApi
 * endpoint, and runs that call through an executor from createCallExecutor. The executor pairs a
 * success mapper with the two error mappers, and every call shares those error mappers. Both
 * create paths convert their reply with the same response converter, and both confirm paths share
 * the Auftragsbestaetigung mapper. Every path except cancel goes through toResultOrThrow; cancel
 * uses toResult and then replaces the success value itself.
 */
package app.booking;

import db.vendo.android.vendigator.data.net.models.buchung.BuchungAbbrechenAnfrageModel;
import db.vendo.android.vendigator.data.net.models.buchung.BuchungAbschliessenAnfrageAnonymModel;
import db.vendo.android.vendigator.data.net.models.buchung.BuchungAbschliessenAnfrageModel;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsAnfrage;

import app.booking.error.BookingErrorMapper;
import app.booking.error.BookingServiceErrorMapper;
import app.booking.mapping.AnonymousBookingMapper;
import app.booking.mapping.AuftragsbestaetigungMapper;
import app.booking.mapping.BookingResponseConverter;
import app.booking.mapping.BuchungsAnfrageMapper;
import app.booking.remote.ReiseBackend;
import app.business.UnitConverter;

import app.warenkorb3.WarenkorbInteractor;

import kotlin.NoWhenBranchMatchedException;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Failure;
import result.Result;
import result.Success;

import kotlin.Unit;

public class BookingRepository extends ApiClient implements ReiseBackend {
    private final BookingApi service;
    private final AuftragsbestaetigungMapper auftragsbestaetigungMapper;
    private final BuchungsAnfrageMapper buchungsAnfrageMapper;
    private final AnonymousBookingMapper buchungsAnfrageAnonymMapper;
    /**
     * Converts the reply of both create endpoints, the named and the anonymous one.
     */
    private final BookingResponseConverter buchungsanfrageErgebnisMapper;
    /**
     * Used only by cancelBooking, whose success value is discarded afterwards anyway.
     */
    private final UnitConverter voidResultSuccessMapper;
    /**
     * This and the next mapper form the failure side of every executor built in this class.
     */
    private final BookingServiceErrorMapper buchungServiceErrorMapper;
    private final BookingErrorMapper buchungEndpointErrorMapper;

    public BookingRepository(BookingApi service, AuftragsbestaetigungMapper auftragsbestaetigungMapper,
            BuchungsAnfrageMapper buchungsAnfrageMapper, AnonymousBookingMapper buchungsAnfrageAnonymMapper,
            BookingResponseConverter buchungsanfrageErgebnisMapper, UnitConverter voidResultSuccessMapper,
            BookingServiceErrorMapper buchungServiceErrorMapper, BookingErrorMapper buchungEndpointErrorMapper) {
        super();
        this.service = service;
        this.auftragsbestaetigungMapper = auftragsbestaetigungMapper;
        this.buchungsAnfrageMapper = buchungsAnfrageMapper;
        this.buchungsAnfrageAnonymMapper = buchungsAnfrageAnonymMapper;
        this.buchungsanfrageErgebnisMapper = buchungsanfrageErgebnisMapper;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
        this.buchungServiceErrorMapper = buchungServiceErrorMapper;
        this.buchungEndpointErrorMapper = buchungEndpointErrorMapper;
    }

    @Override
    public Result bucheWarenkorb(WarenkorbInteractor.BucheWarenkorbParams params) {
        // The params are copied into a domain BuchungsAnfrage by position, and
        // buchungsAnfrageMapper then turns it into the network model. Several neighbouring fields
        // are likely of the same type, such as the three URLs, so a swapped argument could compile
        // and still send values in the wrong slots.
        BuchungsAnfrage buchungsAnfrage = new BuchungsAnfrage(
                params.getKundenDaten(),
                params.getReisenderDaten(),
                params.getWarenkorbId(),
                params.getZahlungsDaten(),
                params.getSuccessUrl(),
                params.getErrorUrl(),
                params.getBackUrl(),
                params.getZalviMexToken(),
                params.getAngebotsBuchungsparameter(),
                params.getPelteLin(),
                params.getSendeOnlineTicket());

        // A successful create reply is mapped by buchungsanfrageErgebnisMapper, and failures go
        // through the two shared error mappers.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(buchungsanfrageErgebnisMapper, buchungServiceErrorMapper, buchungEndpointErrorMapper)
                        .execute(service.createBooking(buchungsAnfrageMapper.toModel(buchungsAnfrage))));
    }

    @Override
    public Result cancelBooking(String buchungId) {
        BuchungAbbrechenAnfrageModel model = new BuchungAbbrechenAnfrageModel(buchungId);

        // toResult is used here rather than toResultOrThrow, so the outcome is inspected below
        // before it is returned.
        Result result = ServiceResultKt.toResult(
                createCallExecutor(voidResultSuccessMapper, buchungServiceErrorMapper, buchungEndpointErrorMapper)
                        .execute(service.cancelBooking(model)));
        // the success value is replaced by Unit, failures are passed on unchanged
        if (result instanceof Success) {
            // Callers therefore see Success(Unit) whatever value voidResultSuccessMapper produced.
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            // A Result that is neither Success nor Failure ends here as a runtime exception
            // instead of being returned.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public Result confirmBooking(String buchungId, boolean ticketerstattung) {
        // The ticketerstattung flag travels with the id in the request body, and the reply is
        // mapped like the anonymous confirmation below.
        BuchungAbschliessenAnfrageModel model = new BuchungAbschliessenAnfrageModel(buchungId, ticketerstattung);

        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(auftragsbestaetigungMapper, buchungServiceErrorMapper, buchungEndpointErrorMapper)
                        .execute(service.confirmBooking(model)));
    }

    @Override
    public Result confirmAnonymousBooking(String buchungId, boolean ticketerstattung, String nachname) {
        // Differs from confirmBooking only in the added nachname and the anonymous endpoint; the
        // reply mapping is the same.
        BuchungAbschliessenAnfrageAnonymModel model = new BuchungAbschliessenAnfrageAnonymModel(buchungId,
                ticketerstattung, nachname);

        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(auftragsbestaetigungMapper, buchungServiceErrorMapper, buchungEndpointErrorMapper)
                        .execute(service.confirmAnonymousBooking(model)));
    }

    @Override
    public Result bucheWarenkorbAnonym(WarenkorbInteractor.BucheWarenkorbAnonymParams params) {
        // Unlike bucheWarenkorb, the anonymous params go straight into AnonymousBookingMapper
        // without an intermediate BuchungsAnfrage.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(buchungsanfrageErgebnisMapper, buchungServiceErrorMapper, buchungEndpointErrorMapper)
                        .execute(service.createAnonymousBooking(buchungsAnfrageAnonymMapper.toModel(params))));
    }
}
