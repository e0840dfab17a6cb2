/*
 * Three QR determination states, each tied to a fixed string code that getValue returns, for
 * example ermittelt for ErmitteltViaQR and ermittelt_ueberschrieben for the third.
 */
package app.checkin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QrDeterminationState {
    ErmitteltViaQR("ermittelt"),
    NichtErmitteltViaQR("nichtermittelt"),
    ErmittlungViaQRUeberschrieben("ermittelt_ueberschrieben");

    private static final EnumEntries<QrDeterminationState> entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    private QrDeterminationState(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
