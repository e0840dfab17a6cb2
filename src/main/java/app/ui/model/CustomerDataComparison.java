/*
 * Decides whether an entered form of address, title, first name and last name differ from a stored
 * KundenDaten record, returning true at the first difference found.
 */
package app.ui.model;

import app.device.StringUtilsKt;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomerDataComparison {

    public static final boolean isCustomerDataChanged(KundenDaten kundenDaten, FormOfAddressKey formOfAddressKey, String titel, String vorname, String nachname) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        Intrinsics.checkNotNullParameter(formOfAddressKey, "anrede");
        Intrinsics.checkNotNullParameter(vorname, "vorname");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        // Compared with !=, so a different FormOfAddressKey instance counts as a change even when
        // title and names match.
        if (formOfAddressKey != kundenDaten.getAnrede()) {
            return true;
        }
        String storedTitel = kundenDaten.getTitel();
        // Both titles pass through nullIfEmpty before areEqual, and a null title stays null on
        // either side.
        if (!Intrinsics.areEqual(titel != null ? StringUtilsKt.nullIfEmpty(titel) : null, storedTitel != null ? StringUtilsKt.nullIfEmpty(storedTitel) : null)) {
            return true;
        }
        // Names are compared exactly, so any difference in case or whitespace counts as a change.
        if (Intrinsics.areEqual(kundenDaten.getVorname(), vorname) && Intrinsics.areEqual(kundenDaten.getNachname(), nachname)) {
            return false;
        }
        return true;
    }
}
