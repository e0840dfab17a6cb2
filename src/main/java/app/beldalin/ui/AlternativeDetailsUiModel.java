/*
 * Immutable value holder for two display strings, verbindungsDate and verbindungsDuration, both
 * rejected if null at construction. Equality, hash and text form are derived from both strings in
 * declaration order, so two instances built from equal strings are interchangeable as map keys or
 * in list diffing.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeDetailsUiModel {

    private final String verbindungsDate;

    private final String verbindungsDuration;

    /**
     * Both checks run before any field is set, so a null argument throws and no half-built
     * instance escapes.
     */
    public AlternativeDetailsUiModel(String verbindungsDate, String verbindungsDuration) {
        Intrinsics.checkNotNullParameter(verbindungsDate, "verbindungsDate");
        Intrinsics.checkNotNullParameter(verbindungsDuration, "verbindungsDuration");
        this.verbindungsDate = verbindungsDate;
        this.verbindungsDuration = verbindungsDuration;
    }

    public final String getVerbindungsDate() {
        return this.verbindungsDate;
    }

    public final String getVerbindungsDuration() {
        return this.verbindungsDuration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlternativeDetailsUiModel)) {
            return false;
        }
        AlternativeDetailsUiModel alternativeDetailsUiModel = (AlternativeDetailsUiModel) other;
        if (!Intrinsics.areEqual(this.verbindungsDate, alternativeDetailsUiModel.verbindungsDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsDuration, alternativeDetailsUiModel.verbindungsDuration)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination; for date "a" and duration "b" it gives 97 * 31 + 98 =
     * 3105.
     */
    public int hashCode() {
        return (this.verbindungsDate.hashCode() * 31) + this.verbindungsDuration.hashCode();
    }

    public String toString() {
        return "AlternativeDetailsUiModel(verbindungsDate=" + this.verbindungsDate + ", verbindungsDuration=" + this.verbindungsDuration + ")";
    }
}
