/*
 * Models one offer position row in the offer list: the domain AngebotsPosition plus display
 * strings, flags, an index, two optional InformationViewModel blocks and an optional image. All
 * eighteen fields are final and set once by the constructor. Several getters return a field whose
 * name differs from the getter's own, so only the constructor argument order tells which value
 * each getter yields. equals and hashCode cover every field, while toString shows only
 * angebotsname.
 */
package app.offers.ui;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;

import java.util.List;

import app.ui.model2.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPositionUiModel extends OfferListItem {

    private final AngebotsPosition angebotsPosition;

    private final boolean selected;

    private final boolean enabled;

    private final String detail;

    private final String angebotsname;

    private final String preis;

    private final String preisHinweis;

    private final boolean showKlasseIcon;

    private final int idx;

    private final String klasseIconContentDes;

    private final InformationViewModel informationViewModel;

    /**
     * Holds a second InformationViewModel rather than an ArgumentViewModel, and may be null.
     */
    private final InformationViewModel argumentViewModel;

    private final ImageSource imageSource;

    private final boolean highlighted;

    private final boolean bookable;

    private final String reconContext;

    private final String hinweisText;

    private final String footerText;

    /**
     * Immutable argument line made of a title, two integer ids and a content description, none of
     * which may be null; it has value equality over all four.
     */
    public static final class ArgumentViewModel {

        private final String title;

        private final int titleColorId;

        private final int iconId;

        private final String contentDescription;

        public ArgumentViewModel(String title, int titleColorId, int iconId,
                                 String contentDescription) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.title = title;
            this.titleColorId = titleColorId;
            this.iconId = iconId;
            this.contentDescription = contentDescription;
        }

        /**
         * Returns the field named contentDescription.
         */
        public final String getIconContentDescription() {
            return this.contentDescription;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTitleColorId() {
            return this.titleColorId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArgumentViewModel)) {
                return false;
            }
            ArgumentViewModel argumentViewModel = (ArgumentViewModel) other;
            if (!Intrinsics.areEqual(this.title, argumentViewModel.title)) {
                return false;
            }
            if (this.titleColorId != argumentViewModel.titleColorId) {
                return false;
            }
            if (this.iconId != argumentViewModel.iconId) {
                return false;
            }
            return Intrinsics.areEqual(this.contentDescription, argumentViewModel.contentDescription);
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so ids such as 3 and 7 enter the
            // 31-multiplier chain unchanged between the two string hashes.
            return (((((this.title.hashCode() * 31) + Integer.hashCode(this.titleColorId)) * 31)
                    + Integer.hashCode(this.iconId)) * 31) + this.contentDescription.hashCode();
        }

        @Override
        public String toString() {
            return "ArgumentViewModel(title=" + this.title
                    + ", titleColorId=" + this.titleColorId
                    + ", iconId=" + this.iconId
                    + ", contentDescription=" + this.contentDescription + ')';
        }
    }

    /**
     * Immutable block with an optional headline, a flag, an optional preis text and a required
     * argumente list, compared by value.
     */
    public static final class InformationViewModel {

        private final String headline;

        private final boolean showHinfahrtRueckfahrt;

        private final String preis;

        /**
         * Callers must fill this list with ArgumentViewModel elements. getArguments hands the same
         * list back typed as List<ArgumentViewModel>, so a wrong element fails with
         * ClassCastException only when it is read.
         */
        private final List argumente;

        public InformationViewModel(String headline, boolean showHinfahrtRueckfahrt,
                                    String preis, List argumente) {
            Intrinsics.checkNotNullParameter(argumente, "argumente");
            this.headline = headline;
            this.showHinfahrtRueckfahrt = showHinfahrtRueckfahrt;
            this.preis = preis;
            this.argumente = argumente;
        }

        public final List<ArgumentViewModel> getArguments() {
            return this.argumente;
        }

        public final String getHeadline() {
            return this.headline;
        }

        public final String getPreis() {
            return this.preis;
        }

        /**
         * Returns the showHinfahrtRueckfahrt flag.
         */
        public final boolean isHinRueck() {
            return this.showHinfahrtRueckfahrt;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InformationViewModel)) {
                return false;
            }
            InformationViewModel informationViewModel = (InformationViewModel) other;
            if (!Intrinsics.areEqual(this.headline, informationViewModel.headline)) {
                return false;
            }
            if (this.showHinfahrtRueckfahrt != informationViewModel.showHinfahrtRueckfahrt) {
                return false;
            }
            if (!Intrinsics.areEqual(this.preis, informationViewModel.preis)) {
                return false;
            }
            return Intrinsics.areEqual(this.argumente, informationViewModel.argumente);
        }

        @Override
        public int hashCode() {
            // headline and preis may be null and then contribute 0; argumente is never null, so
            // its hash is read directly.
            String str = this.headline;
            int hashCode = str == null ? 0 : str.hashCode();
            int hashCode2 = ((hashCode * 31)
                    + Boolean.hashCode(this.showHinfahrtRueckfahrt))
                    * 31;
            String str2 = this.preis;
            return ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.argumente.hashCode();
        }

        @Override
        public String toString() {
            return "AngebotsInformationViewModel(headline=" + this.headline
                    + ", showHinfahrtRueckfahrt=" + this.showHinfahrtRueckfahrt
                    + ", preis=" + this.preis
                    + ", argumente=" + this.argumente + ')';
        }
    }

    /**
     * Only angebotsPosition, angebotsname, preis and klasseIconContentDes are checked and throw on
     * null. Every other reference argument may be null, and idx is stored without a range check.
     */
    public OfferPositionUiModel(AngebotsPosition angebotsPosition, boolean selected, boolean enabled,
                                String detail, String angebotsname, String preis, String preisHinweis,
                                boolean showKlasseIcon, int idx, String klasseIconContentDes,
                                InformationViewModel informationViewModel,
                                InformationViewModel argumentViewModel,
                                ImageSource imageSource, boolean highlighted, boolean bookable,
                                String reconContext, String hinweisText, String footerText) {
        super(null);
        Intrinsics.checkNotNullParameter(angebotsPosition, "angebotsPosition");
        Intrinsics.checkNotNullParameter(angebotsname, "angebotsname");
        Intrinsics.checkNotNullParameter(preis, "preis");
        Intrinsics.checkNotNullParameter(klasseIconContentDes, "klasseIconContentDes");
        this.angebotsPosition = angebotsPosition;
        this.selected = selected;
        this.enabled = enabled;
        this.detail = detail;
        this.angebotsname = angebotsname;
        this.preis = preis;
        this.preisHinweis = preisHinweis;
        this.showKlasseIcon = showKlasseIcon;
        this.idx = idx;
        this.klasseIconContentDes = klasseIconContentDes;
        this.informationViewModel = informationViewModel;
        this.argumentViewModel = argumentViewModel;
        this.imageSource = imageSource;
        this.highlighted = highlighted;
        this.bookable = bookable;
        this.reconContext = reconContext;
        this.hinweisText = hinweisText;
        this.footerText = footerText;
    }

    public final AngebotsPosition getAngebotsPosition() {
        return this.angebotsPosition;
    }

    public final String getAngebotsname() {
        return this.angebotsname;
    }

    public final String getKlasseIconContentDes() {
        return this.klasseIconContentDes;
    }

    public final int getIdx() {
        return this.idx;
    }

    /**
     * Returns detail, the fourth constructor argument, which may be null.
     */
    public final String getLeuchturmText() {
        return this.detail;
    }

    /**
     * Compares all eighteen fields in declaration order. Nullable ones go through areEqual, so two
     * nulls match, and the nested view models and the image compare through their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferPositionUiModel)) {
            return false;
        }
        OfferPositionUiModel offerPositionUiModel = (OfferPositionUiModel) other;
        if (!Intrinsics.areEqual(this.angebotsPosition, offerPositionUiModel.angebotsPosition)) {
            return false;
        }
        if (this.selected != offerPositionUiModel.selected) {
            return false;
        }
        if (this.enabled != offerPositionUiModel.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, offerPositionUiModel.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebotsname, offerPositionUiModel.angebotsname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preis, offerPositionUiModel.preis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preisHinweis, offerPositionUiModel.preisHinweis)) {
            return false;
        }
        if (this.showKlasseIcon != offerPositionUiModel.showKlasseIcon) {
            return false;
        }
        if (this.idx != offerPositionUiModel.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.klasseIconContentDes,
                offerPositionUiModel.klasseIconContentDes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.informationViewModel,
                offerPositionUiModel.informationViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argumentViewModel,
                offerPositionUiModel.argumentViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSource, offerPositionUiModel.imageSource)) {
            return false;
        }
        if (this.highlighted != offerPositionUiModel.highlighted) {
            return false;
        }
        if (this.bookable != offerPositionUiModel.bookable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconContext, offerPositionUiModel.reconContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hinweisText, offerPositionUiModel.hinweisText)) {
            return false;
        }
        return Intrinsics.areEqual(this.footerText, offerPositionUiModel.footerText);
    }

    public final String getPreis() {
        return this.preis;
    }

    /**
     * Returns preisHinweis, the seventh constructor argument, which may be null.
     */
    public final String getPreisInfo() {
        return this.preisHinweis;
    }

    public final String getReconContext() {
        return this.reconContext;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, and each null field contributes 0. The detail
        // hash is summed with the running value before the multiply, which gives the same result
        // as adding it after. Equal positions therefore always hash alike.
        int hashCode = ((((this.angebotsPosition.hashCode() * 31)
                + Boolean.hashCode(this.selected)) * 31)
                + Boolean.hashCode(this.enabled)) * 31;
        String str = this.detail;
        int hashCode2 = ((((((str == null ? 0 : str.hashCode())
                + hashCode) * 31)
                + this.angebotsname.hashCode()) * 31)
                + this.preis.hashCode()) * 31;
        String str2 = this.preisHinweis;
        int hashCode3 = ((((((((hashCode2
                + (str2 == null ? 0 : str2.hashCode())) * 31)
                + Boolean.hashCode(this.showKlasseIcon)) * 31)
                + Integer.hashCode(this.idx)) * 31)
                + this.klasseIconContentDes.hashCode()) * 31);
        InformationViewModel informationViewModel = this.informationViewModel;
        int hashCode4 = (hashCode3 + (informationViewModel == null ? 0 : informationViewModel.hashCode())) * 31;
        InformationViewModel informationViewModel2 = this.argumentViewModel;
        int hashCode5 = (hashCode4 + (informationViewModel2 == null ? 0 : informationViewModel2.hashCode())) * 31;
        ImageSource imageSource = this.imageSource;
        int hashCode6 = ((((hashCode5 + (imageSource == null ? 0 : imageSource.hashCode())) * 31)
                + Boolean.hashCode(this.highlighted)) * 31);
        int hashCode8 = (hashCode6 + Boolean.hashCode(this.bookable)) * 31;
        String str3 = this.reconContext;
        int hashCode7 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.hinweisText;
        int hashCode9 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.footerText;
        return hashCode9 + (str5 == null ? 0 : str5.hashCode());
    }

    public final InformationViewModel getInformationViewModel() {
        return this.informationViewModel;
    }

    public final InformationViewModel getArgumentViewModel() {
        return this.argumentViewModel;
    }

    /**
     * Returns highlighted, the fourteenth constructor argument, not the flag inside either
     * InformationViewModel.
     */
    public final boolean isHinRueck() {
        return this.highlighted;
    }

    /**
     * Returns selected, the second constructor argument.
     */
    public final boolean isLeuchturm() {
        return this.selected;
    }

    /**
     * Returns enabled, the third constructor argument.
     */
    public final boolean isPremium() {
        return this.enabled;
    }

    /**
     * Returns bookable, the fifteenth constructor argument.
     */
    public final boolean isSelectable() {
        return this.bookable;
    }

    /**
     * Returns hinweisText, the seventeenth constructor argument, which may be null.
     */
    public final String getSubAngebotsname() {
        return this.hinweisText;
    }

    /**
     * Returns showKlasseIcon, the eighth constructor argument.
     */
    public final boolean isTeilstreckenpreis() {
        return this.showKlasseIcon;
    }

    /**
     * Returns imageSource, the thirteenth constructor argument, which may be null.
     */
    public final ImageSource getKlasseIcon() {
        return this.imageSource;
    }

    /**
     * Returns footerText, the last constructor argument, which may be null.
     */
    public final String getZahlungsintervall() {
        return this.footerText;
    }

    /**
     * Only the name is printed, so two positions sharing an angebotsname print identically even
     * when equals tells them apart.
     */
    @Override
    public String toString() {
        return this.angebotsname;
    }
}
