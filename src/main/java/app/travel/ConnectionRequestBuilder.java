/*
 * Assembles the parameters for an angebotsRecon request from the journey wish state, the caller's
 * recon context and an optional pelteLin status. For a round trip in the default call context, the
 * outbound and return recon contexts come from the connections held in the search cache
 * repository. An outbound connection must therefore be selected there before the call. In every
 * other case the passed context is sent as a single trip. The travel class, the traveller profile
 * and a date-dependent pelteLin info complete the request.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.beldalin.PeltelinInfo;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

import java.time.Clock;
import java.time.LocalDate;

import app.api.JourneyType;
import app.api.SearchCacheRepository;
import app.journey2.ReisewunschState;
import app.journey2.RouteFavoriteKt;
import domain.errormapping.ConnectionSearchService.AngebotsReconParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the parameters of an angebotsRecon request for the selected connection.
 */
public final class ConnectionRequestBuilder {

    private final SearchCacheRepository verbindungRepository;
    private final Clock clock;

    public ConnectionRequestBuilder(SearchCacheRepository verbindungRepository, Clock clock) {
        Intrinsics.checkNotNullParameter(verbindungRepository, "verbindungRepository");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.verbindungRepository = verbindungRepository;
        this.clock = clock;
    }

    /**
     * Throws IllegalStateException when a round trip is requested but the repository has no
     * selected outbound connection, or that connection has no recon context.
     */
    public final AngebotsReconParams createRequest(
            ReisewunschState reisewunschState,
            String reconContext,
            String einstiegsTyp,
            CallContext callContext,
            boolean reservierungsBridebexVorhanden,
            PelteLinStatus pelteLinStatus
    ) {
        String rueckfahrtReconContext;
        String hinfahrtReconContext;
        Intrinsics.checkNotNullParameter(reisewunschState, "reisewunschState");
        // Starts as the passed context. The round-trip branch replaces it, so in that case the
        // reconContext argument is only null-checked.
        hinfahrtReconContext = reconContext;
        Intrinsics.checkNotNullParameter(reconContext, "reconContext");
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegstyp");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        ReisewunschContext reisewunschContext;
        // Only DEFAULT call contexts with HIN_RUECK or EINZELFAHRT_PLUS_RUECKFAHRT take the
        // round-trip path. Every other combination is mapped as EINZELFAHRT with no return
        // context.
        if (callContext == CallContext.DEFAULT
                && (reisewunschState.getJourneyType() == JourneyType.HIN_RUECK
                || reisewunschState.getJourneyType() == JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT)) {
            Verbindung hinfahrt = verbindungRepository.getSelectedVerbindung();
            if (hinfahrt != null) {
                String selectedReconContext = hinfahrt.getReconContext();
                if (selectedReconContext != null) {
                    // A missing last connection is not an error here; the return recon context is
                    // then null.
                    Verbindung rueckfahrt = verbindungRepository.getLastVerbindung();
                    if (rueckfahrt != null) {
                        rueckfahrtReconContext = rueckfahrt.getReconContext();
                    } else {
                        rueckfahrtReconContext = null;
                    }

                    reisewunschContext = ReisewunschContext.RUECKFAHRT;
                    hinfahrtReconContext = selectedReconContext;
                } else {
                    String message = "Hinfahrt has to be set in verbindungRepository to do a angbotsRecon for hin/rueckfahrt"
                            .toString();
                    throw new IllegalStateException(message);
                }
            } else {
                String message = "Hinfahrt has to be set in verbindungRepository to do a angbotsRecon for hin/rueckfahrt"
                        .toString();
                throw new IllegalStateException(message);
            }
        } else {
            rueckfahrtReconContext = null;
            reisewunschContext = ReisewunschContext.EINZELFAHRT;
        }

        Klasse klasse = RouteFavoriteKt.resolveKlasse(reisewunschState);
        ReisendenProfil reisendenProfil = reisewunschState.getReisendenProfil();
        PeltelinInfo peltelinInfo;
        if (pelteLinStatus != null) {
            // The date comes from the injected clock, so a fixed Clock gives a reproducible
            // pelteLin info. Without a status, no info is built.
            LocalDate today = LocalDate.now(clock);
            Intrinsics.checkNotNullExpressionValue(today, "now(...)");
            peltelinInfo = PeltelinMapper.toPeltelinInfo(pelteLinStatus, today);
        } else {
            peltelinInfo = null;
        }

        return new AngebotsReconParams(
                hinfahrtReconContext, rueckfahrtReconContext, klasse, reisendenProfil,
                reisewunschContext,
                einstiegsTyp, reservierungsBridebexVorhanden, peltelinInfo
        );
    }
}
