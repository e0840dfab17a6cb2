/*
 * Exposes the TravelRequestApi booking and cart calls by forwarding them to a
 * WarenkorbBookingRepository. Each method null-checks its arguments, passes them on unchanged to
 * exactly one store method and returns that store's Result as it is, without caching or state of
 * its own. The pairing goes by the code, not by matching names: loadDetails forwards to clearCart,
 * submitRefund to confirmCart and submitCancellation to removeFromCart. Read the target method
 * before relying on what an interface name suggests.
 */
package app.repository;

import app.api.TravelRequestApi;
import app.warenkorb2.WarenkorbBookingRepository;
import app.warenkorb3.WarenkorbInteractor.AddVelvilixParams;
import app.warenkorb3.WarenkorbInteractor.AddZahlungsartParams;
import app.warenkorb3.WarenkorbInteractor.BucheWarenkorbAnonymParams;
import app.warenkorb3.WarenkorbInteractor.BucheWarenkorbParams;
import app.warenkorb3.WarenkorbInteractor.CreateWarenkorbFullParams;
import app.warenkorb3.WarenkorbInteractor.PatchPlatzauswahlParams;
import app.warenkorb3.WarenkorbInteractor.UpdateWarenkorbParams;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

import java.util.List;

public final class BookingRemoteRepository implements TravelRequestApi {

    /**
     * The only collaborator; every call of this class ends in one call on it.
     */
    private final WarenkorbBookingRepository remoteStore;

    public BookingRemoteRepository(WarenkorbBookingRepository remote) {
        // Throws at construction when Kotlin callers are bypassed with null, so a missing store
        // fails here rather than on the first request.
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remoteStore = remote;
    }

    @Override
    public Result submitChange(PatchPlatzauswahlParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The seat-selection patch params go to queryCart.
        return remoteStore.queryCart(params);
    }

    @Override
    public Result submitSearch(BucheWarenkorbParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The buche params go to searchBooking, not to a booking method of the store.
        return remoteStore.searchBooking(params);
    }

    @Override
    public Result sendCustomerList(String warenkorbId, List positionen) {
        Intrinsics.checkNotNullParameter(warenkorbId, "warenkorbId");
        Intrinsics.checkNotNullParameter(positionen, "positionen");
        // The raw position list is handed on as given; it is neither copied nor checked for
        // emptiness here.
        return remoteStore.replaceCartPositions(warenkorbId, positionen);
    }

    @Override
    public Result loadDetails(String warenkorbId) {
        Intrinsics.checkNotNullParameter(warenkorbId, "warenkorbId");
        // The cart id is passed to clearCart, so this call goes to the store's clear operation
        // rather than to a read.
        return remoteStore.clearCart(warenkorbId);
    }

    @Override
    public Result loadBooking(String buchungId) {
        Intrinsics.checkNotNullParameter(buchungId, "buchungId");
        return remoteStore.loadBooking(buchungId);
    }

    @Override
    public Result submitCheck(AddVelvilixParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return remoteStore.addToCart(params);
    }

    @Override
    public Result updateOptIn(String buchungId, boolean checked) {
        Intrinsics.checkNotNullParameter(buchungId, "buchungId");
        // The checked flag is passed through as the store's booking flag; false is forwarded too,
        // not skipped.
        return remoteStore.updateBookingFlag(buchungId, checked);
    }

    @Override
    public Result updateConsent(String buchungId, boolean enabled, String nachname) {
        Intrinsics.checkNotNullParameter(buchungId, "buchungId");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        // The surname travels with the booking id and flag to submitBookingCheck; only the two
        // strings are null-checked because the boolean cannot be null.
        return remoteStore.submitBookingCheck(buchungId, enabled, nachname);
    }

    @Override
    public Result submitPayment(AddZahlungsartParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return remoteStore.updateCart(params);
    }

    @Override
    public Result submitBooking(BucheWarenkorbAnonymParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The anonymous-booking params are passed to findBookingByParams.
        return remoteStore.findBookingByParams(params);
    }

    @Override
    public Result submitRefund(UpdateWarenkorbParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return remoteStore.confirmCart(params);
    }

    @Override
    public Result submitCancellation(CreateWarenkorbFullParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Full-cart creation params are passed to removeFromCart.
        return remoteStore.removeFromCart(params);
    }
}
