/*
 * Converts search parameters into the recon request parameters, passing the return recon on only
 * when it exists and the request context is a return trip.
 */
package app.beldalin;

import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import domain.errormapping.ConnectionSearchService.AngebotsReconParams;
import domain.errormapping.ConnectionSearchService.SearchParams;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchRequestMapperKt {
    /**
     * Copies klasse, Welvovel, request context, EinstiegsTyp, ReservierungsBridebexVorhanden and
     * PelteLinInfo unchanged; only the two recon values are adjusted. A null receiver is rejected.
     */
    public static final AngebotsReconParams toSearchRequest(SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "<this>");
        String reconHin = searchParams.getReconHin();
        // A missing outbound recon becomes an empty string, so the outbound value passed on is
        // never null.
        String hinRecon = reconHin != null ? reconHin : "";
        String reconRueck = searchParams.getReconRueck();
        String rueckRecon;
        if (reconRueck != null) {
            ReisewunschContext requestContext = searchParams.getRequestContext();
            // The return recon is only passed on for a return trip request.
            if (requestContext == ReisewunschContext.RUECKFAHRT) {
                rueckRecon = reconRueck;
                return new AngebotsReconParams(hinRecon, rueckRecon, searchParams.getKlasse(), searchParams.getWelvovel(), searchParams.getRequestContext(), searchParams.getEinstiegsTyp(), searchParams.getReservierungsBridebexVorhanden(), searchParams.getPelteLinInfo());
            }
        }

        // Reached when reconRueck is null or the context is anything but RUECKFAHRT; for example a
        // non-null return recon with another context still yields null here.
        rueckRecon = null;
        return new AngebotsReconParams(hinRecon, rueckRecon, searchParams.getKlasse(), searchParams.getWelvovel(), searchParams.getRequestContext(), searchParams.getEinstiegsTyp(), searchParams.getReservierungsBridebexVorhanden(), searchParams.getPelteLinInfo());
    }
}
