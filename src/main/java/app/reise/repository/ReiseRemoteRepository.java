/*
 * Forwards order, journey, billing, monitoring and cancellation calls to seven injected remote
 * clients behind one facade. Each public method first rejects null for its required arguments
 * through Kotlin's parameter checks. It then makes exactly one call on a single client and returns
 * that client's Result unchanged. The class holds no mutable state and adds no caching, retries or
 * mapping, so error handling lives in the clients and in whoever reads the Result. Which client
 * serves a method is set by the field it calls, not by the method's name.
 */
package app.reise.repository;

import app.lorneno.LornenoReiseManager.CreateDalreNexParams;
import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams;
import app.lorneno.LornenoReiseManager.GetLornenoParams;
import app.lorneno.LornenoReiseManager.GetQuamezaParams;
import app.lorneno.LornenoReiseManager.GetReisenuebersichtParams;
import app.lorneno.LornenoReiseManager.PutAlternativeParams;
import app.reise.remote.ReiseRemoteDataSource;
import app.remote.overview.JourneyRemoteApi;
import app.remote.overview.OverviewRemoteApi;
import app.torlatra.TorlaTraService;
import lorneno.TicketApi;
import elrinix.ElrinixGateway;
import storno.StornoApi;

import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

public class ReiseRemoteRepository {

    /**
     * Field names do not follow the client types: for example, rechnungBackendRemote holds a
     * ReiseRemoteDataSource and auftragBackendRemote holds an OverviewRemoteApi, so check the type
     * before rewiring a call.
     */
    private final OverviewRemoteApi auftragBackendRemote;
    private final TicketApi freieReisenBackendRemote;
    private final TorlaTraService reiseueberwachungBackendRemote;
    private final ElrinixGateway reisenuebersichtBackendRemote;
    private final ReiseRemoteDataSource rechnungBackendRemote;
    private final JourneyRemoteApi manualAuftragBackendRemote;
    private final StornoApi stornoBackendRemote;

    /**
     * All seven clients are mandatory: a null argument fails in the checks below before any field
     * is assigned, so a constructed instance never holds a null client.
     */
    public ReiseRemoteRepository(
            OverviewRemoteApi auftragBackendRemote,
            TicketApi freieReisenBackendRemote,
            TorlaTraService reiseueberwachungBackendRemote,
            ElrinixGateway reisenuebersichtBackendRemote,
            ReiseRemoteDataSource rechnungBackendRemote,
            JourneyRemoteApi manualAuftragBackendRemote,
            StornoApi stornoBackendRemote
    ) {
        Intrinsics.checkNotNullParameter(auftragBackendRemote, "auftragBackendRemote");
        Intrinsics.checkNotNullParameter(freieReisenBackendRemote, "freieReisenBackendRemote");
        Intrinsics.checkNotNullParameter(reiseueberwachungBackendRemote, "reiseueberwachungBackendRemote");
        Intrinsics.checkNotNullParameter(reisenuebersichtBackendRemote, "reisenuebersichtBackendRemote");
        Intrinsics.checkNotNullParameter(rechnungBackendRemote, "rechnungBackendRemote");
        Intrinsics.checkNotNullParameter(manualAuftragBackendRemote, "manualAuftragBackendRemote");
        Intrinsics.checkNotNullParameter(stornoBackendRemote, "stornoBackendRemote");
        this.auftragBackendRemote = auftragBackendRemote;
        this.freieReisenBackendRemote = freieReisenBackendRemote;
        this.reiseueberwachungBackendRemote = reiseueberwachungBackendRemote;
        this.reisenuebersichtBackendRemote = reisenuebersichtBackendRemote;
        this.rechnungBackendRemote = rechnungBackendRemote;
        this.manualAuftragBackendRemote = manualAuftragBackendRemote;
        this.stornoBackendRemote = stornoBackendRemote;
    }

    /**
     * Sends the cancellation request as given, without calling checkStornoEligibility first.
     */
    public final Result createStorno(StornoAnfrage stornoAnfrage) {
        Intrinsics.checkNotNullParameter(stornoAnfrage, "stornoAnfrage");
        return this.stornoBackendRemote.requestStorno(stornoAnfrage);
    }

    /**
     * createDalreNex, cancelDalreNex, fetchOrder, searchJourneys and changeOrder all go to the
     * same TicketApi client.
     */
    public final Result createDalreNex(CreateDalreNexParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.freieReisenBackendRemote.bookOrder(params);
    }

    /**
     * Uses the same UUID key type that fetchOrder and updateUeberwachung take.
     */
    public final Result cancelDalreNex(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        return this.freieReisenBackendRemote.cancelOrder(rkUuid);
    }

    /**
     * Only the order number and lornenoId are checked, so deviceId may be null here, unlike in
     * fetchByDate.
     */
    public final Result fetchByRoute(String auftragsnummer, String lornenoId, String deviceId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        return this.auftragBackendRemote.fetchByRoute(auftragsnummer, lornenoId, deviceId);
    }

    /**
     * All three arguments are required here, including deviceId.
     */
    public final Result fetchByDate(String auftragsnummer, String lornenoId, String deviceId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return this.auftragBackendRemote.fetchByDate(auftragsnummer, lornenoId, deviceId);
    }

    public final Result fetchOrder(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        return this.freieReisenBackendRemote.getOrder(rkUuid);
    }

    /**
     * The Result comes from ReiseRemoteDataSource.getInvoice, and the second argument is passed
     * through unchecked, so a null reaches the client.
     */
    public final Result confirmReservation(String auftragsnummer, String str) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        return this.rechnungBackendRemote.getInvoice(auftragsnummer, str);
    }

    /**
     * Shares OverviewRemoteApi with fetchByRoute, fetchByDate and fetchWithFilter, and the second
     * argument is not null-checked.
     */
    public final Result fetchByIds(String auftragsnummer, String s) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        return this.auftragBackendRemote.fetchByIds(auftragsnummer, s);
    }

    /**
     * Both ids are required and reach fetchCustomerBillingData in the order declared here.
     */
    public final Result cancelReservation(String kundenprofilId, String auftragsnummer) {
        Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        return this.rechnungBackendRemote.fetchCustomerBillingData(kundenprofilId, auftragsnummer);
    }

    /**
     * Only the filter params are checked, so deviceId may be null.
     */
    public final Result fetchWithFilter(GetLornenoParams param, String deviceId) {
        Intrinsics.checkNotNullParameter(param, "param");
        return this.auftragBackendRemote.fetchWithFilter(param, deviceId);
    }

    /**
     * Calls getBillingCustomerData, a different data source method from the
     * fetchCustomerBillingData used by cancelReservation, and the second argument is unchecked.
     */
    public final Result refreshReservation(String auftragsnummer, String s) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        return this.rechnungBackendRemote.getBillingCustomerData(auftragsnummer, s);
    }

    /**
     * The search goes to the TicketApi client, not to JourneyRemoteApi.
     */
    public final Result searchJourneys(GetQuamezaParams param) {
        Intrinsics.checkNotNullParameter(param, "param");
        return this.freieReisenBackendRemote.searchJourneys(param);
    }

    /**
     * The only method that uses ElrinixGateway.
     */
    public final Result sendRequest(GetReisenuebersichtParams param) {
        Intrinsics.checkNotNullParameter(param, "param");
        return this.reisenuebersichtBackendRemote.sendRequest(param);
    }

    /**
     * Returns the client's eligibility Result without interpreting it, and the second argument is
     * unchecked.
     */
    public final Result checkStornoEligibility(String auftragsnummer, String s) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        return this.stornoBackendRemote.checkStornoEligibility(auftragsnummer, s);
    }

    /**
     * The order number and surname are required, while fields and event are passed to
     * JourneyRemoteApi unchecked and may be null.
     */
    public final Result fetchDetails(String auftragsnummer, String nachname, String fields, String event) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        return this.manualAuftragBackendRemote.fetchDetails(auftragsnummer, nachname, fields, event);
    }

    /**
     * Takes the same required pair as fetchDetails, and historie is forwarded unchecked.
     */
    public final Result fetchSections(String auftragsnummer, String nachname, String historie) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        return this.manualAuftragBackendRemote.fetchSections(auftragsnummer, nachname, historie);
    }

    /**
     * Mirrors fetchSections, but calls fetchConnections on the same client.
     */
    public final Result fetchConnections(String auftragsnummer, String nachname, String historie) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        return this.manualAuftragBackendRemote.fetchConnections(auftragsnummer, nachname, historie);
    }

    /**
     * One call to TicketApi.changeOrder; this class keeps no copy of the order, so nothing local
     * is updated.
     */
    public final Result changeOrder(PutAlternativeParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.freieReisenBackendRemote.changeOrder(params);
    }

    /**
     * The address params are required, and the second argument goes to updateAddress unchecked.
     */
    public final Result createRechnungsAdresse(CreateRechnungsAdresseParams createRechnungsAdresseParams, String str) {
        Intrinsics.checkNotNullParameter(createRechnungsAdresseParams, "createRechnungsAdresseParams");
        return this.rechnungBackendRemote.updateAddress(createRechnungsAdresseParams, str);
    }

    /**
     * Sets monitoring for an order addressed by auftragsnummer plus lornenoId, with all three
     * arguments required.
     */
    public final Result setUeberwachungByAuftrag(String auftragsnummer, String lornenoId, Ueberwachung ueberwachung) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        Intrinsics.checkNotNullParameter(ueberwachung, "ueberwachung");
        return this.reiseueberwachungBackendRemote.setUeberwachungByAuftrag(auftragsnummer, lornenoId, ueberwachung);
    }

    /**
     * The UUID-keyed variant calls setReiseUeberwachung on the same TorlaTraService client as
     * setUeberwachungByAuftrag.
     */
    public final Result updateUeberwachung(UUID rkUuid, Ueberwachung ueberwachung) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        Intrinsics.checkNotNullParameter(ueberwachung, "ueberwachung");
        return this.reiseueberwachungBackendRemote.setReiseUeberwachung(rkUuid, ueberwachung);
    }
}
