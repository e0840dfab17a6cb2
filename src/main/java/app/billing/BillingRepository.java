/*
 * Sends invoice and billing-customer requests through InvoiceApi and turns each response into a
 * Result. Each call gets a call executor from ApiClient and passes it one success mapper and the
 * same two error mappers. It then executes the service call and hands the outcome to
 * ServiceResultKt. Only the address update converts its parameters into an AdresseCreateModel
 * first and uses toResult, while the three reads use toResultOrThrow. The mappers are fixed at
 * construction and shared by all calls.
 */
package app.billing;

import app.support2.TextNormalizer;
import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams;
import app.rechnung.BuchungsKundenDatenMapper;
import app.rechnung.RechnungErrorMapper;
import app.rechnung.RechnungenErrorMapper;
import app.rechnung.RechnungMapper;

import kotlin.Unit;

import db.vendo.android.vendigator.data.net.models.rechnung.AdresseCreateModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKt;

import app.reise.remote.ReiseRemoteDataSource;

import app.business.UnitConverter;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;
import result.Success;

/**
 * Handles calls to the Billing Service
 */
public class BillingRepository extends ApiClient implements ReiseRemoteDataSource {
    private final InvoiceApi service;
    /**
     * Success mapper used only by updateAddress; on success its output is replaced by Unit.
     */
    private final UnitConverter voidResultSuccessMapper;
    /**
     * First error mapper for every call executor, always paired with
     * rechnungenEndpointErrorMapper.
     */
    private final RechnungErrorMapper rechnungServiceErrorMapper;
    /**
     * Success mapper used only by getInvoice.
     */
    private final RechnungMapper rechnungenMapper;
    private final RechnungenErrorMapper rechnungenEndpointErrorMapper;
    /**
     * Success mapper shared by fetchCustomerBillingData and getBillingCustomerData.
     */
    private final BuchungsKundenDatenMapper buchungsKundenDatenMapper;

    public BillingRepository(
            InvoiceApi service,
            UnitConverter voidResultSuccessMapper,
            RechnungErrorMapper rechnungServiceErrorMapper,
            RechnungMapper rechnungenMapper,
            RechnungenErrorMapper rechnungenEndpointErrorMapper,
            BuchungsKundenDatenMapper buchungsKundenDatenMapper) {
        super();
        this.service = service;
        this.voidResultSuccessMapper = voidResultSuccessMapper;
        this.rechnungServiceErrorMapper = rechnungServiceErrorMapper;
        this.rechnungenMapper = rechnungenMapper;
        this.rechnungenEndpointErrorMapper = rechnungenEndpointErrorMapper;
        this.buchungsKundenDatenMapper = buchungsKundenDatenMapper;
    }

    @Override
    public Result updateAddress(CreateRechnungsAdresseParams createRechnungsAdresseParams, String kundenprofilId) {
        // The order number comes from the parameters and the profile id is a separate argument;
        // any result other than Success is returned exactly as toResult produced it.
        Result result = ServiceResultKt.toResult(
                createCallExecutor(voidResultSuccessMapper, rechnungServiceErrorMapper, rechnungenEndpointErrorMapper)
                        .execute(service.updateAddress(
                                createRechnungsAdresseParams.getAuftragsnummer(),
                                kundenprofilId,
                                toAdresseCreateModel(createRechnungsAdresseParams))));
        // A successful call carries no payload worth passing on
        if (result instanceof Success) {
            result = new Success(Unit.INSTANCE);
        }
        return result;
    }

    @Override
    public Result fetchCustomerBillingData(String kundenprofilId, String auftragsnummer) {
        // The service gets the profile id first and the order number second, the reverse of
        // getBillingCustomerData, so keep the argument order when editing either method.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(buchungsKundenDatenMapper, rechnungServiceErrorMapper, rechnungenEndpointErrorMapper)
                        .execute(service.fetchCustomerBillingData(kundenprofilId, auftragsnummer)));
    }

    @Override
    public Result getBillingCustomerData(String auftragsnummer, String kundenId) {
        // Uses the same mapper trio as fetchCustomerBillingData but passes the order number first.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(buchungsKundenDatenMapper, rechnungServiceErrorMapper, rechnungenEndpointErrorMapper)
                        .execute(service.getBillingCustomerData(auftragsnummer, kundenId)));
    }

    @Override
    public Result getInvoice(String auftragsnummer, String kundenId) {
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(rechnungenMapper, rechnungServiceErrorMapper, rechnungenEndpointErrorMapper)
                        .execute(service.getInvoice(auftragsnummer, kundenId)));
    }

    /**
     * Builds the request body. An undefined salutation is sent as null, and first and last name
     * fall back to empty strings. Every other text field that is present goes through
     * TextNormalizer, and absent ones stay null.
     */
    private AdresseCreateModel toAdresseCreateModel(CreateRechnungsAdresseParams params) {
        FormOfAddressKey anrede = params.getAnrede();
        // Example: an anrede for which FormOfAddressKt.isUndefined returns true ends with
        // anredeValue null, just like a missing one.
        if (anrede != null && FormOfAddressKt.isUndefined(anrede)) {
            anrede = null;
        }
        String anredeValue = anrede != null ? anrede.getValue() : null;
        String titel = params.getTitel();
        titel = titel != null ? TextNormalizer.normalize(titel) : null;
        String vorname = params.getVorname();
        // Unlike the other fields, the names are never null and are not normalized; a missing
        // vorname becomes "".
        vorname = vorname == null ? "" : vorname;
        String nachname = params.getNachname();
        nachname = nachname == null ? "" : nachname;
        String adresszusatz = params.getAdresszusatz();
        adresszusatz = adresszusatz != null ? TextNormalizer.normalize(adresszusatz) : null;
        String land = params.getLand();
        land = land != null ? TextNormalizer.normalize(land) : null;
        String ort = params.getOrt();
        ort = ort != null ? TextNormalizer.normalize(ort) : null;
        String plz = params.getPlz();
        plz = plz != null ? TextNormalizer.normalize(plz) : null;
        String strasse = params.getStrasse();
        strasse = strasse != null ? TextNormalizer.normalize(strasse) : null;
        String postfach = params.getPostfach();
        postfach = postfach != null ? TextNormalizer.normalize(postfach) : null;
        String firma = params.getFirma();
        firma = firma != null ? TextNormalizer.normalize(firma) : null;
        // Arguments are positional: the last name comes before the first name, and the sixth slot
        // is always null.
        return new AdresseCreateModel(
                nachname,
                vorname,
                adresszusatz,
                anredeValue,
                firma,
                null,
                land,
                ort,
                plz,
                postfach,
                strasse,
                titel);
    }
}
