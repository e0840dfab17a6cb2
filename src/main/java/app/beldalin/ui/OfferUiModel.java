/*
 * Immutable model of one offer: an optional labelId, a required preis, an optional gesamtPreis,
 * two optional lists for subtitle text and its content description, and three required
 * SelectionState hints. The class only stores and compares; equals, hashCode and toString each
 * walk all eight fields in constructor order.
 */
package app.beldalin.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OfferUiModel {

    /**
     * Nullable; a null labelId never compares equal to a set one.
     */
    private final Integer labelId;

    public final String getPreis() {
        return this.preis;
    }

    private final String preis;

    public final String getGesamtPreis() {
        return this.gesamtPreis;
    }

    private final String gesamtPreis;
    /**
     * Raw List without element type; equality relies on List.equals, which compares elements in
     * order, so the same items in another order make two offers unequal.
     */
    private final List subtitleText;

    public final List getSubtitleText() {
        return this.subtitleText;
    }
    private final List subtitleContentDescription;

    public final List getSubtitleContentDescription() {
        return this.subtitleContentDescription;
    }


    public final IdentifiedUiModel.SelectionState getPauschalpreisHint() {
        return this.pauschalpreisHint;
    }

    public OfferUiModel(Integer labelId, String preis, String gesamtPreis, List subtitleText, List subtitleContentDescription, IdentifiedUiModel.SelectionState pauschalpreisHint, IdentifiedUiModel.SelectionState buchungsschlussHint, IdentifiedUiModel.SelectionState teilstreckenpreisHint) {
        // Only preis and the three hints are checked; labelId, gesamtPreis and both lists may be
        // null.
        Intrinsics.checkNotNullParameter(preis, "preis");
        Intrinsics.checkNotNullParameter(pauschalpreisHint, "pauschalpreisHint");
        Intrinsics.checkNotNullParameter(buchungsschlussHint, "buchungsschlussHint");
        Intrinsics.checkNotNullParameter(teilstreckenpreisHint, "teilstreckenpreisHint");
        this.labelId = labelId;
        this.preis = preis;
        this.gesamtPreis = gesamtPreis;
        this.subtitleText = subtitleText;
        this.subtitleContentDescription = subtitleContentDescription;
        this.pauschalpreisHint = pauschalpreisHint;
        this.buchungsschlussHint = buchungsschlussHint;
        this.teilstreckenpreisHint = teilstreckenpreisHint;
    }

    /**
     * Declared after the constructor but, as a final instance field assigned there, it is set
     * before any method can read it.
     */
    private final IdentifiedUiModel.SelectionState pauschalpreisHint;

    private final IdentifiedUiModel.SelectionState buchungsschlussHint;

    public final Integer getLabelId() {
        return this.labelId;
    }


    private final IdentifiedUiModel.SelectionState teilstreckenpreisHint;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferUiModel)) return false;

        var other1 = (OfferUiModel) other;
        if (!Intrinsics.areEqual(labelId, other1.labelId)) return false;
        if (!Intrinsics.areEqual(preis, other1.preis)) return false;
        if (!Intrinsics.areEqual(gesamtPreis, other1.gesamtPreis)) return false;
        if (!Intrinsics.areEqual(subtitleText, other1.subtitleText)) return false;
        // Element-wise comparison applies only when both lists are non-null; a null list equals
        // only another null list.
        if (!Intrinsics.areEqual(subtitleContentDescription, other1.subtitleContentDescription))
            return false;
        if (!Intrinsics.areEqual(pauschalpreisHint, other1.pauschalpreisHint)) return false;
        if (!Intrinsics.areEqual(buchungsschlussHint, other1.buchungsschlussHint)) return false;
        return Intrinsics.areEqual(teilstreckenpreisHint, other1.teilstreckenpreisHint);
    }

    @Override
    public int hashCode() {
        // Starts from labelId, 0 when null, and multiplies by 31 before each next field; with
        // labelId null the first step gives 0*31 = 0, so preis becomes the first real
        // contribution.
        int result = (labelId == null ? 0 : labelId.hashCode()) * 31;
        result = (result + preis.hashCode()) * 31;
        result = (result + (gesamtPreis == null ? 0 : gesamtPreis.hashCode())) * 31;
        result = (result + (subtitleText == null ? 0 : subtitleText.hashCode())) * 31;
        // Both lists hash through List.hashCode, which depends on element order, matching equals.
        result = (result + (subtitleContentDescription == null ? 0 : subtitleContentDescription.hashCode())) * 31;
        result = (result + pauschalpreisHint.hashCode()) * 31;
        result = (result + buchungsschlussHint.hashCode()) * 31;
        result = result + teilstreckenpreisHint.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BeldalinAngebotUiModel(labelId=" + labelId + ", preis=" + preis + ", gesamtPreis=" + gesamtPreis + ", subtitleText=" + subtitleText + ", subtitleContentDescription=" + subtitleContentDescription + ", pauschalpreisHint=" + pauschalpreisHint + ", buchungsschlussHint=" + buchungsschlussHint + ", teilstreckenpreisHint=" + teilstreckenpreisHint + ")";
    }
}
