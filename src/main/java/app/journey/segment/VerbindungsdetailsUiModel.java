/*
 * Gathers everything a connection detail view shows: the formatted date and its description text,
 * the duration, an optional trip note, the ordered list of segment rows, offer messages, flags for
 * alternative connection and unmatched reservation, a progress refresh interval and an optional
 * note. Every field is final, so changes go through copy, which builds a new instance after the
 * same null checks as the constructor. copyWithDefaults$default lets a caller name only the fields
 * to change by setting mask bits, and takes the rest from the source model before calling copy.
 * equals and hashCode cover all ten fields.
 */
package app.journey.segment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungsdetailsUiModel {

    /**
     * The shown date and its description text are both required.
     */
    private final String verbindungsDatum;

    private final String verbindungsDatumContentDescription;

    private final String verbindungsDuration;

    /**
     * Optional: null means no trip note, and equals and hashCode handle it null-aware.
     */
    private final VerbindungsdetailsTripNotizUiModel verbindungsdetailsTripNotizUiModel;

    /**
     * The segment rows in display order. The list may mix any AbschnittUiModel subclasses, and
     * comparing two models compares the lists element by element, mutable flags such as isInPast
     * included.
     */
    private final List<? extends AbschnittUiModel> verbindungsAbschnitte;

    private final boolean isAlternativeConnection;

    private final List<String> angebotsMeldungen;

    private final boolean hasUnmatchedReservation;

    /**
     * Compared with != and hashed with Long.hashCode, which folds the high and low 32 bits
     * together.
     */
    private final long progressUpdateInterval;

    /**
     * Optional note string, the last field in equals and hashCode.
     */
    private final String echtzeitNotiz;

    /**
     * Rejects null for the date, its description, the duration and both lists; the trip note and
     * echtzeitNotiz may be null.
     */
    public VerbindungsdetailsUiModel(String verbindungsDatum, String verbindungsDatumContentDescription, String verbindungsDuration, VerbindungsdetailsTripNotizUiModel verbindungsdetailsTripNotizUiModel, List<? extends AbschnittUiModel> verbindungsAbschnitte, boolean isAlternativeConnection, List<String> angebotsMeldungen, boolean hasUnmatchedReservation, long progressUpdateInterval, String echtzeitNotiz) {
        Intrinsics.checkNotNullParameter(verbindungsDatum, "verbindungsDatum");
        Intrinsics.checkNotNullParameter(verbindungsDatumContentDescription, "verbindungsDatumContentDescription");
        Intrinsics.checkNotNullParameter(verbindungsDuration, "verbindungsDuration");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitte, "verbindungsAbschnitte");
        Intrinsics.checkNotNullParameter(angebotsMeldungen, "angebotsMeldungen");
        this.verbindungsDatum = verbindungsDatum;
        this.verbindungsDatumContentDescription = verbindungsDatumContentDescription;
        this.verbindungsDuration = verbindungsDuration;
        this.verbindungsdetailsTripNotizUiModel = verbindungsdetailsTripNotizUiModel;
        this.verbindungsAbschnitte = verbindungsAbschnitte;
        this.isAlternativeConnection = isAlternativeConnection;
        this.angebotsMeldungen = angebotsMeldungen;
        this.hasUnmatchedReservation = hasUnmatchedReservation;
        this.progressUpdateInterval = progressUpdateInterval;
        this.echtzeitNotiz = echtzeitNotiz;
    }

    // Each set bit in the mask keeps the source's value instead of the given argument.
    public static /* synthetic */ VerbindungsdetailsUiModel copyWithDefaults$default(VerbindungsdetailsUiModel source, String verbindungsDatum, String verbindungsDatumContentDescription, String verbindungsDuration, VerbindungsdetailsTripNotizUiModel verbindungsdetailsTripNotizUiModel, List verbindungsAbschnitte, boolean isAlternativeConnection, List angebotsMeldungen, boolean hasUnmatchedReservation, long progressUpdateInterval, String echtzeitNotiz, int mask, Object marker) {
        // Each bit maps to one parameter in order, from 1 for verbindungsDatum up to 512 for
        // echtzeitNotiz. For example, mask 513 keeps the source's date and echtzeitNotiz and takes
        // the other eight values from the arguments, while mask 1023 reproduces the source's
        // values. The marker argument is never read.
        return source.copy((mask & 1) != 0 ? source.verbindungsDatum : verbindungsDatum, (mask & 2) != 0 ? source.verbindungsDatumContentDescription : verbindungsDatumContentDescription, (mask & 4) != 0 ? source.verbindungsDuration : verbindungsDuration, (mask & 8) != 0 ? source.verbindungsdetailsTripNotizUiModel : verbindungsdetailsTripNotizUiModel, (mask & 16) != 0 ? source.verbindungsAbschnitte : verbindungsAbschnitte, (mask & 32) != 0 ? source.isAlternativeConnection : isAlternativeConnection, (mask & 64) != 0 ? source.angebotsMeldungen : angebotsMeldungen, (mask & 128) != 0 ? source.hasUnmatchedReservation : hasUnmatchedReservation, (mask & 256) != 0 ? source.progressUpdateInterval : progressUpdateInterval, (mask & 512) != 0 ? source.echtzeitNotiz : echtzeitNotiz);
    }

    /**
     * Runs the same null checks as the constructor before it builds the new instance. The lists
     * are handed over as the same references, not copied, so the source and the copy share them.
     */
    public final VerbindungsdetailsUiModel copy(String verbindungsDatum, String verbindungsDatumContentDescription, String verbindungsDuration, VerbindungsdetailsTripNotizUiModel verbindungsdetailsTripNotizUiModel, List<? extends AbschnittUiModel> verbindungsAbschnitte, boolean isAlternativeConnection, List<String> angebotsMeldungen, boolean hasUnmatchedReservation, long progressUpdateInterval, String echtzeitNotiz) {
        Intrinsics.checkNotNullParameter(verbindungsDatum, "verbindungsDatum");
        Intrinsics.checkNotNullParameter(verbindungsDatumContentDescription, "verbindungsDatumContentDescription");
        Intrinsics.checkNotNullParameter(verbindungsDuration, "verbindungsDuration");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitte, "verbindungsAbschnitte");
        Intrinsics.checkNotNullParameter(angebotsMeldungen, "angebotsMeldungen");
        return new VerbindungsdetailsUiModel(verbindungsDatum, verbindungsDatumContentDescription, verbindungsDuration, verbindungsdetailsTripNotizUiModel, verbindungsAbschnitte, isAlternativeConnection, angebotsMeldungen, hasUnmatchedReservation, progressUpdateInterval, echtzeitNotiz);
    }

    public final List<String> getAngebotsMeldungen() {
        return this.angebotsMeldungen;
    }

    public final String getEchtzeitNotiz() {
        return this.echtzeitNotiz;
    }

    public final boolean hasUnmatchedReservation() {
        return this.hasUnmatchedReservation;
    }

    /**
     * Stops at the first differing field in declaration order. The boolean and long fields are
     * compared directly and the rest null-aware, so two models with equal segment lists but
     * different refresh intervals are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbindungsdetailsUiModel)) {
            return false;
        }
        VerbindungsdetailsUiModel verbindungsdetailsUiModel = (VerbindungsdetailsUiModel) obj;
        if (!Intrinsics.areEqual(this.verbindungsDatum, verbindungsdetailsUiModel.verbindungsDatum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsDatumContentDescription, verbindungsdetailsUiModel.verbindungsDatumContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsDuration, verbindungsdetailsUiModel.verbindungsDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsdetailsTripNotizUiModel, verbindungsdetailsUiModel.verbindungsdetailsTripNotizUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsAbschnitte, verbindungsdetailsUiModel.verbindungsAbschnitte)) {
            return false;
        }
        if (this.isAlternativeConnection != verbindungsdetailsUiModel.isAlternativeConnection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebotsMeldungen, verbindungsdetailsUiModel.angebotsMeldungen)) {
            return false;
        }
        if (this.hasUnmatchedReservation != verbindungsdetailsUiModel.hasUnmatchedReservation) {
            return false;
        }
        if (this.progressUpdateInterval != verbindungsdetailsUiModel.progressUpdateInterval) {
            return false;
        }
        if (!Intrinsics.areEqual(this.echtzeitNotiz, verbindungsdetailsUiModel.echtzeitNotiz)) {
            return false;
        }
        return true;
    }

    public final long getProgressUpdateInterval() {
        return this.progressUpdateInterval;
    }

    /**
     * Returns the stored list itself, so callers see the same rows that this model's equality
     * compares.
     */
    public final List<? extends AbschnittUiModel> getVerbindungsAbschnitte() {
        return this.verbindungsAbschnitte;
    }

    public final String getVerbindungsDatum() {
        return this.verbindungsDatum;
    }

    /**
     * A 31-fold in declaration order, starting from the three required strings. The optional trip
     * note and echtzeitNotiz add 0 when null, the lists add their List.hashCode, and the flags add
     * 1231 or 1237.
     */
    public int hashCode() {
        int durationHash = ((((this.verbindungsDatum.hashCode() * 31) + this.verbindungsDatumContentDescription.hashCode()) * 31) + this.verbindungsDuration.hashCode()) * 31;
        VerbindungsdetailsTripNotizUiModel tripNotiz = this.verbindungsdetailsTripNotizUiModel;
        int i = 0;
        int intervalHash = (((((((((((durationHash + (tripNotiz == null ? 0 : tripNotiz.hashCode())) * 31) + this.verbindungsAbschnitte.hashCode()) * 31) + Boolean.hashCode(this.isAlternativeConnection)) * 31) + this.angebotsMeldungen.hashCode()) * 31) + Boolean.hashCode(this.hasUnmatchedReservation)) * 31) + Long.hashCode(this.progressUpdateInterval)) * 31;
        String echtzeitNotiz = this.echtzeitNotiz;
        if (echtzeitNotiz != null) {
            i = echtzeitNotiz.hashCode();
        }
        // echtzeitNotiz is added without a final multiply because it is the last field.
        return intervalHash + i;
    }

    public final String getVerbindungsDatumContentDescription() {
        return this.verbindungsDatumContentDescription;
    }

    public final String getVerbindungsDuration() {
        return this.verbindungsDuration;
    }

    public final VerbindungsdetailsTripNotizUiModel getVerbindungsdetailsTripNotizUiModel() {
        return this.verbindungsdetailsTripNotizUiModel;
    }

    public final boolean isAlternativeConnection() {
        return this.isAlternativeConnection;
    }

    public String toString() {
        return "VerbindungsdetailsUiModel(verbindungsDatum=" + this.verbindungsDatum + ", verbindungsDatumContentDescription=" + this.verbindungsDatumContentDescription + ", verbindungsDuration=" + this.verbindungsDuration + ", verbindungsdetailsTripNotizUiModel=" + this.verbindungsdetailsTripNotizUiModel + ", verbindungsAbschnitte=" + this.verbindungsAbschnitte + ", isAlternativeConnection=" + this.isAlternativeConnection + ", angebotsMeldungen=" + this.angebotsMeldungen + ", hasUnmatchedReservation=" + this.hasUnmatchedReservation + ", progressUpdateInterval=" + this.progressUpdateInterval + ", echtzeitNotiz=" + this.echtzeitNotiz + ")";
    }
}
