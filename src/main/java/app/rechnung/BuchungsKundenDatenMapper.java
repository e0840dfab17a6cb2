/*
 * Turns a booking-customer network model into a domain BuchungsKundenDaten. parseResponse is the
 * ResponseParser entry point: it casts the raw response and passes it to toBuchungsKundenDaten.
 * That method keeps the invoice-fetched flag as it is and builds the address with toAdresse.
 * toAdresse asks isComplete first, so the result holds either a full address or none.
 */
package app.rechnung;

import db.vendo.android.vendigator.data.net.models.rechnung.BuchungskundendatenModel;
import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class BuchungsKundenDatenMapper implements ResponseParser {

    /**
     * True only when first name, last name, street, postcode, city and country are all non-null
     * and non-empty; the street goes through StringsKt.isBlank instead of a length check.
     */
    public final boolean isComplete(BuchungskundendatenModel buchungsKundenDaten) {
        Intrinsics.checkNotNullParameter(buchungsKundenDaten, "buchungsKundenDaten");
        return !(buchungsKundenDaten.getVorname() == null || buchungsKundenDaten.getVorname().length() == 0) && !(buchungsKundenDaten.getNachname() == null || buchungsKundenDaten.getNachname().length() == 0) && !(buchungsKundenDaten.getStrasse() == null || StringsKt.isBlank(buchungsKundenDaten.getStrasse())) && !(buchungsKundenDaten.getPlz() == null || buchungsKundenDaten.getPlz().length() == 0) && !(buchungsKundenDaten.getOrt() == null || buchungsKundenDaten.getOrt().length() == 0) && !(buchungsKundenDaten.getLand() == null || buchungsKundenDaten.getLand().length() == 0);
    }

    /**
     * Returns null unless isComplete passes. For example, a model with a blank street and every
     * other field set yields no address at all rather than a partial one.
     */
    public final Adresse toAdresse(BuchungskundendatenModel buchungsKundenDaten) {
        Intrinsics.checkNotNullParameter(buchungsKundenDaten, "buchungsKundenDaten");
        if (isComplete(buchungsKundenDaten)) {
            // Both ID strings are fixed texts. A missing version becomes 0, and a missing
            // salutation stays null without going through the FormOfAddressKey lookup. The two
            // null arguments and the trailing true are passed as constants.
            return new Adresse("auftrags adresse has no adresseId", "auftrags adresse has no kundendatensatzId", buchungsKundenDaten.getVersion() == null ? 0 : buchungsKundenDaten.getVersion().intValue(), buchungsKundenDaten.getAnrede() == null ? null : FormOfAddressKey.Companion.get(buchungsKundenDaten.getAnrede()), buchungsKundenDaten.getTitel(), buchungsKundenDaten.getNachname(), buchungsKundenDaten.getVorname(), buchungsKundenDaten.getStrasse(), buchungsKundenDaten.getPlz(), buchungsKundenDaten.getOrt(), null, buchungsKundenDaten.getLand(), buchungsKundenDaten.getAdresszusatz(), null, buchungsKundenDaten.getFirma(), true);
        }
        return null;
    }

    public BuchungsKundenDaten toBuchungsKundenDaten(BuchungskundendatenModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return new BuchungsKundenDaten(response.getRechnungabgerufen(), toAdresse(response));
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        // The cast expects a BuchungskundendatenModel; any other type throws ClassCastException.
        return toBuchungsKundenDaten((BuchungskundendatenModel) response, headers, statusCode);
    }
}
