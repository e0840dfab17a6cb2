package app.confirmation.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for one refund line: leistung, betrag, a displayed code and a plain code
 * for copying, all required strings. equals, hashCode and toString use the four fields in that
 * order. Only betrag has a getter in this class.
 */
public final class VelvilixRueckerstattungUiModel {

    private final String betrag;
    private final String velvilixCode;
    private final String leistung;
    private final String plainVelvilixCodeToCopy;

    /**
     * velvilixCode and plainVelvilixCodeToCopy are kept apart and both take part in equality.
     */
    public VelvilixRueckerstattungUiModel(String leistung, String betrag, String velvilixCode, String plainVelvilixCodeToCopy) {
        // Each null argument is rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(leistung, "leistung");
        Intrinsics.checkNotNullParameter(betrag, "betrag");
        Intrinsics.checkNotNullParameter(velvilixCode, "velvilixCode");
        Intrinsics.checkNotNullParameter(plainVelvilixCodeToCopy, "plainVelvilixCodeToCopy");
        this.leistung = leistung;
        this.betrag = betrag;
        this.velvilixCode = velvilixCode;
        this.plainVelvilixCodeToCopy = plainVelvilixCodeToCopy;
    }

    /**
     * The only accessor in this class; the other three fields take part solely in equals, hashCode
     * and toString.
     */
    public final String getBetrag() {
        return this.betrag;
    }

    /**
     * Fields are compared in constructor order, and the first differing one ends the check.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelvilixRueckerstattungUiModel)) {
            return false;
        }
        VelvilixRueckerstattungUiModel velvilixRueckerstattungUiModel = (VelvilixRueckerstattungUiModel) other;
        if (!Intrinsics.areEqual(this.leistung, velvilixRueckerstattungUiModel.leistung)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.betrag, velvilixRueckerstattungUiModel.betrag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.velvilixCode, velvilixRueckerstattungUiModel.velvilixCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.plainVelvilixCodeToCopy, velvilixRueckerstattungUiModel.plainVelvilixCodeToCopy);
    }

    public int hashCode() {
        // leistung is weighted by 31 cubed and plainVelvilixCodeToCopy by 1, so swapping two field
        // values normally changes the hash.
        return (((((this.leistung.hashCode() * 31) + this.betrag.hashCode()) * 31) + this.velvilixCode.hashCode()) * 31) + this.plainVelvilixCodeToCopy.hashCode();
    }

    public String toString() {
        return "VelvilixRueckerstattungUiModel(leistung=" + this.leistung + ", betrag=" + this.betrag + ", velvilixCode=" + this.velvilixCode + ", plainVelvilixCodeToCopy=" + this.plainVelvilixCodeToCopy + ")";
    }
}
