/*
 * Immutable value models for a detail view of an offer, with four nested value types.
 * KonditionUiModel holds an icon id and three texts; TeilpreisInfoItemUiModel holds a from/to
 * pair, icon, title and divider flag; TeilpreisInfoUiModel groups a header id with a list of
 * items; UpsellUiModel pairs a headline with a list of KonditionUiModel. The outer model holds up
 * to two TeilpreisInfoUiModel, a list of KonditionUiModel terms, a list of strings, an optional
 * upsell, and flat strings and flags. Each class checks its required parameters in the
 * constructor, exposes read-only getters, and defines equals, hashCode and toString over every
 * field in constructor order.
 */
package booking.offerdetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.model2.ImageSource;

/**
 * Six constructor parameters are null-checked; every other reference field may be null, and the
 * int and boolean fields carry no range checks.
 */
public final class AngebotsDetailsContentUiModel {
    /**
     * Stored as a raw List; getInformation hands it out as List<String>, but nothing checks the
     * element type when the model is built.
     */
    private final List information;
    private final int klasseIconId;
    /**
     * May be null; equals and hashCode treat null as a value of its own, and toString prints it as
     * null.
     */
    private final String nichtBuchbarGrund;
    private final String offerHinrueckTitle;
    private final String offerName;
    private final String offerPrice;
    private final String offerPriceInfo;
    private final String offerPriceInterval;
    private final List offerTerms;
    private final String offerTypeAndClass;
    private final String offerTypeAndClassTitle;
    private final boolean showBuchenButton;
    private final String subName;
    /**
     * Either TeilpreisInfoUiModel may be null, each then adding 0 to the hash.
     */
    private final TeilpreisInfoUiModel teilpreisInfoHinfahrt;
    private final TeilpreisInfoUiModel teilpreisInfoRueckfahrt;
    /**
     * Optional; null leaves no upsell data, and two models with null here still compare equal on
     * this field.
     */
    private final UpsellUiModel upsell;
    private final ImageSource jalnolixIcon;
    private final String wegetext;

    /**
     * Describes one condition line: iconId is a plain int, while title, text and
     * contentDescription must all be non-null.
     */
    public static final class KonditionUiModel {
        private final String contentDescription;
        private final int iconId;
        private final String text;
        private final String title;

        /**
         * A null string argument throws from the Kotlin check before any field is set, so no
         * instance with a missing text exists.
         */
        public KonditionUiModel(int iconId, String title, String text, String contentDescription) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.iconId = iconId;
            this.title = title;
            this.text = text;
            this.contentDescription = contentDescription;
        }

        public final String getContentDescription() {
            return this.contentDescription;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final String getText() {
            return this.text;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Checks the int first as the cheapest test, then the three strings in constructor order;
         * the instanceof test also returns false for null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KonditionUiModel)) {
                return false;
            }
            KonditionUiModel konditionUiModel = (KonditionUiModel) obj;
            if (this.iconId != konditionUiModel.iconId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, konditionUiModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, konditionUiModel.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentDescription, konditionUiModel.contentDescription)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in constructor order with 31 as multiplier, and int overflow wraps
            // silently. Example: iconId 2 with title "a", text "b" and contentDescription "c"
            // gives ((2*31+97)*31+98)*31+99 = 155936.
            return (((((Integer.hashCode(this.iconId) * 31) + this.title.hashCode()) * 31) + this.text.hashCode()) * 31) + this.contentDescription.hashCode();
        }

        @Override
        public String toString() {
            int iconId = this.iconId;
            String title = this.title;
            String text = this.text;
            String contentDescription = this.contentDescription;
            // Prints every field by name in constructor order.
            return "KonditionUiModel(iconId=" + iconId + ", title=" + title + ", text=" + text + ", contentDescription=" + contentDescription + ")";
        }
    }

    /**
     * One part-price row: von, bis and title must be non-null, iconId is a plain int, and
     * showDivider is a flag for the row.
     */
    public static final class TeilpreisInfoItemUiModel {
        private final String bis;
        private final int iconId;
        private final boolean showDivider;
        private final String title;
        private final String von;

        public TeilpreisInfoItemUiModel(String von, String bis, int iconId, String title, boolean showDivider) {
            Intrinsics.checkNotNullParameter(von, "von");
            Intrinsics.checkNotNullParameter(bis, "bis");
            Intrinsics.checkNotNullParameter(title, "title");
            this.von = von;
            this.bis = bis;
            this.iconId = iconId;
            this.title = title;
            this.showDivider = showDivider;
        }

        public final String getBis() {
            return this.bis;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final boolean getShowDivider() {
            return this.showDivider;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getVon() {
            return this.von;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TeilpreisInfoItemUiModel)) {
                return false;
            }
            TeilpreisInfoItemUiModel teilpreisInfoItemUiModel = (TeilpreisInfoItemUiModel) obj;
            if (!Intrinsics.areEqual(this.von, teilpreisInfoItemUiModel.von)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bis, teilpreisInfoItemUiModel.bis)) {
                return false;
            }
            // The int and boolean are compared in their place in constructor order, between the
            // string comparisons, so the order of checks follows the fields, not their cost.
            if (this.iconId != teilpreisInfoItemUiModel.iconId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, teilpreisInfoItemUiModel.title)) {
                return false;
            }
            if (this.showDivider != teilpreisInfoItemUiModel.showDivider) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode adds 1231 for true and 1237 for false, so two rows that differ only
            // in showDivider hash differently.
            int hash = (((((((this.von.hashCode() * 31) + this.bis.hashCode()) * 31) + Integer.hashCode(this.iconId)) * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.showDivider);
            return hash;
        }

        @Override
        public String toString() {
            String von = this.von;
            String bis = this.bis;
            int iconId = this.iconId;
            String title = this.title;
            boolean showDivider = this.showDivider;
            return "TeilpreisInfoItemUiModel(von=" + von + ", bis=" + bis + ", iconId=" + iconId + ", title=" + title + ", showDivider=" + showDivider + ")";
        }
    }

    /**
     * header is stored as a plain int with no check; the list must be non-null but may be empty.
     */
    public static final class TeilpreisInfoUiModel {
        private final int header;
        private final List teilpreisInfos;

        public TeilpreisInfoUiModel(int header, List teilpreisInfos) {
            Intrinsics.checkNotNullParameter(teilpreisInfos, "teilpreisInfos");
            this.header = header;
            this.teilpreisInfos = teilpreisInfos;
        }

        public final int getHeader() {
            return this.header;
        }

        /**
         * Hands the raw list out as a typed list; element types are never checked, so a wrong
         * element fails only when read.
         */
        public final List<TeilpreisInfoItemUiModel> getTeilpreisInfos() {
            return this.teilpreisInfos;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TeilpreisInfoUiModel)) {
                return false;
            }
            TeilpreisInfoUiModel teilpreisInfoUiModel = (TeilpreisInfoUiModel) obj;
            if (this.header != teilpreisInfoUiModel.header) {
                return false;
            }
            // List equality compares elements in order, so the same rows in a different order make
            // the models unequal.
            if (!Intrinsics.areEqual(this.teilpreisInfos, teilpreisInfoUiModel.teilpreisInfos)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: header 3 with an empty list (hash 1) gives 3*31+1 = 94.
            return (Integer.hashCode(this.header) * 31) + this.teilpreisInfos.hashCode();
        }

        @Override
        public String toString() {
            int header = this.header;
            List teilpreisInfos = this.teilpreisInfos;
            return "TeilpreisInfoUiModel(header=" + header + ", teilpreisInfos=" + teilpreisInfos + ")";
        }
    }

    /**
     * Holds a required headline and a required list that the getter exposes as KonditionUiModel
     * items.
     */
    public static final class UpsellUiModel {
        private final List argumente;
        private final String headline;

        public UpsellUiModel(String headline, List argumente) {
            Intrinsics.checkNotNullParameter(headline, "headline");
            Intrinsics.checkNotNullParameter(argumente, "argumente");
            this.headline = headline;
            this.argumente = argumente;
        }

        /**
         * The stored raw list is returned as is; its element type is not checked.
         */
        public final List<KonditionUiModel> getArgumente() {
            return this.argumente;
        }

        public final String getHeadline() {
            return this.headline;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpsellUiModel)) {
                return false;
            }
            UpsellUiModel upsellUiModel = (UpsellUiModel) obj;
            if (!Intrinsics.areEqual(this.headline, upsellUiModel.headline)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.argumente, upsellUiModel.argumente)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: headline "a" (hash 97) with an empty list (hash 1) gives 97*31+1 = 3008.
            return (this.headline.hashCode() * 31) + this.argumente.hashCode();
        }

        @Override
        public String toString() {
            String headline = this.headline;
            List argumente = this.argumente;
            return "UpsellUiModel(headline=" + headline + ", argumente=" + argumente + ")";
        }
    }

    /**
     * Lists are stored as the same references the caller passes, so later changes to those lists
     * show through the getters, equals and hashCode.
     */
    public AngebotsDetailsContentUiModel(int klasseIconId, ImageSource jalnolixIcon, String offerName, String offerHinrueckTitle, String offerPrice, String offerPriceInterval, String offerPriceInfo, String offerTypeAndClassTitle, String offerTypeAndClass, TeilpreisInfoUiModel teilpreisInfoHinfahrt, TeilpreisInfoUiModel teilpreisInfoRueckfahrt, List offerTerms, List information, UpsellUiModel upsell, String nichtBuchbarGrund, boolean showBuchenButton, String subName, String wegetext) {
        Intrinsics.checkNotNullParameter(offerName, "offerName");
        Intrinsics.checkNotNullParameter(offerPrice, "offerPrice");
        Intrinsics.checkNotNullParameter(offerTypeAndClassTitle, "offerTypeAndClassTitle");
        Intrinsics.checkNotNullParameter(offerTypeAndClass, "offerTypeAndClass");
        Intrinsics.checkNotNullParameter(offerTerms, "offerTerms");
        Intrinsics.checkNotNullParameter(information, "information");
        this.klasseIconId = klasseIconId;
        this.jalnolixIcon = jalnolixIcon;
        this.offerName = offerName;
        this.offerHinrueckTitle = offerHinrueckTitle;
        this.offerPrice = offerPrice;
        this.offerPriceInterval = offerPriceInterval;
        this.offerPriceInfo = offerPriceInfo;
        this.offerTypeAndClassTitle = offerTypeAndClassTitle;
        this.offerTypeAndClass = offerTypeAndClass;
        this.teilpreisInfoHinfahrt = teilpreisInfoHinfahrt;
        this.teilpreisInfoRueckfahrt = teilpreisInfoRueckfahrt;
        this.offerTerms = offerTerms;
        this.information = information;
        this.upsell = upsell;
        this.nichtBuchbarGrund = nichtBuchbarGrund;
        this.showBuchenButton = showBuchenButton;
        this.subName = subName;
        this.wegetext = wegetext;
    }

    /**
     * Returns the raw list typed as strings; a non-string element fails only when a caller reads
     * it as one.
     */
    public final List<String> getInformation() {
        return this.information;
    }

    public final String getNichtBuchbarGrund() {
        return this.nichtBuchbarGrund;
    }

    public final String getOfferHinrueckTitle() {
        return this.offerHinrueckTitle;
    }

    public final String getOfferPrice() {
        return this.offerPrice;
    }

    public final String getOfferPriceInfo() {
        return this.offerPriceInfo;
    }

    public final String getOfferPriceInterval() {
        return this.offerPriceInterval;
    }

    /**
     * The terms list is required but may be empty; its elements are typed only by this getter.
     */
    public final List<KonditionUiModel> getOfferTerms() {
        return this.offerTerms;
    }

    public final String getOfferTypeAndClass() {
        return this.offerTypeAndClass;
    }

    public final String getOfferTypeAndClassTitle() {
        return this.offerTypeAndClassTitle;
    }

    /**
     * A plain flag with no link to nichtBuchbarGrund in this class; callers decide how the two
     * relate.
     */
    public final boolean getShowBuchenButton() {
        return this.showBuchenButton;
    }

    public final String getSubName() {
        return this.subName;
    }

    public final TeilpreisInfoUiModel getTeilpreisInfoHinfahrt() {
        return this.teilpreisInfoHinfahrt;
    }

    public final TeilpreisInfoUiModel getTeilpreisInfoRueckfahrt() {
        return this.teilpreisInfoRueckfahrt;
    }

    public final UpsellUiModel getUpsell() {
        return this.upsell;
    }

    public final ImageSource getJalnolixIcon() {
        return this.jalnolixIcon;
    }

    public final String getWegetext() {
        return this.wegetext;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    public final int getKlasseIconId() {
        return this.klasseIconId;
    }

    /**
     * Compares all eighteen fields in constructor order; Intrinsics.areEqual counts two nulls as
     * equal and a null against a non-null as unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AngebotsDetailsContentUiModel)) {
            return false;
        }
        AngebotsDetailsContentUiModel angebotsDetailsContentUiModel = (AngebotsDetailsContentUiModel) obj;
        if (this.klasseIconId != angebotsDetailsContentUiModel.klasseIconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jalnolixIcon, angebotsDetailsContentUiModel.jalnolixIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerName, angebotsDetailsContentUiModel.offerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerHinrueckTitle, angebotsDetailsContentUiModel.offerHinrueckTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerPrice, angebotsDetailsContentUiModel.offerPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerPriceInterval, angebotsDetailsContentUiModel.offerPriceInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerPriceInfo, angebotsDetailsContentUiModel.offerPriceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTypeAndClassTitle, angebotsDetailsContentUiModel.offerTypeAndClassTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTypeAndClass, angebotsDetailsContentUiModel.offerTypeAndClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teilpreisInfoHinfahrt, angebotsDetailsContentUiModel.teilpreisInfoHinfahrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teilpreisInfoRueckfahrt, angebotsDetailsContentUiModel.teilpreisInfoRueckfahrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTerms, angebotsDetailsContentUiModel.offerTerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, angebotsDetailsContentUiModel.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upsell, angebotsDetailsContentUiModel.upsell)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nichtBuchbarGrund, angebotsDetailsContentUiModel.nichtBuchbarGrund)) {
            return false;
        }
        if (this.showBuchenButton != angebotsDetailsContentUiModel.showBuchenButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subName, angebotsDetailsContentUiModel.subName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wegetext, angebotsDetailsContentUiModel.wegetext)) {
            return false;
        }
        return true;
    }

    /**
     * Each local holds the running hash through the field named in it, already multiplied by 31
     * for the next field, and every nullable field adds 0 when null. The last step adds wegetext
     * without a further multiplication, so the order of fields here must stay the same as in
     * equals for the result to be stable.
     */
    @Override
    public int hashCode() {
        int hashKlasseIconId = Integer.hashCode(this.klasseIconId) * 31;
        ImageSource imageSource = this.jalnolixIcon;
        int hashOfferName = (((hashKlasseIconId + (imageSource == null ? 0 : imageSource.hashCode())) * 31) + this.offerName.hashCode()) * 31;
        String offerHinrueckTitle = this.offerHinrueckTitle;
        int hashOfferPrice = (((hashOfferName + (offerHinrueckTitle == null ? 0 : offerHinrueckTitle.hashCode())) * 31) + this.offerPrice.hashCode()) * 31;
        String offerPriceInterval = this.offerPriceInterval;
        int hashOfferPriceInterval = (hashOfferPrice + (offerPriceInterval == null ? 0 : offerPriceInterval.hashCode())) * 31;
        String offerPriceInfo = this.offerPriceInfo;
        int hashOfferTypeAndClass = (((((hashOfferPriceInterval + (offerPriceInfo == null ? 0 : offerPriceInfo.hashCode())) * 31) + this.offerTypeAndClassTitle.hashCode()) * 31) + this.offerTypeAndClass.hashCode()) * 31;
        TeilpreisInfoUiModel teilpreisInfoHinfahrt = this.teilpreisInfoHinfahrt;
        int hashTeilpreisInfoHinfahrt = (hashOfferTypeAndClass + (teilpreisInfoHinfahrt == null ? 0 : teilpreisInfoHinfahrt.hashCode())) * 31;
        TeilpreisInfoUiModel teilpreisInfoRueckfahrt = this.teilpreisInfoRueckfahrt;
        int hashInformation = (((((hashTeilpreisInfoHinfahrt + (teilpreisInfoRueckfahrt == null ? 0 : teilpreisInfoRueckfahrt.hashCode())) * 31) + this.offerTerms.hashCode()) * 31) + this.information.hashCode()) * 31;
        UpsellUiModel upsell = this.upsell;
        int hashUpsell = (hashInformation + (upsell == null ? 0 : upsell.hashCode())) * 31;
        String nichtBuchbarGrund = this.nichtBuchbarGrund;
        int hashShowBuchenButton = (((hashUpsell + (nichtBuchbarGrund == null ? 0 : nichtBuchbarGrund.hashCode())) * 31) + Boolean.hashCode(this.showBuchenButton)) * 31;
        String subName = this.subName;
        int hashSubName = (hashShowBuchenButton + (subName == null ? 0 : subName.hashCode())) * 31;
        String wegetext = this.wegetext;
        // Example: with wegetext null, the result is exactly the running hash before this line.
        return hashSubName + (wegetext != null ? wegetext.hashCode() : 0);
    }

    @Override
    public String toString() {
        int klasseIconId = this.klasseIconId;
        ImageSource imageSource = this.jalnolixIcon;
        String offerName = this.offerName;
        String offerHinrueckTitle = this.offerHinrueckTitle;
        String offerPrice = this.offerPrice;
        String offerPriceInterval = this.offerPriceInterval;
        String offerPriceInfo = this.offerPriceInfo;
        String offerTypeAndClassTitle = this.offerTypeAndClassTitle;
        String offerTypeAndClass = this.offerTypeAndClass;
        TeilpreisInfoUiModel teilpreisInfoHinfahrt = this.teilpreisInfoHinfahrt;
        TeilpreisInfoUiModel teilpreisInfoRueckfahrt = this.teilpreisInfoRueckfahrt;
        List offerTerms = this.offerTerms;
        List information = this.information;
        UpsellUiModel upsell = this.upsell;
        String nichtBuchbarGrund = this.nichtBuchbarGrund;
        boolean showBuchenButton = this.showBuchenButton;
        String subName = this.subName;
        String wegetext = this.wegetext;
        // Lists nested models through their own toString, so the output shows the whole tree of
        // values.
        return "AngebotsDetailsContentUiModel(klasseIconId=" + klasseIconId + ", jalnolixIcon=" + imageSource + ", offerName=" + offerName + ", offerHinrueckTitle=" + offerHinrueckTitle + ", offerPrice=" + offerPrice + ", offerPriceInterval=" + offerPriceInterval + ", offerPriceInfo=" + offerPriceInfo + ", offerTypeAndClassTitle=" + offerTypeAndClassTitle + ", offerTypeAndClass=" + offerTypeAndClass + ", teilpreisInfoHinfahrt=" + teilpreisInfoHinfahrt + ", teilpreisInfoRueckfahrt=" + teilpreisInfoRueckfahrt + ", offerTerms=" + offerTerms + ", information=" + information + ", upsell=" + upsell + ", nichtBuchbarGrund=" + nichtBuchbarGrund + ", showBuchenButton=" + showBuchenButton + ", subName=" + subName + ", wegetext=" + wegetext + ")";
    }
}
