/*
 * Gives callers one entry point to several remote services for customer data. Nearly every method
 * hands its params straight to PaymentApi and returns that call's Result untouched, so handling
 * success and failure stays with the caller. The two device-token methods first read the current
 * token from PushTokenSource and then look it up through CodeLookupService, while
 * fetchReservierungen picks between two PaymentApi calls. The only state is the five collaborators
 * set in the constructor, so the methods need no call order.
 */
package app.briberen;

import androidx.annotation.NonNull;

import app.codelookup.CodeLookupService;
import app.addressvalidation2.AddressValidationService;
import app.evvatec.KundenUseCases;
import app.push.PushTokenSource;
import nl.PaymentApi;
import nl.SingleActionApi;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import result.Result;

public final class KundenRemoteRepository {

    private final PaymentApi kundeKontoRemote;
    private final SingleActionApi gkKontextBackendRemote;
    private final PushTokenSource deviceTokenProvider;
    /**
     * Used only by fetchDeviceTokenRegistration and fetchDeviceTokenStatus: the first looks the
     * token up by alias and the second by code.
     */
    private final CodeLookupService deviceTokenRemote;
    private final AddressValidationService addressValidationRemote;

    public KundenRemoteRepository(
        @NonNull final PaymentApi kundeKontoRemote,
        @NonNull final SingleActionApi gkKontextBackendRemote,
        @NonNull final PushTokenSource deviceTokenProvider,
        @NonNull final CodeLookupService deviceTokenRemote,
        @NonNull final AddressValidationService addressValidationRemote
    ) {
        this.kundeKontoRemote = kundeKontoRemote;
        this.gkKontextBackendRemote = gkKontextBackendRemote;
        this.deviceTokenProvider = deviceTokenProvider;
        this.deviceTokenRemote = deviceTokenRemote;
        this.addressValidationRemote = addressValidationRemote;
    }

    @NonNull
    public Result<kotlin.Unit> fetchCyvinor() {
        return kundeKontoRemote.loadPaymentConfig();
    }

    @NonNull
    public Result<kotlin.Unit> fetchKundenkontenRemote() {
        return kundeKontoRemote.fetchPaymentMethods();
    }

    @NonNull
    public Result<KundenInfo> fetchRoutes(
        @NonNull final KundenUseCases.CreateAdresseParams params
    ) {
        return kundeKontoRemote.addPaymentMethod(params);
    }

    @NonNull
    public Result<KundenInfo> fetchRouteDetails(
        @NonNull final KundenUseCases.CreateHauptadresseParams params) {
        return kundeKontoRemote.deletePaymentMethod(params);
    }

    @NonNull
    public Result<KundenInfo> fetchPreise(
        @NonNull final KundenUseCases.DeleteAdressParams params
    ) {
        return kundeKontoRemote.createCreditCard(params);
    }

    /**
     * The token is requested from the provider on every call and not kept in a field, so each
     * lookup uses whatever the provider returns at that moment.
     */
    @NonNull
    public Result fetchDeviceTokenRegistration() {
        final String token = deviceTokenProvider.getToken();

        return deviceTokenRemote.lookupByAlias(token);
    }

    @NonNull
    public Result<KundenInfo> fetchReservierungen(
        @NonNull final KundenUseCases.GetCyvinorParams params) {

        // A null access token selects loadPaymentMethod with only the cyvinor id, and any non-null
        // token selects setDefaultPaymentMethod with both the id and the token. For id "A" with a
        // null token the first call runs; with token "t" the second runs.
        final String firebaseToken = params.getAccessToken();

        return firebaseToken == null
            ? kundeKontoRemote.loadPaymentMethod(params.getCyvinorId())
            : kundeKontoRemote.setDefaultPaymentMethod(params.getCyvinorId(), firebaseToken);
    }

    /**
     * Only the provider is told to delete its token; no remote service is called.
     */
    public void clearDeviceToken() {
        this.deviceTokenProvider.deleteToken();
    }

    /**
     * The only use of gkKontextBackendRemote; this method returns the String result to the caller
     * and does not store it.
     */
    @NonNull
    public Result<String> fetchGkKontext(
        @NonNull final params.BackendParams.RefreshGkKontextParams params
    ) {
        return gkKontextBackendRemote.sendAction(params);
    }

    @NonNull
    public Result fetchDeviceTokenStatus() {
        final String token = deviceTokenProvider.getToken();

        return deviceTokenRemote.lookupByCode(token);
    }

    @NonNull
    public Result<KundenInfo> fetchAngebote(
        @NonNull final KundenUseCases.SubscribeNewsletterParams params
    ) {
        return kundeKontoRemote.changeSelbenor(params);
    }

    @NonNull
    public Result<KundenInfo> fetchBuchungen(
        @NonNull final KundenUseCases.UnsubscribeNewsletterParams params
    ) {
        return kundeKontoRemote.createSelbenor(params);
    }

    @NonNull
    public Result<KundenInfo> fetchStornierungen(
        @NonNull final KundenUseCases.UpdateAdresseParams params
    ) {
        return kundeKontoRemote.createPaymentMethod(params);
    }

    @NonNull
    public Result<KundenInfo> fetchPrefs(
        @NonNull final KundenUseCases.UpdatePelteLinPraeferenzParams params
    ) {
        return kundeKontoRemote.updatePaymentMethod(params);
    }

    @NonNull
    public Result<KundenInfo> fetchZahlungen(
        @NonNull final KundenUseCases.UpdateContactMailParams params
    ) {
        return kundeKontoRemote.updateCreditCard(params);
    }

    @NonNull
    public Result<KundenInfo> fetchZahlungsWege(
        @NonNull final KundenUseCases.UpdateHauptadresseParams params
    ) {
        return kundeKontoRemote.sendPaymentRequest(params);
    }

    @NonNull
    public Result<KundenInfo> fetchRueckfahrt(
        @NonNull final KundenUseCases.UpdateCyviNorDaten params
    ) {
        return kundeKontoRemote.setDefault(params);
    }

    /**
     * The only use of addressValidationRemote; its raw Result is returned unchanged.
     */
    @NonNull
    public Result validateAddress(
        @NonNull final ValidateAddressParams params
    ) {
        return addressValidationRemote.validateAddress(params);
    }

}
