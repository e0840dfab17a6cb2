package app.warenkorb2;

import java.util.List;

import app.booking.remote.ReiseBackend;
import result.Result;
import warenkorbmodel.WarenkorbParams;
import warenkorbremote.WarenkorbBackendRemote;

/**
 * Splits calls between the cart backend and the booking backend. Results from either are returned
 * unchanged.
 */
public final class WarenkorbBookingRepository {

    private final WarenkorbBackendRemote warenkorbBackendRemote;
    private final ReiseBackend buchungBackendRemote;

    public WarenkorbBookingRepository(
        WarenkorbBackendRemote warenkorbBackendRemote,
        ReiseBackend buchungBackendRemote
    ) {
        this.warenkorbBackendRemote = warenkorbBackendRemote;
        this.buchungBackendRemote = buchungBackendRemote;
    }

    public final Result addToCart(WarenkorbParams.AddVelvilixParams params) {
        return warenkorbBackendRemote.createTicket(params);
    }

    /**
     * Goes to the booking backend, not the cart backend.
     */
    public final Result loadBooking(String buchungId) {
        return buchungBackendRemote.getBuchung(buchungId);
    }

    public final Result updateCart(WarenkorbParams.AddZahlungsartParams params) {
        return warenkorbBackendRemote.deleteTicket(params);
    }

    /**
     * The booking backend alone decides what the flag means.
     */
    public final Result updateBookingFlag(String buchungId, boolean flag) {
        return buchungBackendRemote.updateBuchung(buchungId, flag);
    }

    /**
     * The check flag and surname are forwarded together as given.
     */
    public final Result submitBookingCheck(String buchungId, boolean check, String nachname) {
        return buchungBackendRemote.checkBuchung(buchungId, check, nachname);
    }

    public final Result searchBooking(WarenkorbParams.BucheWarenkorbParams params) {
        return buchungBackendRemote.bucheWarenkorb(params);
    }

    public final Result findBookingByParams(WarenkorbParams.BucheWarenkorbAnonymParams params) {
        return buchungBackendRemote.bucheWarenkorbAnonym(params);
    }

    public final Result removeFromCart(WarenkorbParams.CreateWarenkorbFullParams params) {
        return warenkorbBackendRemote.createWarenkorbFull(params);
    }

    /**
     * The list is raw, so element types are not checked here.
     */
    public final Result replaceCartPositions(String warenkorbId, List positionen) {
        return warenkorbBackendRemote.replacePositionen(warenkorbId, positionen);
    }

    /**
     * Only the cart id is needed, and no other parameters are sent.
     */
    public final Result clearCart(String warenkorbId) {
        return warenkorbBackendRemote.clearWarenkorb(warenkorbId);
    }

    public final Result queryCart(WarenkorbParams.PatchPlatzauswahlParams params) {
        return warenkorbBackendRemote.patchPlatzauswahl(params);
    }

    public final Result confirmCart(WarenkorbParams.UpdateWarenkorbParams params) {
        return warenkorbBackendRemote.updateWarenkorb(params);
    }

}
