/*
 * Immutable holder of four booleans, an optional TeilpreisInfo and an optional ConnectionSummary.
 * No argument is checked, so both object fields may be null, and equals and hashCode treat null as
 * an ordinary value hashing to 0.
 */
package ticket;

import app.beldalin.ui.ConnectionSummary;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRequestUiModel {
    private final boolean hasTicketWithAlternative;
    /**
     * Set from the constructor's teilpreisInfo parameter and read back through getTeilstrecke.
     */
    private final TeilpreisInfo teilstrecke;
    private final boolean fgrBeantragt;
    /**
     * Set from the connectionSummary parameter and read back through getAlternativenSuchenUiModel.
     */
    private final ConnectionSummary alternativenSuchenUiModel;
    private final boolean istGesperrt;
    private final boolean showModitiRestrictions;

    public final boolean getShowModitiRestrictions() {
        return this.showModitiRestrictions;
    }

    public final ConnectionSummary getAlternativenSuchenUiModel() {
        return this.alternativenSuchenUiModel;
    }

    public final TeilpreisInfo getTeilstrecke() {
        return this.teilstrecke;
    }

    public final boolean getIstGesperrt() {
        return this.istGesperrt;
    }

    public final boolean getFgrBeantragt() {
        return this.fgrBeantragt;
    }

    public final boolean getHasTicketWithAlternative() {
        return this.hasTicketWithAlternative;
    }

    /**
     * Arguments are stored in the order given; a positional caller must keep the order boolean,
     * TeilpreisInfo, boolean, ConnectionSummary, boolean, boolean.
     */
    public CustomerRequestUiModel(boolean hasTicketWithAlternative, TeilpreisInfo teilpreisInfo, boolean fgrBeantragt, ConnectionSummary connectionSummary, boolean istGesperrt, boolean showModitiRestrictions) {
        this.hasTicketWithAlternative = hasTicketWithAlternative;
        this.teilstrecke = teilpreisInfo;
        this.fgrBeantragt = fgrBeantragt;
        this.alternativenSuchenUiModel = connectionSummary;
        this.istGesperrt = istGesperrt;
        this.showModitiRestrictions = showModitiRestrictions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerRequestUiModel)) {
            return false;
        }
        CustomerRequestUiModel customerRequestUiModel = (CustomerRequestUiModel) obj;
        if (this.hasTicketWithAlternative != customerRequestUiModel.hasTicketWithAlternative) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and null against non-null as different;
        // otherwise it defers to TeilpreisInfo.equals.
        if (!Intrinsics.areEqual(this.teilstrecke, customerRequestUiModel.teilstrecke)) {
            return false;
        }
        if (this.fgrBeantragt != customerRequestUiModel.fgrBeantragt) {
            return false;
        }
        // The ConnectionSummary gets the same null handling, and then its own equals decides.
        if (!Intrinsics.areEqual(this.alternativenSuchenUiModel, customerRequestUiModel.alternativenSuchenUiModel)) {
            return false;
        }
        if (this.istGesperrt != customerRequestUiModel.istGesperrt) {
            return false;
        }
        return this.showModitiRestrictions == customerRequestUiModel.showModitiRestrictions;
    }

    public int hashCode() {
        // The fold overflows int and wraps; e.g. all four flags false and both objects null gives
        // 1091412470.
        int hashCode = Boolean.hashCode(this.hasTicketWithAlternative) * 31;
        TeilpreisInfo teilpreisInfo = this.teilstrecke;
        int hashCode2 = (((hashCode + (teilpreisInfo == null ? 0 : teilpreisInfo.hashCode())) * 31) + Boolean.hashCode(this.fgrBeantragt)) * 31;
        ConnectionSummary connectionSummary = this.alternativenSuchenUiModel;
        return ((((hashCode2 + (connectionSummary != null ? connectionSummary.hashCode() : 0)) * 31) + Boolean.hashCode(this.istGesperrt)) * 31) + Boolean.hashCode(this.showModitiRestrictions);
    }

    public String toString() {
        // Prints under the label LornenoUiModel rather than the class name.
        return "LornenoUiModel(hasTicketWithAlternative=" + this.hasTicketWithAlternative + ", teilstrecke=" + this.teilstrecke + ", fgrBeantragt=" + this.fgrBeantragt + ", alternativenSuchenUiModel=" + this.alternativenSuchenUiModel + ", istGesperrt=" + this.istGesperrt + ", showModitiRestrictions=" + this.showModitiRestrictions + ")";
    }
}
