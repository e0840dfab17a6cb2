/*
 * Groups a list of entries with an optional direction text and an optional integer hint into one
 * immutable value that also serves as a CancellableModel. Equality and hash combine all three
 * fields, and the list is stored by reference exactly as passed in.
 */
package cancellation.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableServiceList implements CancellableModel {
    private final String auftragFahrtrichtung;
    private final List leistungen;
    private final Integer stornoHintText;

    public CancellableServiceList(String auftragFahrtrichtung, List leistungen, Integer stornoHintText) {
        // Only the list is required; the direction text and hint may be null.
        Intrinsics.checkNotNullParameter(leistungen, "leistungen");
        this.auftragFahrtrichtung = auftragFahrtrichtung;
        this.leistungen = leistungen;
        this.stornoHintText = stornoHintText;
    }

    public final String getAuftragFahrtrichtung() {
        return this.auftragFahrtrichtung;
    }

    public final List getLeistungen() {
        return this.leistungen;
    }

    public final Integer getStornoHintText() {
        return this.stornoHintText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancellableServiceList)) {
            return false;
        }
        CancellableServiceList cancellableServiceList = (CancellableServiceList) other;
        if (!Intrinsics.areEqual(this.auftragFahrtrichtung, cancellableServiceList.auftragFahrtrichtung)) {
            return false;
        }
        // For standard List implementations, list equality is element-wise, so two wrappers around
        // equal lists compare equal.
        if (!Intrinsics.areEqual(this.leistungen, cancellableServiceList.leistungen)) {
            return false;
        }
        return Intrinsics.areEqual(this.stornoHintText, cancellableServiceList.stornoHintText);
    }

    public int hashCode() {
        String auftragFahrtrichtung = this.auftragFahrtrichtung;
        // A null direction contributes 0. Example: with a null direction and a null hint, the hash
        // is leistungen.hashCode() * 31.
        int hashCode = (((auftragFahrtrichtung == null ? 0 : auftragFahrtrichtung.hashCode()) * 31) + this.leistungen.hashCode()) * 31;
        Integer stornoHintText = this.stornoHintText;
        return hashCode + (stornoHintText != null ? stornoHintText.hashCode() : 0);
    }

    public String toString() {
        String auftragFahrtrichtung = this.auftragFahrtrichtung;
        List leistungen = this.leistungen;
        Integer stornoHintText = this.stornoHintText;
        return "StornierbareLeistungenUiModel(auftragFahrtrichtung=" + auftragFahrtrichtung + ", leistungen=" + leistungen + ", stornoHintText=" + stornoHintText + ")";
    }
}
