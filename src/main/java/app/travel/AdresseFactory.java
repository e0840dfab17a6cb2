/*
 * Builds a cart Adresse from AddressData, taking the four name fields either all from the address
 * data or all from an optional KundenDaten fallback. The seven postal and company fields go
 * through StringUtilsKt.trimToNull before everything is handed to the Adresse constructor. The
 * static $default variant lets callers omit the fallback, which then becomes null.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.domain.model.warenkorb.Adresse;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;

import app.device.StringUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdresseFactory {

    /**
     * Builds an Adresse from given AddressData,
     * @param fallback supplies title, salutation and name if addressData has no name.
     */
    public final Adresse createAdresse(KundenDaten fallback, AddressData addressData) {
        Intrinsics.checkNotNullParameter(addressData, "addressData");
        final String titel;
        final FormOfAddressKey anrede;
        final String vorname;
        final String nachname;
        // Each name field repeats the same hasAnyName test on the same addressData, so titel,
        // anrede, vorname and nachname come together from one source and are not mixed field by
        // field. With no name in addressData and a null fallback, all four are null.
        if (TravelDisplayHelpers.hasAnyName(addressData)) {
            titel = addressData.getTitel();
        } else {
            titel = (fallback != null) ? fallback.getTitel() : null;
        }
        if (TravelDisplayHelpers.hasAnyName(addressData)) {
            anrede = addressData.getAnrede();
        } else {
            anrede = (fallback != null) ? fallback.getAnrede() : null;
        }
        if (TravelDisplayHelpers.hasAnyName(addressData)) {
            vorname = addressData.getVorname();
        } else {
            vorname = (fallback != null) ? fallback.getVorname() : null;
        }
        if (TravelDisplayHelpers.hasAnyName(addressData)) {
            nachname = addressData.getNachname();
        } else {
            nachname = (fallback != null) ? fallback.getNachname() : null;
        }
        // The email is taken as it stands, with no trimming, unlike the address fields below.
        String email = addressData.getEmail();

        // A null field skips the trimToNull call and stays null.
        String strasse = addressData.getStrasse();
        if (strasse != null) {
            strasse = StringUtilsKt.trimToNull(strasse);
        }
        String plz = addressData.getPlz();
        if (plz != null) {
            plz = StringUtilsKt.trimToNull(plz);
        }
        String stadt = addressData.getStadt();
        if (stadt != null) {
            stadt = StringUtilsKt.trimToNull(stadt);
        }
        String land = addressData.getLand();
        if (land != null) {
            land = StringUtilsKt.trimToNull(land);
        }

        String adresszusatz = addressData.getAdresszusatz();
        if (adresszusatz != null) {
            adresszusatz = StringUtilsKt.trimToNull(adresszusatz);
        }
        String postfach = addressData.getPostfach();
        if (postfach != null) {
            postfach = StringUtilsKt.trimToNull(postfach);
        }
        String firma = addressData.getFirma();
        if (firma != null) {
            firma = StringUtilsKt.trimToNull(firma);
        }
        // The constructor takes anrede first and titel fifth, after email, so its argument order
        // differs from the order the locals are filled in.
        return new Adresse(anrede, vorname, nachname, email, titel, strasse, plz, stadt, land, adresszusatz, postfach, firma);
    }

    public static Adresse createAdresse$default(AdresseFactory adresseFactory, KundenDaten kundenDaten, AddressData addressData, int i, Object obj) {
        // Bit 1 of the mask marks an omitted fallback: with i = 1 the given kundenDaten is
        // discarded and createAdresse runs with null, so the name fields can then come only from
        // addressData.
        if ((i & 1) != 0) {
            kundenDaten = null;
        }
        return adresseFactory.createAdresse(kundenDaten, addressData);
    }
}
