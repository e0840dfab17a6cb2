/*
 * Immutable snapshot holding gesamtpreisEur, a showTeilpreis flag, AngebotsInfo entries for the
 * Hin and Rueck directions and an optional crosssell, per-direction lists of ElvenorDetailsUiModel
 * rows, an optional ZahlungsmittelentgeltInfo entry and the preislascheExpanded flag. A changed
 * state is made with copy or copy$default rather than by mutation. The two nested holders carry
 * offer and fee data, and each class compares and hashes by value over all its fields.
 */
package app.basket.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WarenkorbUiModel {
    private final String gesamtpreisEur;
    private final boolean showTeilpreis;
    /**
     * Required, unlike angebotRueck and angebotCrosssell, which may be null.
     */
    private final AngebotsInfo angebotHin;
    private final AngebotsInfo angebotRueck;
    /**
     * Raw List holding ElvenorDetailsUiModel rows, as the getter declares; it must be non-null but
     * may be empty.
     */
    private final List reservationsHin;
    private final List reservationsRueck;
    /**
     * Optional; a null here hashes as 0 and equals another null.
     */
    private final AngebotsInfo angebotCrosssell;
    private final ZahlungsmittelentgeltInfo renrevelEntgeltInfo;
    private final boolean preislascheExpanded;

    /**
     * gesamtpreisEur, angebotHin and both reservation lists are required, and a null in any of
     * them throws from the Intrinsics checks before fields are set. angebotRueck, angebotCrosssell
     * and renrevelEntgeltInfo may be null.
     */
    public WarenkorbUiModel(String gesamtpreisEur, boolean showTeilpreis, AngebotsInfo angebotHin, AngebotsInfo angebotRueck, List reservationsHin, List reservationsRueck, AngebotsInfo angebotCrosssell, ZahlungsmittelentgeltInfo renrevelEntgeltInfo, boolean preislascheExpanded) {
        Intrinsics.checkNotNullParameter(gesamtpreisEur, "gesamtpreisEur");
        Intrinsics.checkNotNullParameter(angebotHin, "angebotHin");
        Intrinsics.checkNotNullParameter(reservationsHin, "reservationsHin");
        Intrinsics.checkNotNullParameter(reservationsRueck, "reservationsRueck");
        this.gesamtpreisEur = gesamtpreisEur;
        this.showTeilpreis = showTeilpreis;
        this.angebotHin = angebotHin;
        this.angebotRueck = angebotRueck;
        this.reservationsHin = reservationsHin;
        this.reservationsRueck = reservationsRueck;
        this.angebotCrosssell = angebotCrosssell;
        this.renrevelEntgeltInfo = renrevelEntgeltInfo;
        this.preislascheExpanded = preislascheExpanded;
    }

    /**
     * Each mask bit matches a parameter position, and only bits 3, 6, 7 and 8 are read: they set
     * angebotRueck, angebotCrosssell or renrevelEntgeltInfo to null and preislascheExpanded to
     * false. Example: n = 0x1C0 nulls the crosssell and the fee info and sets the flag to false,
     * but keeps the passed angebotRueck. Other bits have no effect, and the marker argument only
     * keeps this signature apart from the primary constructor.
     */
    public WarenkorbUiModel(String string, boolean bl, AngebotsInfo angebotHin, AngebotsInfo angebotsInfo, List list, List list2, AngebotsInfo angebotCrosssell, ZahlungsmittelentgeltInfo zahlungsmittelentgeltInfo, boolean bl2, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(string, bl, angebotHin, (n & 8) != 0 ? null : angebotsInfo, list, list2, (n & 0x40) != 0 ? null : angebotCrosssell, (n & 0x80) != 0 ? null : zahlungsmittelentgeltInfo, (n & 0x100) != 0 ? false : bl2);
    }

    public final String getGesamtpreisEur() {
        return this.gesamtpreisEur;
    }

    public final boolean isShowTeilpreis() {
        return this.showTeilpreis;
    }

    public final AngebotsInfo getAngebotHin() {
        return this.angebotHin;
    }

    public final AngebotsInfo getAngebotRueck() {
        return this.angebotRueck;
    }

    public final List<ElvenorDetailsUiModel> getReservationsHin() {
        return this.reservationsHin;
    }

    public final List<ElvenorDetailsUiModel> getReservationsRueck() {
        return this.reservationsRueck;
    }

    public final AngebotsInfo getAngebotCrosssell() {
        return this.angebotCrosssell;
    }

    public final ZahlungsmittelentgeltInfo getRenrevelEntgeltInfo() {
        return this.renrevelEntgeltInfo;
    }

    public final boolean isPreislascheExpanded() {
        return this.preislascheExpanded;
    }

    /**
     * Builds a fresh instance with the same null rules as the constructor. The lists are handed
     * over as given, so the old and new models refer to the same list objects unless the caller
     * passes new ones.
     */
    public final WarenkorbUiModel copy(String gesamtpreisEur, boolean showTeilpreis, AngebotsInfo angebotHin, AngebotsInfo angebotRueck, List reservationsHin, List reservationsRueck, AngebotsInfo angebotCrosssell, ZahlungsmittelentgeltInfo renrevelEntgeltInfo, boolean preislascheExpanded) {
        Intrinsics.checkNotNullParameter(gesamtpreisEur, "gesamtpreisEur");
        Intrinsics.checkNotNullParameter(angebotHin, "angebotHin");
        Intrinsics.checkNotNullParameter(reservationsHin, "reservationsHin");
        Intrinsics.checkNotNullParameter(reservationsRueck, "reservationsRueck");
        return new WarenkorbUiModel(gesamtpreisEur, showTeilpreis, angebotHin, angebotRueck, reservationsHin, reservationsRueck, angebotCrosssell, renrevelEntgeltInfo, preislascheExpanded);
    }

    /**
     * Bit i of n, from bit 0 for gesamtpreisEur up to bit 8 for preislascheExpanded, keeps the
     * current value of that field. Example: n = 0xFF keeps the first eight fields and takes only
     * the passed preislascheExpanded, so just that one flag changes.
     */
    public static WarenkorbUiModel copy$default(WarenkorbUiModel warenkorbUiModel, String string, boolean bl, AngebotsInfo angebotsInfo, AngebotsInfo angebotsInfo2, List list, List list2, AngebotsInfo angebotsInfo3, ZahlungsmittelentgeltInfo zahlungsmittelentgeltInfo, boolean bl2, int n, Object object) {
        if ((n & 1) != 0) {
            string = warenkorbUiModel.gesamtpreisEur;
        }
        if ((n & 2) != 0) {
            bl = warenkorbUiModel.showTeilpreis;
        }
        if ((n & 4) != 0) {
            angebotsInfo = warenkorbUiModel.angebotHin;
        }
        if ((n & 8) != 0) {
            angebotsInfo2 = warenkorbUiModel.angebotRueck;
        }
        if ((n & 0x10) != 0) {
            list = warenkorbUiModel.reservationsHin;
        }
        if ((n & 0x20) != 0) {
            list2 = warenkorbUiModel.reservationsRueck;
        }
        if ((n & 0x40) != 0) {
            angebotsInfo3 = warenkorbUiModel.angebotCrosssell;
        }
        if ((n & 0x80) != 0) {
            zahlungsmittelentgeltInfo = warenkorbUiModel.renrevelEntgeltInfo;
        }
        if ((n & 0x100) != 0) {
            bl2 = warenkorbUiModel.preislascheExpanded;
        }
        // Goes through copy so the non-null checks run on the merged values.
        return warenkorbUiModel.copy(string, bl, angebotsInfo, angebotsInfo2, list, list2, angebotsInfo3, zahlungsmittelentgeltInfo, bl2);
    }

    @Override
    public String toString() {
        return "WarenkorbUiModel(gesamtpreisEur=" + this.gesamtpreisEur + ", showTeilpreis=" + this.showTeilpreis + ", angebotHin=" + this.angebotHin + ", angebotRueck=" + this.angebotRueck + ", reservationsHin=" + this.reservationsHin + ", reservationsRueck=" + this.reservationsRueck + ", angebotCrosssell=" + this.angebotCrosssell + ", renrevelEntgeltInfo=" + this.renrevelEntgeltInfo + ", preislascheExpanded=" + this.preislascheExpanded + ")";
    }

    @Override
    public int hashCode() {
        // Chain of hash*31+fieldHash in field order, from gesamtpreisEur to preislascheExpanded,
        // using 0 for the three nullable fields.
        return (((((((this.gesamtpreisEur.hashCode() * 31 + Boolean.hashCode(this.showTeilpreis)) * 31 + this.angebotHin.hashCode()) * 31 + (this.angebotRueck == null ? 0 : this.angebotRueck.hashCode())) * 31 + this.reservationsHin.hashCode()) * 31 + this.reservationsRueck.hashCode()) * 31 + (this.angebotCrosssell == null ? 0 : this.angebotCrosssell.hashCode())) * 31 + (this.renrevelEntgeltInfo == null ? 0 : this.renrevelEntgeltInfo.hashCode())) * 31 + Boolean.hashCode(this.preislascheExpanded);
    }

    @Override
    public boolean equals(Object other) {
        boolean bl2 = true;
        if (this == other) {
            return bl2;
        }
        if (!(other instanceof WarenkorbUiModel)) {
            return false;
        }
        WarenkorbUiModel that = (WarenkorbUiModel) other;
        // Checks fields in declaration order and returns false at the first mismatch, over the
        // same fields hashCode uses.
        if (!Intrinsics.areEqual(this.gesamtpreisEur, that.gesamtpreisEur)) {
            return false;
        }
        if (this.showTeilpreis != that.showTeilpreis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebotHin, that.angebotHin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebotRueck, that.angebotRueck)) {
            return false;
        }
        // The lists compare with List equality, element by element and in order, using
        // ElvenorDetailsUiModel.equals.
        if (Intrinsics.areEqual(this.reservationsHin, that.reservationsHin) && Intrinsics.areEqual(this.reservationsRueck, that.reservationsRueck) && Intrinsics.areEqual(this.angebotCrosssell, that.angebotCrosssell) && Intrinsics.areEqual(this.renrevelEntgeltInfo, that.renrevelEntgeltInfo)) {
            if (this.preislascheExpanded == that.preislascheExpanded) {
                return bl2;
            }
            return false;
        }
        return false;
    }

    /**
     * Offer entry in which name and price are required, while title, cityTicketInfo and both
     * teilpreis strings are optional; iconId is a plain int.
     */
    public static final class AngebotsInfo {
        private final String title;
        private final String name;
        private final String price;
        private final int iconId;
        private final String cityTicketInfo;
        private final String teilpreisInfosHin;
        private final String teilpreisInfosRueck;

        /**
         * A null name or price throws from the Intrinsics checks; the other strings are stored as
         * given.
         */
        public AngebotsInfo(String title, String name, String price, int iconId, String cityTicketInfo, String teilpreisInfosHin, String teilpreisInfosRueck) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            this.title = title;
            this.name = name;
            this.price = price;
            this.iconId = iconId;
            this.cityTicketInfo = cityTicketInfo;
            this.teilpreisInfosHin = teilpreisInfosHin;
            this.teilpreisInfosRueck = teilpreisInfosRueck;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final String getCityTicketInfo() {
            return this.cityTicketInfo;
        }

        public final String getTeilpreisInfosHin() {
            return this.teilpreisInfosHin;
        }

        public final String getTeilpreisInfosRueck() {
            return this.teilpreisInfosRueck;
        }

        @Override
        public int hashCode() {
            // Multiplies by 31 after each term instead of before the next, which gives the same
            // value as the usual chain: fields in declaration order, 0 for null ones.
            int title = (this.title == null ? 0 : this.title.hashCode()) * 31;
            title = (title + this.name.hashCode()) * 31;
            title = (title + this.price.hashCode()) * 31;
            title = (title + Integer.hashCode(this.iconId)) * 31;
            title = (title + (this.cityTicketInfo == null ? 0 : this.cityTicketInfo.hashCode())) * 31;
            title = (title + (this.teilpreisInfosHin == null ? 0 : this.teilpreisInfosHin.hashCode())) * 31;
            return title + (this.teilpreisInfosRueck == null ? 0 : this.teilpreisInfosRueck.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            boolean bl2 = true;
            if (this == other) {
                return bl2;
            }
            if (!(other instanceof AngebotsInfo)) {
                return false;
            }
            AngebotsInfo that = (AngebotsInfo) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            }
            if (this.iconId != that.iconId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cityTicketInfo, that.cityTicketInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.teilpreisInfosHin, that.teilpreisInfosHin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.teilpreisInfosRueck, that.teilpreisInfosRueck)) {
                return false;
            }
            return bl2;
        }

        @Override
        public String toString() {
            return "AngebotsInfo(title=" + this.title + ", name=" + this.name + ", price=" + this.price + ", iconId=" + this.iconId + ", cityTicketInfo=" + this.cityTicketInfo + ", teilpreisInfosHin=" + this.teilpreisInfosHin + ", teilpreisInfosRueck=" + this.teilpreisInfosRueck + ")";
        }
    }

    /**
     * Fee entry made of an int icon id and three required strings; equality and hashing cover all
     * four.
     */
    public static final class ZahlungsmittelentgeltInfo {
        private final int iconId;
        private final String title;
        private final String name;
        private final String price;

        /**
         * title, name and price must all be non-null; the checks run in parameter order, so the
         * first null one is the one reported.
         */
        public ZahlungsmittelentgeltInfo(int iconId, String title, String name, String price) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            this.iconId = iconId;
            this.title = title;
            this.name = name;
            this.price = price;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns iconId itself, which seeds the 31-multiplier chain over
            // title, name and price.
            int iconId = Integer.hashCode(this.iconId) * 31;
            iconId = (iconId + this.title.hashCode()) * 31;
            iconId = (iconId + this.name.hashCode()) * 31;
            return iconId + this.price.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            boolean bl2 = true;
            if (this == other) {
                return bl2;
            }
            if (!(other instanceof ZahlungsmittelentgeltInfo)) {
                return false;
            }
            ZahlungsmittelentgeltInfo that = (ZahlungsmittelentgeltInfo) other;
            // Compares iconId as an int first, then each string with Intrinsics.areEqual in field
            // order.
            if (this.iconId != that.iconId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            }
            return bl2;
        }

        @Override
        public String toString() {
            return "ZahlungsmittelentgeltInfo(iconId=" + this.iconId + ", title=" + this.title + ", name=" + this.name + ", price=" + this.price + ")";
        }
    }
}
