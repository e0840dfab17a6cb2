/*
 * Each of the four public fetch methods builds a request model, passes it to the matching
 * MelronexApi call, and runs that call through ApiClient's executor. The executor gets a response
 * parser chosen for that endpoint plus the same two error mappers, and its outcome goes through
 * toResultOrThrow. Three methods read KundenInfo from kundeLocal fresh on every call and pass it
 * to a request builder. That builder uses findGeschaeftskundenProfil to fill in the BmisNr and
 * Identifikationsart fields. fetchById sends only the context string and reads no customer data.
 * All fields are final and set once, so calls share no mutable state.
 */
package app.cyrovik;

import kotlin.collections.CollectionsKt;

import app.mapping2.BestpreisAnfrageMapper;
import app.mapping2.ReisewunschAnfrageMapper;
import app.mapping2.ReisewunschReconAnfrageMapper;
import app.beldalin.mapping.BepreisteVerbindungParser;
import app.beldalin.mapping.BestpreisParser;
import app.beldalin.mapping.FehlerCodeErrorMapper;
import app.beldalin.mapping.LoesungsmoeglichkeitenParser;
import app.beldalin.mapping.ReisewunschErrorMapper;
import app.beldalin.mapping.VerbindungParser;
import app.telridor.KundeLocalStore;
import app.remote.booking.BookingRemoteApi;

import db.vendo.android.vendigator.data.net.models.ReisewunschAnfrageModel;
import db.vendo.android.vendigator.data.net.models.ReisewunschReconAnfrageModel;
import db.vendo.android.vendigator.data.net.models.TagesbestPreisAnfrageModel;
import db.vendo.android.vendigator.data.net.models.TripReconAnfrageModel;
import db.vendo.android.vendigator.domain.model.kunde.Geschaeftskundendaten;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilKt;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisAnfrage;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschAnfrage;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschReconAnfrage;

import domain.errormapping.ConnectionSearchService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

/**
 * Runs trip searches, day best prices and reconstructions against MelronexApi, attaching
 * business-customer data from the locally stored customer when present.
 */
public class TripRepository extends ApiClient implements BookingRemoteApi {

    /**
     * Parses fetchTripSolutions responses; used only by fetchByPayload.
     */
    private final LoesungsmoeglichkeitenParser beldalinMapper;

    /**
     * Parses fetchReconBestPrice responses; used only by fetchByReference.
     */
    private final BepreisteVerbindungParser loesungmoeglichkeitReconMapper;

    /**
     * Parses fetchTripRecon responses; used only by fetchById.
     */
    private final VerbindungParser verbindungReconMapper;

    /**
     * Turns a ReisewunschAnfrage into the network model in createReisewunschAnfrage.
     */
    private final ReisewunschAnfrageMapper reisewunschAnfrageMapper;

    /**
     * Turns a BestpreisAnfrage into the network model in createTagesbestPreisAnfrage.
     */
    private final BestpreisAnfrageMapper tagesbestpreisAnfrageMapper;

    /**
     * Parses fetchDayBestPrice responses; used only by fetchByRequest.
     */
    private final BestpreisParser bestpreisMapper;

    /**
     * Turns a ReisewunschReconAnfrage into the network model in createReisewunschReconAnfrage.
     */
    private final ReisewunschReconAnfrageMapper reisewunschReconAnfrageMapper;

    /**
     * Passed as the third executor argument in every fetch method, after
     * reisewunschServiceErrorMapper.
     */
    private final ReisewunschErrorMapper reisewunschEndpointErrorMapper;

    /**
     * Passed as the second executor argument in every fetch method, so all four endpoints share
     * the same error mapping.
     */
    private final FehlerCodeErrorMapper reisewunschServiceErrorMapper;

    /**
     * Read on each request instead of being cached, so a change to the stored customer affects the
     * next search.
     */
    private final KundeLocalStore kundeLocal;

    private final MelronexApi service;

    /**
     * The parameter order here is the order TripRepositoryModule passes arguments in. Every
     * dependency is null-checked before being stored.
     */
    public TripRepository(MelronexApi service, LoesungsmoeglichkeitenParser beldalinMapper, BepreisteVerbindungParser loesungmoeglichkeitReconMapper, VerbindungParser verbindungReconMapper, ReisewunschAnfrageMapper reisewunschAnfrageMapper, BestpreisAnfrageMapper tagesbestpreisAnfrageMapper, BestpreisParser bestpreisMapper, ReisewunschReconAnfrageMapper reisewunschReconAnfrageMapper, ReisewunschErrorMapper reisewunschEndpointErrorMapper, FehlerCodeErrorMapper reisewunschServiceErrorMapper, KundeLocalStore kundeLocal) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(beldalinMapper, "beldalinMapper");
        Intrinsics.checkNotNullParameter(loesungmoeglichkeitReconMapper, "loesungmoeglichkeitReconMapper");
        Intrinsics.checkNotNullParameter(verbindungReconMapper, "verbindungReconMapper");
        Intrinsics.checkNotNullParameter(reisewunschAnfrageMapper, "reisewunschAnfrageMapper");
        Intrinsics.checkNotNullParameter(tagesbestpreisAnfrageMapper, "tagesbestpreisAnfrageMapper");
        Intrinsics.checkNotNullParameter(bestpreisMapper, "bestpreisMapper");
        Intrinsics.checkNotNullParameter(reisewunschReconAnfrageMapper, "reisewunschReconAnfrageMapper");
        Intrinsics.checkNotNullParameter(reisewunschEndpointErrorMapper, "reisewunschEndpointErrorMapper");
        Intrinsics.checkNotNullParameter(reisewunschServiceErrorMapper, "reisewunschServiceErrorMapper");
        Intrinsics.checkNotNullParameter(kundeLocal, "kundeLocal");

        this.service = service;
        this.beldalinMapper = beldalinMapper;
        this.loesungmoeglichkeitReconMapper = loesungmoeglichkeitReconMapper;
        this.verbindungReconMapper = verbindungReconMapper;
        this.reisewunschAnfrageMapper = reisewunschAnfrageMapper;
        this.tagesbestpreisAnfrageMapper = tagesbestpreisAnfrageMapper;
        this.bestpreisMapper = bestpreisMapper;
        this.reisewunschReconAnfrageMapper = reisewunschReconAnfrageMapper;
        this.reisewunschEndpointErrorMapper = reisewunschEndpointErrorMapper;
        this.reisewunschServiceErrorMapper = reisewunschServiceErrorMapper;
        this.kundeLocal = kundeLocal;
    }

    /**
     * Builds the reconstruction request from the outbound and return contexts. The
     * business-customer fields stay null unless the first stored profile is a business profile.
     * The single einstiegsTyp is wrapped in a one-element list.
     */
    private ReisewunschReconAnfrageModel createReisewunschReconAnfrage(ConnectionSearchService.AngebotsReconParams params, KundenInfo kundenInfo) {
        KundenProfil geschaeftskundenProfil = findGeschaeftskundenProfil(kundenInfo);
        Geschaeftskundendaten geschaeftskundendaten = geschaeftskundenProfil != null ? geschaeftskundenProfil.getGeschaeftskundendaten() : null;
        return reisewunschReconAnfrageMapper.toModel(
                new ReisewunschReconAnfrage(
                        params.getRekonstruktionsKontextHin(),
                        params.getRekonstruktionsKontextRueck(),
                        params.getWelvovel(),
                        params.getKlasse(),
                        geschaeftskundendaten != null ? geschaeftskundendaten.getBmisNr() : null,
                        geschaeftskundendaten != null ? geschaeftskundendaten.getIdentifikationsart() : null,
                        CollectionsKt.listOf(params.getEinstiegsTyp()),
                        params.getReservierungsBridebexVorhanden(),
                        params.getPelteLinInfo()));
    }

    /**
     * Copies the search params into the ReisewunschAnfrage positionally, so the argument order
     * must match that constructor. Only the two business-customer fields come from the stored
     * customer, and both are null when no business profile is found.
     */
    private ReisewunschAnfrageModel createReisewunschAnfrage(ConnectionSearchService.SearchParams params, KundenInfo kundenInfo) {
        KundenProfil geschaeftskundenProfil = findGeschaeftskundenProfil(kundenInfo);
        Geschaeftskundendaten geschaeftskundendaten = geschaeftskundenProfil != null ? geschaeftskundenProfil.getGeschaeftskundendaten() : null;
        return reisewunschAnfrageMapper.toModel(
                new ReisewunschAnfrage(
                        params.getAbgangsLocationId(),
                        params.getZielLocationId(),
                        params.getLocalDateTime(),
                        params.getZeitpunktArt(),
                        params.getWelvovel(),
                        params.getKlasse(),
                        params.getFahrradmitnahme(),
                        params.getMaxUmstiege(),
                        params.getMinUmsteigsdauer(),
                        params.getGarnetia(),
                        params.getViaLocations(),
                        params.getContext(),
                        params.getEconomic(),
                        params.getAutonomeElvenor(),
                        geschaeftskundendaten != null ? geschaeftskundendaten.getBmisNr() : null,
                        geschaeftskundendaten != null ? geschaeftskundendaten.getIdentifikationsart() : null,
                        params.getReconContext(),
                        CollectionsKt.listOf(params.getEinstiegsTyp()),
                        params.getReservierungsBridebexVorhanden(),
                        params.getPelteLinInfo()));
    }

    /**
     * Fills the same leading fields as the trip search request, but leaves out autonomeElvenor,
     * einstiegsTyp, reservierungsBridebexVorhanden and pelteLinInfo. BestpreisAnfrage takes none
     * of these.
     */
    private TagesbestPreisAnfrageModel createTagesbestPreisAnfrage(ConnectionSearchService.SearchParams params, KundenInfo kundenInfo) {
        KundenProfil geschaeftskundenProfil = findGeschaeftskundenProfil(kundenInfo);
        Geschaeftskundendaten geschaeftskundendaten = geschaeftskundenProfil != null ? geschaeftskundenProfil.getGeschaeftskundendaten() : null;
        return tagesbestpreisAnfrageMapper.toModel(
                new BestpreisAnfrage(
                        params.getAbgangsLocationId(),
                        params.getZielLocationId(),
                        params.getLocalDateTime(),
                        params.getZeitpunktArt(),
                        params.getWelvovel(),
                        params.getKlasse(),
                        params.getFahrradmitnahme(),
                        params.getMaxUmstiege(),
                        params.getMinUmsteigsdauer(),
                        params.getGarnetia(),
                        params.getViaLocations(),
                        params.getContext(),
                        params.getEconomic(),
                        geschaeftskundendaten != null ? geschaeftskundendaten.getBmisNr() : null,
                        geschaeftskundendaten != null ? geschaeftskundendaten.getIdentifikationsart() : null,
                        params.getReconContext()));
    }

    /**
     * Only the first profile is checked. For profiles [private, business] the result is null,
     * because the second profile is never examined. A null kundenInfo, a null list or an empty
     * list also gives null.
     */
    private KundenProfil findGeschaeftskundenProfil(KundenInfo kundenInfo) {
        KundenProfil geschaeftskundenProfil = null;
        if (kundenInfo != null) {
            List<KundenProfil> profileList = kundenInfo.getKundenProfile();
            KundenProfil profil;
            // The assignment inside the condition takes the first element. firstOrNull returns
            // null for an empty list, which ends the check.
            if (profileList != null && (profil = (KundenProfil) CollectionsKt.firstOrNull(profileList)) != null) {
                if (KundenProfilKt.isGeschaeftskundenProfil(profil)) {
                    geschaeftskundenProfil = profil;
                }
            }
        }
        return geschaeftskundenProfil;
    }

    /**
     * Day best price search: builds the request with the current customer's business data and
     * parses the response with bestpreisMapper.
     */
    @Override
    public Result fetchByRequest(ConnectionSearchService.SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ServiceResultKt.toResultOrThrow(createCallExecutor(bestpreisMapper, reisewunschServiceErrorMapper, reisewunschEndpointErrorMapper).execute(service.fetchDayBestPrice(createTagesbestPreisAnfrage(params, kundeLocal.getKundenInfo()))));
    }

    /**
     * Trip solution search: same flow as fetchByRequest, but it sends the fuller
     * ReisewunschAnfrage and parses with beldalinMapper.
     */
    @Override
    public Result fetchByPayload(ConnectionSearchService.SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ServiceResultKt.toResultOrThrow(createCallExecutor(beldalinMapper, reisewunschServiceErrorMapper, reisewunschEndpointErrorMapper).execute(service.fetchTripSolutions(createReisewunschAnfrage(params, kundeLocal.getKundenInfo()))));
    }

    /**
     * Offer reconstruction by the stored outbound and return contexts, parsed with
     * loesungmoeglichkeitReconMapper.
     */
    @Override
    public Result fetchByReference(ConnectionSearchService.AngebotsReconParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ServiceResultKt.toResultOrThrow(createCallExecutor(loesungmoeglichkeitReconMapper, reisewunschServiceErrorMapper, reisewunschEndpointErrorMapper).execute(service.fetchReconBestPrice(createReisewunschReconAnfrage(params, kundeLocal.getKundenInfo()))));
    }

    /**
     * Reconstructs one connection from a context string alone. Unlike the other fetch methods it
     * does not consult kundeLocal.
     */
    @Override
    public Result fetchById(String reconCtx) {
        Intrinsics.checkNotNullParameter(reconCtx, "reconCtx");
        return ServiceResultKt.toResultOrThrow(createCallExecutor(verbindungReconMapper, reisewunschServiceErrorMapper, reisewunschEndpointErrorMapper).execute(service.fetchTripRecon(new TripReconAnfrageModel(reconCtx))));
    }
}
