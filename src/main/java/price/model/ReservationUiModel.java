/*
 * Bundles the display values of one reservation: a list of ReservationConnectionUiModel sections,
 * a ChangeStatus, a list of note strings, a PreislascheUiModel, an optional
 * AlternativeSelectionUiModel and a TravellerHeaderUiModel. Instances come from the constructor or
 * from copy, and copyWithDefaults lets a caller replace chosen fields while the mask pulls the
 * rest from an existing instance before delegating to copy. getQuota and getHeadline return the
 * same references as getAlternative and getPreislasche. equals and hashCode walk all six fields in
 * order and use the nested models' own equals and hashCode, so sections and price panels are
 * compared by their contents.
 */
package price.model;

import app.offer.ui.ChangeStatus;

import app.ticketui.AlternativeSelectionUiModel;
import app.ticketui.TravellerHeaderUiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationUiModel {
    /**
     * Stored as the caller's list reference; List.equals then calls
     * ReservationConnectionUiModel.equals element by element in order.
     */
    private final List<ReservationConnectionUiModel> abschnitte;
    private final ChangeStatus state;
    private final List<String> notes;
    private final PreislascheUiModel preislasche;
    private final AlternativeSelectionUiModel alternative;
    private final TravellerHeaderUiModel reisendenHeader;

    public ReservationUiModel(
            List<ReservationConnectionUiModel> abschnitte,
            ChangeStatus state,
            List<String> notes,
            PreislascheUiModel preislasche,
            AlternativeSelectionUiModel alternative,
            TravellerHeaderUiModel reisendenHeader) {
        // Five of the six arguments are checked in this order and the first null one throws,
        // naming that parameter; alternative alone is stored unchecked.
        Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(preislasche, "preislasche");
        Intrinsics.checkNotNullParameter(reisendenHeader, "reisendenHeader");
        this.abschnitte = abschnitte;
        this.state = state;
        this.notes = notes;
        this.preislasche = preislasche;
        this.alternative = alternative;
        this.reisendenHeader = reisendenHeader;
    }

    // Every field whose bit is set in mask keeps the value of reservationUiModel.
    public static ReservationUiModel copyWithDefaults(
            ReservationUiModel reservationUiModel,
            List<ReservationConnectionUiModel> abschnitte,
            ChangeStatus state,
            List<String> notes,
            PreislascheUiModel preislasche,
            AlternativeSelectionUiModel alternative,
            TravellerHeaderUiModel reisendenHeader,
            int mask,
            Object obj) {
        // Example: mask 63 sets all six bits and returns an instance equal to reservationUiModel
        // whatever arguments were passed, even nulls; mask 8 keeps only preislasche and takes the
        // other five fields from the arguments.
        if ((mask & 1) != 0) {
            abschnitte = reservationUiModel.abschnitte;
        }

        if ((mask & 2) != 0) {
            state = reservationUiModel.state;
        }

        if ((mask & 4) != 0) {
            notes = reservationUiModel.notes;
        }

        if ((mask & 8) != 0) {
            preislasche = reservationUiModel.preislasche;
        }

        if ((mask & 16) != 0) {
            alternative = reservationUiModel.alternative;
        }

        if ((mask & 32) != 0) {
            reisendenHeader = reservationUiModel.reisendenHeader;
        }

        // copy applies the null checks again, so a cleared bit whose required argument is null
        // throws here; clearing bit 16 with a null alternative yields a copy without one.
        return reservationUiModel.copy(abschnitte, state, notes, preislasche, alternative, reisendenHeader);
    }

    public final ReservationUiModel copy(
            List<ReservationConnectionUiModel> abschnitte,
            ChangeStatus state,
            List<String> notes,
            PreislascheUiModel preislasche,
            AlternativeSelectionUiModel alternative,
            TravellerHeaderUiModel reisendenHeader) {
        Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(preislasche, "preislasche");
        Intrinsics.checkNotNullParameter(reisendenHeader, "reisendenHeader");
        // The new instance shares the lists and nested models passed in, so changing one of those
        // lists later also changes what this copy reports.
        return new ReservationUiModel(abschnitte, state, notes, preislasche, alternative, reisendenHeader);
    }

    public final List<ReservationConnectionUiModel> getAbschnitte() {
        return abschnitte;
    }

    public final AlternativeSelectionUiModel getAlternative() {
        return alternative;
    }

    public final List<String> getNotes() {
        return notes;
    }

    public final PreislascheUiModel getPreislasche() {
        return preislasche;
    }

    public final TravellerHeaderUiModel getReisendenHeader() {
        return reisendenHeader;
    }

    public final ChangeStatus getState() {
        return state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationUiModel)) {
            return false;
        }
        ReservationUiModel other = (ReservationUiModel) obj;
        if (!Intrinsics.areEqual(this.abschnitte, other.abschnitte)) {
            return false;
        }
        // state is compared by identity with != rather than through equals, while hashCode uses
        // state.hashCode().
        if (this.state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        // Delegates to PreislascheUiModel.equals, so two separately built price panels with equal
        // fields count as equal.
        if (!Intrinsics.areEqual(this.preislasche, other.preislasche)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternative, other.alternative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reisendenHeader, other.reisendenHeader)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each nested model adds its own hashCode, so hashing walks every section and the price
        // panel's items too; only alternative can add 0.
        int result = this.abschnitte.hashCode();
        int hash = result * 31;
        result = hash + this.state.hashCode();
        hash = result * 31;
        result = hash + this.notes.hashCode();
        hash = result * 31;
        result = hash + this.preislasche.hashCode();
        hash = result * 31;
        AlternativeSelectionUiModel alternativeSelectionUiModel = this.alternative;
        // A null alternative adds 0, so a model without one hashes as if that field's hash were 0.
        result = hash + (alternativeSelectionUiModel == null ? 0 : alternativeSelectionUiModel.hashCode());
        hash = result * 31;
        result = hash + this.reisendenHeader.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Nested lists and models print through their own toString, so the string includes every
        // section and the full price panel.
        return "ReservationUiModel(abschnitte=" + this.abschnitte + ", state=" + this.state + ", notes=" + this.notes + ", preislasche=" + this.preislasche + ", alternative=" + this.alternative + ", reisendenHeader=" + this.reisendenHeader + ")";
    }

    /** copyWithDefaults under the name the reservation mapper calls it by. */
    public static ReservationUiModel copy$default(ReservationUiModel reservationUiModel, List<ReservationConnectionUiModel> abschnitte,
            ChangeStatus state, List<String> notes, PreislascheUiModel preislasche, AlternativeSelectionUiModel alternative,
            TravellerHeaderUiModel reisendenHeader, int mask, Object obj) {
        // Arguments go through unchanged, so the mask bits and null rules are exactly those of
        // copyWithDefaults.
        return copyWithDefaults(reservationUiModel, abschnitte, state, notes, preislasche, alternative, reisendenHeader, mask, obj);
    }

    /** The alternative's choice (the contingent or the points), as the reservation mapper names it. */
    public final AlternativeSelectionUiModel getQuota() {
        // Returns the same reference as getAlternative, so it is null whenever alternative is.
        return alternative;
    }

    /** The price panel, as the reservation mapper names it. */
    public final PreislascheUiModel getHeadline() {
        // Returns the same reference as getPreislasche and is never null, since the constructor
        // checks preislasche.
        return preislasche;
    }
}
