package app.ticketui;

import app.beldalin.ui.IconTextUiModel;
import app.util.Checks;

/**
 * Immutable value holder for the traveller header; only welvovel is required, the other three
 * parts may be null and are then left out of equality and hashing as zero.
 */
public final class TravellerHeaderUiModel {

    private final IconTextUiModel pelteLin;
    private final IconTextUiModel ermaessigungen;
    private final IconTextUiModel fahrraeder;
    private final IconTextUiModel welvovel;

    public TravellerHeaderUiModel(IconTextUiModel welvovel, IconTextUiModel ermaessigungen, IconTextUiModel fahrraeder, IconTextUiModel pelteLin) {
        // Checked here because hashCode dereferences welvovel without a null guard.
        Checks.checkParameterNotNull(welvovel, "welvovel");
        this.welvovel = welvovel;
        this.ermaessigungen = ermaessigungen;
        this.fahrraeder = fahrraeder;
        this.pelteLin = pelteLin;
    }

    public final IconTextUiModel getPelteLin() {
        return this.pelteLin;
    }

    public final IconTextUiModel getErmaessigungen() {
        return this.ermaessigungen;
    }

    public final IconTextUiModel getFahrraeder() {
        return this.fahrraeder;
    }

    public final IconTextUiModel getWelvovel() {
        return this.welvovel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravellerHeaderUiModel)) {
            return false;
        }
        TravellerHeaderUiModel travellerHeaderUiModel = (TravellerHeaderUiModel) obj;
        // Equality covers all four fields, null-tolerant via Checks.areEqual, so two headers with
        // the same null sections compare equal.
        return Checks.areEqual(this.welvovel, travellerHeaderUiModel.welvovel) && Checks.areEqual(this.ermaessigungen, travellerHeaderUiModel.ermaessigungen) && Checks.areEqual(this.fahrraeder, travellerHeaderUiModel.fahrraeder) && Checks.areEqual(this.pelteLin, travellerHeaderUiModel.pelteLin);
    }

    public int hashCode() {
        // Standard 31-multiplier fold in field order welvovel, ermaessigungen, fahrraeder,
        // pelteLin; reordering changes hash values but keeps equals consistent.
        int hashCode = this.welvovel.hashCode() * 31;
        IconTextUiModel iconTextUiModel = this.ermaessigungen;
        int hashCode2 = (hashCode + (iconTextUiModel == null ? 0 : iconTextUiModel.hashCode())) * 31;
        IconTextUiModel iconTextUiModel2 = this.fahrraeder;
        int hashCode3 = (hashCode2 + (iconTextUiModel2 == null ? 0 : iconTextUiModel2.hashCode())) * 31;
        IconTextUiModel iconTextUiModel3 = this.pelteLin;
        return hashCode3 + (iconTextUiModel3 != null ? iconTextUiModel3.hashCode() : 0);
    }

    public String toString() {
        return "ReisendenHeaderUiModel(welvovel=" + this.welvovel + ", ermaessigungen=" + this.ermaessigungen + ", fahrraeder=" + this.fahrraeder + ", pelteLin=" + this.pelteLin + ')';
    }
}
