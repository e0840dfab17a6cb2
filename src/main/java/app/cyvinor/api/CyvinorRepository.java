/*
 * Wraps a Retrofit service for a customer record identified by a cyvinor id, covering newsletter
 * sign-up and sign-off, billing, delivery and main addresses, contact email, personal data, a
 * preference flag and the terms status. Each public method checks its argument, copies the
 * parameter object into a request model, picks one service call and runs it through an executor
 * built by the ApiClient base from a success mapper and one or more error mappers. The executor's
 * outcome then goes through ServiceResultKt. The repository keeps no mutable state: all six
 * dependencies are final and set once in the constructor, so calls do not depend on each other's
 * order.
 */
package app.cyvinor.api;

import db.vendo.android.vendigator.data.net.models.cyvinor.AdresseCreateModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.AdresseUpdateModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.HauptadresseCreateModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.HauptadresseModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.KontaktmailadresseBaseModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.KundendatensatzUpdateModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.CyvinorModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.NewsletterAbmeldungModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.NewsletterAnmeldungModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.PraeferenzPelteLinUpdateModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;

import app.business.UnitConverter;
import app.cyvinor.CyviNorEndpointErrorMapper;
import app.cyvinor.CyviNorResponseConverter;
import app.cyvinor.NutzungsbedingungenErrorMapper;
import app.cyvinor.ServiceErrorMapper;
import nl.PaymentApi;
import result.Failure;
import result.Result;
import result.Success;
import app.evvatec.KundenUseCases.AddressType2;
import app.evvatec.KundenUseCases.CreateAdresseParams;
import app.evvatec.KundenUseCases.CreateHauptadresseParams;
import app.evvatec.KundenUseCases.DeleteAdressParams;
import app.evvatec.KundenUseCases.SubscribeNewsletterParams;
import app.evvatec.KundenUseCases.UnsubscribeNewsletterParams;
import app.evvatec.KundenUseCases.UpdateAdresseParams;
import app.evvatec.KundenUseCases.UpdatePelteLinPraeferenzParams;
import app.evvatec.KundenUseCases.UpdateContactMailParams;
import app.evvatec.KundenUseCases.UpdateHauptadresseParams;
import app.evvatec.KundenUseCases.UpdateCyviNorDaten;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import retrofit2.Call;

public final class CyvinorRepository extends ApiClient implements PaymentApi {

    /**
     * Retrofit interface; every method below builds exactly one Call from it and executes it at
     * once.
     */
    private final CyvinorApi service;
    private final CyviNorResponseConverter cyviNorMapper;
    /**
     * Success mapper for the two terms calls, whose successful result is replaced by Unit
     * afterwards; all other calls map success with cyviNorMapper.
     */
    private final UnitConverter voidResultSuccessMapper;
    private final ServiceErrorMapper serviceErrorMapper;
    /**
     * Added as a second error mapper to every call that targets a Kundendatensatz; the newsletter
     * calls and the two calls that only take a cyvinor id leave it out.
     */
    private final CyviNorEndpointErrorMapper endpointErrorMapper;
    /**
     * Used only by the terms status request, so errors specific to that endpoint are mapped
     * separately from the others.
     */
    private final NutzungsbedingungenErrorMapper nutzungsbedingungenEndpointErrorMapper;

    /**
     * Each dependency is checked with Intrinsics, so a missing one fails at construction rather
     * than on the first request.
     */
    public CyvinorRepository(CyvinorApi service, CyviNorResponseConverter cyviNorMapper, UnitConverter voidResultSuccessMapper, ServiceErrorMapper serviceErrorMapper, CyviNorEndpointErrorMapper endpointErrorMapper, NutzungsbedingungenErrorMapper nutzungsbedingungenEndpointErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(cyviNorMapper, "cyviNorMapper");
        Intrinsics.checkNotNullParameter(voidResultSuccessMapper, "voidResultSuccessMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        Intrinsics.checkNotNullParameter(endpointErrorMapper, "endpointErrorMapper");
        Intrinsics.checkNotNullParameter(nutzungsbedingungenEndpointErrorMapper, "nutzungsbedingungenEndpointErrorMapper");
        this.service = service;
        this.cyviNorMapper = cyviNorMapper;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
        this.serviceErrorMapper = serviceErrorMapper;
        this.endpointErrorMapper = endpointErrorMapper;
        this.nutzungsbedingungenEndpointErrorMapper = nutzungsbedingungenEndpointErrorMapper;
    }

    /**
     * Sends a newsletter sign-off: the type goes into the request body and the cyvinor id into the
     * call; only the general service error mapper is supplied.
     */
    @Override
    public Result createSelbenor(UnsubscribeNewsletterParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        NewsletterAbmeldungModel model = new NewsletterAbmeldungModel(params.getTyp());
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper).execute(this.service.unsubscribeNewsletter(params.getCyvinorId(), model)));
    }

    /**
     * Deletes a billing or a delivery address depending on the address type, passing the same
     * three ids to either endpoint. A null address type makes the Java switch throw a
     * NullPointerException, and any other constant reaches the default branch and throws
     * NoWhenBranchMatchedException before any request is made.
     */
    @Override
    public Result createCreditCard(DeleteAdressParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Built before the branch so both endpoints share the same mapper set.
        CallExecutor callExecutor = this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper);
        AddressType2 addressType = params.getAddressType();
        Call<CyvinorModel> call;
        switch (addressType) {
            case BILLING:
                call = this.service.deleteRechnungsadresse(params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId());
                break;
            case DELIVERY:
                call = this.service.deleteLieferadresse(params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return ServiceResultKt.toResultOrThrow(callExecutor.execute(call));
    }

    /**
     * Requests the terms status through toResult rather than toResultOrThrow and maps errors with
     * the terms-specific mapper; a success becomes Success(Unit), a Failure is returned unchanged.
     */
    @Override
    public Result fetchPaymentMethods() {
        Result result = ServiceResultKt.toResult(this.createCallExecutor(this.voidResultSuccessMapper, this.serviceErrorMapper, this.nutzungsbedingungenEndpointErrorMapper).execute(this.service.getTermsStatus()));
        // A successful response carries no payload of interest, only Unit
        if (result instanceof Success) {
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            // Only Success and Failure are expected; any other Result subtype is treated as
            // unreachable and throws.
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Replaces the contact email; the body holds only the address, and all three ids select the
     * profile to change.
     */
    @Override
    public Result updateCreditCard(UpdateContactMailParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        KontaktmailadresseBaseModel model = new KontaktmailadresseBaseModel(params.getEmail());
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper).execute(this.service.updateKontaktmailadresse(model, params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId())));
    }

    /**
     * Creates the main address for one Kundendatensatz; unlike the billing and delivery calls, no
     * Kundenprofil id is sent.
     */
    @Override
    public Result deletePaymentMethod(CreateHauptadresseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The region (fifth constructor argument) is sent as null.
        HauptadresseCreateModel model = new HauptadresseCreateModel(params.getAdresszusatz(), params.getLand(), params.getOrt(), params.getPlz(), (String)null, params.getStrasse());
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper).execute(this.service.createHauptadresse(model, params.getCyvinorId(), params.getKundendatensatzId())));
    }

    /**
     * The trigger must be non-null, since only its label string is put into the sign-up body next
     * to the newsletter type.
     */
    @Override
    public Result changeSelbenor(SubscribeNewsletterParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        NewsletterAnmeldungModel model = new NewsletterAnmeldungModel(params.getTyp(), params.getTrigger().getLabel());
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper).execute(this.service.subscribeNewsletter(params.getCyvinorId(), model)));
    }

    /**
     * Loads the customer record with the token as an Authorization-style value, for example token
     * "abc" is sent as "Bearer abc"; the token must not already carry the prefix.
     */
    @Override
    public Result setDefaultPaymentMethod(String cyvinorId, String accessToken) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper).execute(this.service.getCyvinor(cyvinorId, "Bearer " + accessToken)));
    }

    /**
     * Updates personal data; the Kundendatensatz version is passed first, and a null salutation
     * stays null while a present one is sent as its value string.
     */
    @Override
    public Result setDefault(UpdateCyviNorDaten params) {
        Intrinsics.checkNotNullParameter(params, "params");
        FormOfAddressKey anrede = params.getAnrede();
        String anredeValue = anrede != null ? anrede.getValue() : null;
        KundendatensatzUpdateModel model = new KundendatensatzUpdateModel(params.getKundendatensatzVersion(), anredeValue, params.getTitel(), params.getVorname(), params.getNachname(), params.getGeburtsdatum());
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper).execute(this.service.updateKundendatensatz(model, params.getCyvinorId(), params.getKundendatensatzId())));
    }

    /**
     * Accepts the terms, reusing the Unit mapping of the status call but without the
     * terms-specific error mapper.
     */
    @Override
    public Result loadPaymentConfig() {
        Result result = ServiceResultKt.toResult(this.createCallExecutor(this.voidResultSuccessMapper, this.serviceErrorMapper).execute(this.service.acceptTerms()));
        // A successful response carries no payload of interest, only Unit
        if (result instanceof Success) {
            result = new Success(Unit.INSTANCE);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Sends a single preference value for the profile selected by the three ids.
     */
    @Override
    public Result updatePaymentMethod(UpdatePelteLinPraeferenzParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        PraeferenzPelteLinUpdateModel model = new PraeferenzPelteLinUpdateModel(params.getPelteLinSammelnPraeferenz());
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper).execute(this.service.updatePraeferenzPelteLin(model, params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId())));
    }

    /**
     * Calls the service's createCyvinor with only the cyvinor id and no token, mapping the
     * response like the other record calls.
     */
    @Override
    public Result loadPaymentMethod(String cyvinorId) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper).execute(this.service.createCyvinor(cyvinorId)));
    }

    /**
     * Copies every field of params.getAddress() into the create model, so the address must be
     * non-null. The constructor arguments are positional strings in an order different from the
     * getters, and a swapped pair would still compile.
     */
    public final AdresseCreateModel toAdresseCreateModel(CreateAdresseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        FormOfAddressKey anrede = params.getAddress().getAnrede();
        String anredeValue = anrede != null ? anrede.getValue() : null;
        String titel = params.getAddress().getTitel();
        String vorname = params.getAddress().getVorname();
        String land = params.getAddress().getLand();
        String adresszusatz = params.getAddress().getAdresszusatz();
        String postfach = params.getAddress().getPostfach();
        String nachname = params.getAddress().getNachname();
        String ort = params.getAddress().getOrt();
        String strasse = params.getAddress().getStrasse();
        String plz = params.getAddress().getPlz();
        String firma = params.getAddress().getFirma();

        // The region (ninth constructor argument) is sent as null.
        return new AdresseCreateModel(adresszusatz, anredeValue, land, firma, nachname, ort, plz, postfach, (String)null, strasse, titel, vorname);
    }

    /**
     * Same copy as the create mapping plus id and version, but here the company name comes before
     * the country, the reverse of the create model's order.
     */
    public final AdresseUpdateModel toAdresseUpdateModel(UpdateAdresseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String id = params.getId();
        int version = params.getVersion();
        FormOfAddressKey anrede = params.getAddress().getAnrede();
        String anredeValue = anrede != null ? anrede.getValue() : null;
        String titel = params.getAddress().getTitel();
        String vorname = params.getAddress().getVorname();
        String land = params.getAddress().getLand();
        String adresszusatz = params.getAddress().getAdresszusatz();
        String postfach = params.getAddress().getPostfach();
        String nachname = params.getAddress().getNachname();
        String ort = params.getAddress().getOrt();
        String strasse = params.getAddress().getStrasse();
        String plz = params.getAddress().getPlz();
        String firma = params.getAddress().getFirma();

        // Id and version come first for the update; the region (eleventh argument) is sent as null.
        return new AdresseUpdateModel(id, version, adresszusatz, anredeValue, firma, land, nachname, ort, plz, postfach, (String)null, strasse, titel, vorname);
    }

    /**
     * The request model is built once before the branch and sent unchanged to either the billing
     * or the delivery endpoint; the address type is handled as in the delete call.
     */
    @Override
    public Result addPaymentMethod(CreateAdresseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        AdresseCreateModel addressModel = this.toAdresseCreateModel(params);
        CallExecutor callExecutor = this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper);
        AddressType2 addressType = params.getAddressType();
        Call<CyvinorModel> call;
        switch (addressType) {
            case BILLING:
                call = this.service.createRechnungsadresse(addressModel, params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId());
                break;
            case DELIVERY:
                call = this.service.createLieferadresse(addressModel, params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return ServiceResultKt.toResultOrThrow(callExecutor.execute(call));
    }

    /**
     * Updates the main address; id and version of the stored address are sent so the service can
     * identify the revision being changed.
     */
    @Override
    public Result sendPaymentRequest(UpdateHauptadresseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String id = params.getId();
        int version = params.getVersion();
        String strasse = params.getStrasse();
        String adresszusatz = params.getAdresszusatz();
        String plz = params.getPlz();
        String ort = params.getOrt();
        String land = params.getLand();
        // The region (seventh argument) is sent as null.
        HauptadresseModel model = new HauptadresseModel(id, version, adresszusatz, land, ort, plz, (String)null, strasse);
        return ServiceResultKt.toResultOrThrow(this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper).execute(this.service.updateHauptadresse(model, params.getCyvinorId(), params.getKundendatensatzId())));
    }

    /**
     * Updates a billing or delivery address with a model that carries the address id and version;
     * branch handling matches the create and delete calls.
     */
    @Override
    public Result createPaymentMethod(UpdateAdresseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        AdresseUpdateModel addressModel = this.toAdresseUpdateModel(params);
        CallExecutor callExecutor = this.createCallExecutor(this.cyviNorMapper, this.serviceErrorMapper, this.endpointErrorMapper);
        AddressType2 addressType = params.getAddressType();
        Call<CyvinorModel> call;
        switch (addressType) {
            case BILLING:
                call = this.service.updateRechnungsadresse(addressModel, params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId());
                break;
            case DELIVERY:
                call = this.service.updateLieferadresse(addressModel, params.getCyvinorId(), params.getKundendatensatzId(), params.getKundenprofilId());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return ServiceResultKt.toResultOrThrow(callExecutor.execute(call));
    }
}
