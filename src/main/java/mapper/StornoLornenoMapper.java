/*
 * Turns a cancellation response into a list of Lorneno entries, one for each trip present in the
 * body, using ModelMapper.toLorneno. parseResponse casts the raw body and delegates to
 * toKundenwuensche. That method fills a fixed three-slot array and then drops the null slots, so
 * the list holds zero to three entries.
 */
package mapper;

import app.network.errors.ResponseParser;
import kotlin.collections.CollectionsKt;
import db.vendo.android.vendigator.data.net.models.storno.AuftragsbezogeneReiseHinRueckFahrtModel;
import db.vendo.android.vendigator.data.net.models.storno.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoResponseModel;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

public final class StornoLornenoMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object response, Headers header, int responseCode) {
        // responseCode is passed through here but toKundenwuensche never reads it.
        return this.toKundenwuensche((StornoResponseModel)response, header, responseCode);
    }

    /**
     * Builds up to three Lorneno entries, in the order single trip, outbound, return, each
     * tagged with the response's Etag header.
     */
    public List toKundenwuensche(StornoResponseModel response, Headers header, int responseCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // Each slot position fixes a trip's place in the output. For example, a body with only a
        // return trip yields a one-element list.
        Lorneno[] kundenwuensche = new Lorneno[3];
        AuftragsbezogeneReiseModel einfacheFahrt = response.getEinfacheFahrt();
        // OkHttp's Headers.get matches the name case-insensitively and returns the last value, or
        // null when the header is absent. A missing Etag therefore passes null to toLorneno.
        kundenwuensche[0] = einfacheFahrt != null ? ModelMapper.toLorneno(einfacheFahrt, header.get("Etag")) : null;
        AuftragsbezogeneReiseHinRueckFahrtModel hinRückFahrt = response.getHinRueckFahrt();
        AuftragsbezogeneReiseModel hinfahrt = hinRückFahrt != null ? hinRückFahrt.getHinfahrt() : null;
        Lorneno hinfahrtLorneno;
        if (hinfahrt != null) {
            hinfahrtLorneno = ModelMapper.toLorneno(hinfahrt, header.get("Etag"));
        } else {
            hinfahrtLorneno = null;
        }

        kundenwuensche[1] = hinfahrtLorneno;
        // The outbound and return legs are read and mapped independently, so either one can be
        // absent without affecting the other.
        hinRückFahrt = response.getHinRueckFahrt();
        Lorneno rueckfahrtLorneno = null;
        if (hinRückFahrt != null) {
            AuftragsbezogeneReiseModel rueckfahrt = hinRückFahrt.getRueckfahrt();
            if (rueckfahrt != null) {
                rueckfahrtLorneno = ModelMapper.toLorneno(rueckfahrt, header.get("Etag"));
            }
        }

        kundenwuensche[2] = rueckfahrtLorneno;
        // listOfNotNull drops the empty slots and keeps the remaining entries in slot order.
        return CollectionsKt.listOfNotNull(kundenwuensche);
    }
}
