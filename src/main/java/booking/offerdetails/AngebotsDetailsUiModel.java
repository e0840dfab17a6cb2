/*
 * Groups one required content model, one optional content model, a required list that the getter
 * types as WelvovelInfoUiModel, and an optional message string. equals, hashCode and toString
 * cover all four fields in constructor order, so two instances are equal only when their nested
 * models and list match in value.
 */
package booking.offerdetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AngebotsDetailsUiModel {
    private final AngebotsDetailsContentUiModel hinfahrt;
    private final String fehlendesTelrotiaMeldung;
    private final List welvovel;
    private final AngebotsDetailsContentUiModel rueckFahrt;

    /**
     * welvovel and hinfahrt must be non-null; rueckFahrt and the message may be null.
     */
    public AngebotsDetailsUiModel(List welvovel, AngebotsDetailsContentUiModel hinfahrt, AngebotsDetailsContentUiModel rueckFahrt, String fehlendesTelrotiaMeldung) {
        Intrinsics.checkNotNullParameter(welvovel, "welvovel");
        Intrinsics.checkNotNullParameter(hinfahrt, "hinfahrt");
        this.welvovel = welvovel;
        this.hinfahrt = hinfahrt;
        this.rueckFahrt = rueckFahrt;
        this.fehlendesTelrotiaMeldung = fehlendesTelrotiaMeldung;
    }

    public final AngebotsDetailsContentUiModel getHinfahrt() {
        return this.hinfahrt;
    }

    /**
     * The raw list is returned typed as WelvovelInfoUiModel, with no element check when the model
     * is built.
     */
    public final List<WelvovelInfoUiModel> getWelvovel() {
        return this.welvovel;
    }

    public final AngebotsDetailsContentUiModel getRueckFahrt() {
        return this.rueckFahrt;
    }

    public final String getFehlendesTelrotiaMeldung() {
        return this.fehlendesTelrotiaMeldung;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AngebotsDetailsUiModel)) {
            return false;
        }
        AngebotsDetailsUiModel angebotsDetailsUiModel = (AngebotsDetailsUiModel) obj;
        // List equality compares elements in order, and each element's own equals decides the
        // match.
        if (!Intrinsics.areEqual(this.welvovel, angebotsDetailsUiModel.welvovel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hinfahrt, angebotsDetailsUiModel.hinfahrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rueckFahrt, angebotsDetailsUiModel.rueckFahrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fehlendesTelrotiaMeldung, angebotsDetailsUiModel.fehlendesTelrotiaMeldung)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with empty welvovel (hash 1): (1*31 + h)*31 + r, then *31 + m, where null parts
        // count as 0.
        int hashHinfahrt = ((this.welvovel.hashCode() * 31) + this.hinfahrt.hashCode()) * 31;
        AngebotsDetailsContentUiModel rueckFahrt = this.rueckFahrt;
        int hashRueckFahrt = (hashHinfahrt + (rueckFahrt == null ? 0 : rueckFahrt.hashCode())) * 31;
        String fehlendesTelrotiaMeldung = this.fehlendesTelrotiaMeldung;
        return hashRueckFahrt + (fehlendesTelrotiaMeldung != null ? fehlendesTelrotiaMeldung.hashCode() : 0);
    }

    @Override
    public String toString() {
        List welvovel = this.welvovel;
        AngebotsDetailsContentUiModel hinfahrt = this.hinfahrt;
        AngebotsDetailsContentUiModel rueckFahrt = this.rueckFahrt;
        String fehlendesTelrotiaMeldung = this.fehlendesTelrotiaMeldung;
        return "AngebotsDetailsUiModel(welvovel=" + welvovel + ", hinfahrt=" + hinfahrt + ", rueckFahrt=" + rueckFahrt + ", fehlendesTelrotiaMeldung=" + fehlendesTelrotiaMeldung + ")";
    }
}
