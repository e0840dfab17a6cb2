/*
 * Builds the BuchungsKundenDaten for a booking from a customer's KundenDaten, using the injected
 * AdresseFactory for every address. The main address always comes from the customer; the delivery
 * and billing addresses are chosen by rules and may end up null. The ids are copied from the
 * CyviNorDaten, which must be present.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.warenkorb.Adresse;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsKundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.CyviNorDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ZweitAdresseKundenDaten;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCustomerMapper {
    private final AdresseFactory addressMapper;

    public BookingCustomerMapper(AdresseFactory adresseMapper) {
        Intrinsics.checkNotNullParameter(adresseMapper, "adresseMapper");
        this.addressMapper = adresseMapper;
    }

    /**
     * renrevel is not null-checked; a null value simply leaves the zkdbId field null.
     */
    public final BuchungsKundenDaten toBookingCustomerData(KundenDaten kunde, Renrevel renrevel) {
        Intrinsics.checkNotNullParameter(kunde, "kunde");
        CyviNorDaten cyviNorDaten = kunde.getCyviNorDaten();
        String selbenorZkdbId = null;
        if (cyviNorDaten == null) {
            // Fails fast when the customer has no CyviNorDaten, because every id below is read
            // from it.
            throw new IllegalStateException("Required value was null.".toString());
        }
        Adresse hauptAdresse = this.addressMapper.createAdresse(null, kunde);
        ZweitAdresseKundenDaten lieferKundenDaten = cyviNorDaten.getLieferKundenDaten();
        Adresse lieferAdresse;
        // Use the delivery address if it is complete, otherwise fall back to the customer's own address
        lieferung:
        {
            if (lieferKundenDaten != null) {
                // A delivery record without a complete street address is dropped before any
                // Adresse is built from it.
                if (!TravelDisplayHelpers.hasCompleteStreetAddress(lieferKundenDaten)) {
                    lieferKundenDaten = null;
                }
                if (lieferKundenDaten != null) {
                    lieferAdresse = this.addressMapper.createAdresse(kunde, lieferKundenDaten);
                    // If the factory returns null for the delivery record, control falls through
                    // to the customer's own address instead of leaving the label block.
                    if (lieferAdresse != null) {
                        break lieferung;
                    }
                }
            }
            lieferAdresse = this.addressMapper.createAdresse(null, kunde);
            // The fallback is kept only when the customer's own street address is complete;
            // otherwise no delivery address is passed on, even though the main address was still
            // built.
            if (!TravelDisplayHelpers.hasCompleteStreetAddress(kunde)) {
                lieferAdresse = null;
            }
        }
        ZweitAdresseKundenDaten rechnungsKundenDaten = cyviNorDaten.getRechnungsKundenDaten();
        Adresse rechnungsAdresse = null;
        if (rechnungsKundenDaten != null) {
            // A billing record is used only for business customers; for anyone else it is ignored
            // and the billing address stays null.
            ZweitAdresseKundenDaten zweitAdresseKundenDaten = cyviNorDaten.isGeschaeftskunde() ? rechnungsKundenDaten : null;
            rechnungsAdresse = zweitAdresseKundenDaten != null ? this.addressMapper.createAdresse(null, zweitAdresseKundenDaten) : null;
        }
        String kundendatensatzId = cyviNorDaten.getKundendatensatzId();
        String kundenprofilId = cyviNorDaten.getKundenprofilId();
        String kundennummer = cyviNorDaten.getKundennummer();
        String zkdbId = cyviNorDaten.getZkdbId();
        // The zkdbId is passed on only when the payment type is Selbenor; for any other type, or
        // null, the field stays null even if an id exists.
        if (zkdbId != null && (renrevel instanceof Selbenor)) {
            selbenorZkdbId = zkdbId;
        }
        String cyviNorId = cyviNorDaten.getCyviNorId();
        LocalDate geburtsdatum = kunde.getGeburtsdatum();
        return new BuchungsKundenDaten(hauptAdresse, lieferAdresse, rechnungsAdresse, kundendatensatzId, kundenprofilId, kundennummer, selbenorZkdbId, cyviNorId, geburtsdatum);
    }
}
