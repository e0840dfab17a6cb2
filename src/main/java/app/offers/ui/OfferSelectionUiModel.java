/*
 * Immutable state for offer selection: the raw angebote list, an optional traveller header, a
 * login-header flag and two optional texts. A change means building a new instance through copy,
 * or through copy$default, whose bit mask picks which fields keep the source's value. equals and
 * hashCode compare every field by value.
 */
package app.offers.ui;

import app.ticketui.TravellerHeaderUiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferSelectionUiModel {

    /**
     * Required raw list, held as given and returned by getAngebote; its element type is not
     * checked.
     */
    private final List angebote;

    private final TravellerHeaderUiModel headerUiModel;

    private final boolean showLoginHeader;

    private final String fehlendesTelrotiaMeldung;

    private final String cityTicketBannerText;

    public OfferSelectionUiModel(List angebote, TravellerHeaderUiModel headerUiModel,
                                 boolean showLoginHeader, String fehlendesTelrotiaMeldung,
                                 String cityTicketBannerText) {
        Intrinsics.checkNotNullParameter(angebote, "angebote");
        this.angebote = angebote;
        this.headerUiModel = headerUiModel;
        this.showLoginHeader = showLoginHeader;
        this.fehlendesTelrotiaMeldung = fehlendesTelrotiaMeldung;
        this.cityTicketBannerText = cityTicketBannerText;
    }

    /**
     * Builds the new instance from exactly the given values, taking nothing from this one. The
     * list reference is passed on, not copied.
     */
    public final OfferSelectionUiModel copy(
            List angebote, TravellerHeaderUiModel headerUiModel, boolean showLoginHeader,
            String fehlendesTelrotiaMeldung, String cityTicketBannerText) {
        Intrinsics.checkNotNullParameter(angebote, "angebote");
        return new OfferSelectionUiModel(angebote, headerUiModel, showLoginHeader,
                fehlendesTelrotiaMeldung, cityTicketBannerText);
    }

    public final List getAngebote() {
        return this.angebote;
    }

    public final String getCityTicketBannerText() {
        return this.cityTicketBannerText;
    }

    public final String getFehlendesTelrotiaMeldung() {
        return this.fehlendesTelrotiaMeldung;
    }

    public final TravellerHeaderUiModel getHeaderUiModel() {
        return this.headerUiModel;
    }

    public final boolean isShowLoginHeader() {
        return this.showLoginHeader;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferSelectionUiModel)) {
            return false;
        }
        OfferSelectionUiModel offerSelectionUiModel = (OfferSelectionUiModel) other;
        if (!Intrinsics.areEqual(this.angebote, offerSelectionUiModel.angebote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerUiModel, offerSelectionUiModel.headerUiModel)) {
            return false;
        }
        if (this.showLoginHeader != offerSelectionUiModel.showLoginHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fehlendesTelrotiaMeldung, offerSelectionUiModel.fehlendesTelrotiaMeldung)) {
            return false;
        }
        return Intrinsics.areEqual(this.cityTicketBannerText,
                offerSelectionUiModel.cityTicketBannerText);
    }

    @Override
    public int hashCode() {
        // The nullable header and the two texts contribute 0 when null, and the flag adds 1231 or
        // 1237.
        int hashCode = this.angebote.hashCode() * 31;
        TravellerHeaderUiModel travellerHeaderUiModel = this.headerUiModel;
        int hashCode2 = travellerHeaderUiModel == null ? 0 : travellerHeaderUiModel.hashCode();
        int hashCode3 = ((((hashCode + hashCode2) * 31)
                + Boolean.hashCode(this.showLoginHeader)) * 31);
        String str = this.fehlendesTelrotiaMeldung;
        int hashCode4 = (hashCode3
                + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cityTicketBannerText;
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Printed under the literal label shown, not the class name.
        return "DallaToUiModel(angebote=" + this.angebote
                + ", headerUiModel=" + this.headerUiModel
                + ", showLoginHeader=" + this.showLoginHeader
                + ", fehlendesTelrotiaMeldung="
                + this.fehlendesTelrotiaMeldung
                + ", cityTicketBannerText=" + this.cityTicketBannerText + ')';
    }

    /**
     * Each set bit in i replaces the matching argument with this model's value: 1 for angebote, 2
     * for headerUiModel, 4 for showLoginHeader, 8 for fehlendesTelrotiaMeldung and 16 for
     * cityTicketBannerText. With i = 30 only angebote comes from the arguments, so a call with a
     * new list and mask 30 swaps the list and keeps everything else. Higher bits and obj are
     * ignored. With bit 1 clear, a null angebote fails the non-null check in copy.
     */
    public static OfferSelectionUiModel copy$default(
            OfferSelectionUiModel offerSelectionUiModel, List angebote,
            TravellerHeaderUiModel headerUiModel, boolean showLoginHeader,
            String fehlendesTelrotiaMeldung, String cityTicketBannerText, int i, Object obj) {
        if ((i & 1) != 0) {
            angebote = offerSelectionUiModel.angebote;
        }
        if ((i & 2) != 0) {
            headerUiModel = offerSelectionUiModel.headerUiModel;
        }
        if ((i & 4) != 0) {
            showLoginHeader = offerSelectionUiModel.showLoginHeader;
        }
        if ((i & 8) != 0) {
            fehlendesTelrotiaMeldung = offerSelectionUiModel.fehlendesTelrotiaMeldung;
        }
        if ((i & 16) != 0) {
            cityTicketBannerText = offerSelectionUiModel.cityTicketBannerText;
        }
        return offerSelectionUiModel.copy(angebote, headerUiModel, showLoginHeader,
                fehlendesTelrotiaMeldung, cityTicketBannerText);
    }
}
