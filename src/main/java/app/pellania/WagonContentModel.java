/*
 * Display data for one wagon in a carriage-order view, together with two nested enums and the
 * nested PictogramViewModel, which describes the wagon's pictogram through Android resource ids.
 * WagonContentModel combines the wagon number, section, vehicle-group identifier, class, position,
 * content description, amenities and reservation strings. All of its fields are final except
 * isZoomed, which either of two setters can change. PictogramViewModel is immutable and changes
 * only by copy. Its masked constructor falls back to default height dimensions, while copy$default
 * keeps the receiver's values for masked parameters. Each equals and hashCode covers every field
 * of its own type.
 */
package app.pellania;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import de.hafas.android.db.huawei.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WagonContentModel {
    /**
     * Compared first in equals; as an int, it is the cheapest mismatch to find.
     */
    private final int id;

    @NotNull
    private final String wagonNumber;

    /**
     * Non-null and compared with PictogramViewModel.equals, so two wagons whose pictograms hold
     * equal values match even when they are different instances.
     */
    @NotNull
    private final PictogramViewModel pictogram;
    /**
     * width and miniBackgroundDrawable are plain ints, stored unchecked and compared by value.
     */
    private final int width;
    private final int miniBackgroundDrawable;

    @NotNull
    private final String inSection;

    /**
     * Nullable; compared with == because WagonClass constants are singletons, and null hashes as
     * 0.
     */
    @Nullable
    private final WagonClass containsClass;

    @NotNull
    private final String fahrzeugGruppenIdentifier;
    /**
     * The only non-final field; setZoomed and setIsZoomed both write it, and getIsZoomed reads it.
     */
    private boolean isZoomed;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode uses
     * Double.hashCode to match.
     */
    private final double centerX;

    @NotNull
    private final String contentDescription;

    /**
     * Non-null nested amenity model; its own equals and hashCode feed into this model's.
     */
    @NotNull
    private final WagonAmenityContentModel wagonAmenities;
    /**
     * Plain flag read through isLocomotive and included in equals and hashCode.
     */
    private final boolean isLocomotive;

    /**
     * Held separately from the fields of the same names inside wagonAmenities; equals and hashCode
     * check both sets independently.
     */
    @Nullable
    private final String reservations;

    @Nullable
    private final String stellplaetze;

    /**
     * Nullable boxed resource id, compared with areEqual, so boxed values are matched by value
     * rather than by Integer identity.
     */
    @Nullable
    private final Integer wagonReservationIcon;

    /**
     * Three wagon class values; containsClass holds one of them or null.
     */
    public enum WagonClass {
        ERSTE_KLASSE,
        ERSTE_UND_ZWEITE_KLASSE,
        ZWEITE_KLASSE;
        @NotNull
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Three constants, NONE, LEFT and RIGHT, with entries cached as a Kotlin EnumEntries list.
     */
    public enum WagonSide {
        NONE,
        LEFT,
        RIGHT;
        @NotNull
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Immutable set of resource ids for drawing a wagon: two height dimensions, a background
     * drawable, a text color, and three optional ids for the class string, lower section string
     * and icon. Any change goes through copy, which returns a new instance.
     */
    public static final class PictogramViewModel {
        private final int heightId;
        private final int heightZoomedId;
        private final int backgroundDrawable;

        /**
         * The three nullable Integers are compared with areEqual and hash as 0 when null.
         */
        @Nullable
        private final Integer classString;
        private final int textColorId;

        @Nullable
        private final Integer lowerSectionString;

        @Nullable
        private final Integer iconId;

        public PictogramViewModel(int heightId, int heightZoomedId, int backgroundDrawable, @Nullable Integer classString, int textColorId, @Nullable Integer lowerSectionString, @DrawableRes @Nullable Integer iconId) {
            this.heightId = heightId;
            this.heightZoomedId = heightZoomedId;
            this.backgroundDrawable = backgroundDrawable;
            this.classString = classString;
            this.textColorId = textColorId;
            this.lowerSectionString = lowerSectionString;
            this.iconId = iconId;
        }

        // Default-argument constructor: masked parameters fall back to the wagon height dimensions or null
        public PictogramViewModel(int heightId, int heightZoomedId, int backgroundDrawable, Integer classString, int textColorId, Integer lowerSectionString, Integer iconId, int mask, DefaultConstructorMarker marker) {
            // Bits 4 and 0x10 are ignored, so backgroundDrawable and textColorId always come from
            // the arguments. For example, mask 0x41 sets heightId to
            // R.dimen.trainInformationWagonHeight and iconId to null and keeps the rest.
            this((mask & 1) != 0 ? R.dimen.trainInformationWagonHeight : heightId,
                    (mask & 2) != 0 ? R.dimen.trainInformationWagonHeightZoomed : heightZoomedId, backgroundDrawable,
                    (mask & 8) != 0 ? null : classString, textColorId, (mask & 0x20) != 0 ? null : lowerSectionString,
                    (mask & 0x40) != 0 ? null : iconId);
        }

        /**
         * Works the opposite way to the masked constructor: a set bit keeps the receiver's own
         * value instead of applying a default. The bits run 1, 2, 4 and so on up to 64, in
         * parameter order. For example, mask 0x3F with iconId 5 copies every field from the
         * receiver and takes only iconId, 5, from the argument.
         */
        public static PictogramViewModel copy$default(PictogramViewModel pictogramViewModel, int heightId, int heightZoomedId, int backgroundDrawable, Integer classString, int textColorId, Integer lowerSectionString, Integer iconId, int mask, Object obj) {
            if ((mask & 1) != 0) {
                heightId = pictogramViewModel.heightId;
            }
            if ((mask & 2) != 0) {
                heightZoomedId = pictogramViewModel.heightZoomedId;
            }
            if ((mask & 4) != 0) {
                backgroundDrawable = pictogramViewModel.backgroundDrawable;
            }
            if ((mask & 8) != 0) {
                classString = pictogramViewModel.classString;
            }
            if ((mask & 16) != 0) {
                textColorId = pictogramViewModel.textColorId;
            }
            if ((mask & 32) != 0) {
                lowerSectionString = pictogramViewModel.lowerSectionString;
            }
            if ((mask & 64) != 0) {
                iconId = pictogramViewModel.iconId;
            }
            return pictogramViewModel.copy(heightId, heightZoomedId, backgroundDrawable, classString, textColorId, lowerSectionString, iconId);
        }

        /**
         * Always builds a new instance from exactly these arguments and leaves the receiver
         * unchanged.
         */
        @NotNull
        public final PictogramViewModel copy(@DimenRes int heightId, @DimenRes int heightZoomedId, @DrawableRes int backgroundDrawable, @StringRes @Nullable Integer classString, @ColorRes int textColorId, @StringRes @Nullable Integer lowerSectionString, @DrawableRes @Nullable Integer iconId) {
            return new PictogramViewModel(heightId, heightZoomedId, backgroundDrawable, classString, textColorId, lowerSectionString, iconId);
        }

        @DrawableRes
        public final int getBackgroundDrawable() {
            return this.backgroundDrawable;
        }

        @Nullable
        public final Integer getClassString() {
            return this.classString;
        }

        @DimenRes
        public final int getHeightId() {
            return this.heightId;
        }

        @DimenRes
        public final int getHeightZoomedId() {
            return this.heightZoomedId;
        }

        @DrawableRes
        @Nullable
        public final Integer getIconId() {
            return this.iconId;
        }

        @StringRes
        @Nullable
        public final Integer getLowerSectionString() {
            return this.lowerSectionString;
        }

        @ColorRes
        public final int getTextColorId() {
            return this.textColorId;
        }

        /**
         * Compares the ints with != and the nullable Integers with areEqual, so equal values held
         * in different boxes still match.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PictogramViewModel)) {
                return false;
            }
            PictogramViewModel pictogramViewModel = (PictogramViewModel) other;
            if (this.heightId != pictogramViewModel.heightId) {
                return false;
            }
            if (this.heightZoomedId != pictogramViewModel.heightZoomedId) {
                return false;
            }
            if (this.backgroundDrawable != pictogramViewModel.backgroundDrawable) {
                return false;
            }
            if (!Intrinsics.areEqual(this.classString, pictogramViewModel.classString)) {
                return false;
            }
            if (this.textColorId != pictogramViewModel.textColorId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lowerSectionString, pictogramViewModel.lowerSectionString)) {
                return false;
            }
            return Intrinsics.areEqual(this.iconId, pictogramViewModel.iconId);
        }

        /**
         * Hashes the fields in equals order with 31 multipliers; each null Integer adds 0.
         */
        public int hashCode() {
            int hash = ((((Integer.hashCode(this.heightId) * 31) + Integer.hashCode(this.heightZoomedId)) * 31) + Integer.hashCode(this.backgroundDrawable)) * 31;
            Integer classString = this.classString;
            int hashWithClassString = (((hash + (classString == null ? 0 : classString.hashCode())) * 31) + Integer.hashCode(this.textColorId)) * 31;
            Integer lowerSectionString = this.lowerSectionString;
            int hashWithLowerSection = (hashWithClassString + (lowerSectionString == null ? 0 : lowerSectionString.hashCode())) * 31;
            Integer iconId = this.iconId;
            return hashWithLowerSection + (iconId != null ? iconId.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "PictogramViewModel(heightId=" + this.heightId + ", heightZoomedId=" + this.heightZoomedId + ", backgroundDrawable=" + this.backgroundDrawable + ", classString=" + this.classString + ", textColorId=" + this.textColorId + ", lowerSectionString=" + this.lowerSectionString + ", iconId=" + this.iconId + ")";
        }
    }

    /**
     * Null-checks the six non-null references in parameter order before assigning anything, so the
     * first null among them is the one reported; the ints, double, flags and nullable values are
     * stored unchecked.
     */
    public WagonContentModel(int id, @NotNull String wagonNumber, @NotNull PictogramViewModel pictogram, int width, int miniBackgroundDrawable, @NotNull String inSection, @Nullable WagonClass containsClass, @NotNull String fahrzeugGruppenIdentifier, boolean isZoomed, double centerX, @NotNull String contentDescription, @NotNull WagonAmenityContentModel wagonAmenities, boolean isLocomotive, @Nullable String reservations, @Nullable String stellplaetze, @DrawableRes @Nullable Integer wagonReservationIcon) {
        Intrinsics.checkNotNullParameter(wagonNumber, "wagonNumber");
        Intrinsics.checkNotNullParameter(pictogram, "pictogram");
        Intrinsics.checkNotNullParameter(inSection, "inSection");
        Intrinsics.checkNotNullParameter(fahrzeugGruppenIdentifier, "fahrzeugGruppenIdentifier");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(wagonAmenities, "wagonAmenities");
        this.id = id;
        this.wagonNumber = wagonNumber;
        this.pictogram = pictogram;
        this.width = width;
        this.miniBackgroundDrawable = miniBackgroundDrawable;
        this.inSection = inSection;
        this.containsClass = containsClass;
        this.fahrzeugGruppenIdentifier = fahrzeugGruppenIdentifier;
        this.isZoomed = isZoomed;
        this.centerX = centerX;
        this.contentDescription = contentDescription;
        this.wagonAmenities = wagonAmenities;
        this.isLocomotive = isLocomotive;
        this.reservations = reservations;
        this.stellplaetze = stellplaetze;
        this.wagonReservationIcon = wagonReservationIcon;
    }

    /**
     * Returned as stored; no range is enforced on the position.
     */
    public final double getCenterX() {
        return this.centerX;
    }

    @NotNull
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @NotNull
    public final String getFahrzeugGruppenIdentifier() {
        return this.fahrzeugGruppenIdentifier;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getInSection() {
        return this.inSection;
    }

    public final int getMiniBackgroundDrawable() {
        return this.miniBackgroundDrawable;
    }

    @NotNull
    public final PictogramViewModel getPictogram() {
        return this.pictogram;
    }

    @Nullable
    public final String getReservations() {
        return this.reservations;
    }

    @Nullable
    public final String getStellplaetze() {
        return this.stellplaetze;
    }

    @NotNull
    public final WagonAmenityContentModel getWagonAmenities() {
        return this.wagonAmenities;
    }

    @NotNull
    public final String getWagonNumber() {
        return this.wagonNumber;
    }

    /**
     * Returns the boxed id or null; unboxing a null result into an int throws
     * NullPointerException.
     */
    @Nullable
    public final Integer getWagonReservationIcon() {
        return this.wagonReservationIcon;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isLocomotive() {
        return this.isLocomotive;
    }

    /**
     * Reads the same field that setZoomed and setIsZoomed write.
     */
    public final boolean getIsZoomed() {
        return this.isZoomed;
    }

    /**
     * setZoomed and setIsZoomed are interchangeable. Either one changes what equals and hashCode
     * see, so an instance held in a hashed set, or used as a map key, is no longer found under its
     * old hash.
     */
    public final void setZoomed(boolean zoomed) {
        this.isZoomed = zoomed;
    }

    /** Setter of the Kotlin property isZoomed (getIsZoomed), as VelderenView writes it. */
    public final void setIsZoomed(boolean zoomed) {
        this.isZoomed = zoomed;
    }

    /**
     * Checks all sixteen fields in declaration order and returns at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WagonContentModel)) {
            return false;
        }
        WagonContentModel wagonContentModel = (WagonContentModel) other;
        if (this.id != wagonContentModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wagonNumber, wagonContentModel.wagonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictogram, wagonContentModel.pictogram)) {
            return false;
        }
        if (this.width != wagonContentModel.width) {
            return false;
        }
        if (this.miniBackgroundDrawable != wagonContentModel.miniBackgroundDrawable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inSection, wagonContentModel.inSection)) {
            return false;
        }
        // Identity comparison of the nullable enum; a wagon with no class equals only another
        // wagon with no class.
        if (this.containsClass != wagonContentModel.containsClass) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fahrzeugGruppenIdentifier, wagonContentModel.fahrzeugGruppenIdentifier)) {
            return false;
        }
        if (this.isZoomed != wagonContentModel.isZoomed) {
            return false;
        }
        if (Double.compare(this.centerX, wagonContentModel.centerX) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, wagonContentModel.contentDescription)) {
            return false;
        }
        // Delegates to WagonAmenityContentModel.equals, which compares its amenity list element by
        // element.
        if (!Intrinsics.areEqual(this.wagonAmenities, wagonContentModel.wagonAmenities)) {
            return false;
        }
        if (this.isLocomotive != wagonContentModel.isLocomotive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservations, wagonContentModel.reservations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stellplaetze, wagonContentModel.stellplaetze)) {
            return false;
        }
        return Intrinsics.areEqual(this.wagonReservationIcon, wagonContentModel.wagonReservationIcon);
    }

    /**
     * containsClass, reservations, stellplaetze and wagonReservationIcon each add 0 when null and
     * get their own stage; the non-null fields go straight into the chain in equals order.
     */
    public int hashCode() {
        int hash = ((((((((((Integer.hashCode(this.id) * 31) + this.wagonNumber.hashCode()) * 31) + this.pictogram.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.miniBackgroundDrawable)) * 31) + this.inSection.hashCode()) * 31;
        WagonClass wagonClass = this.containsClass;
        int hashWithClass = (((((((((((((hash + (wagonClass == null ? 0 : wagonClass.hashCode())) * 31) + this.fahrzeugGruppenIdentifier.hashCode()) * 31) + Boolean.hashCode(this.isZoomed)) * 31) + Double.hashCode(this.centerX)) * 31) + this.contentDescription.hashCode()) * 31) + this.wagonAmenities.hashCode()) * 31) + Boolean.hashCode(this.isLocomotive)) * 31;
        String reservations = this.reservations;
        int hashWithReservations = (hashWithClass + (reservations == null ? 0 : reservations.hashCode())) * 31;
        String stellplaetze = this.stellplaetze;
        int hashWithStellplaetze = (hashWithReservations + (stellplaetze == null ? 0 : stellplaetze.hashCode())) * 31;
        Integer reservationIcon = this.wagonReservationIcon;
        return hashWithStellplaetze + (reservationIcon != null ? reservationIcon.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Includes the nested pictogram and wagonAmenities through their own toString, so the
        // output repeats their full field lists.
        return "WagonContentModel(id=" + this.id + ", wagonNumber=" + this.wagonNumber + ", pictogram=" + this.pictogram + ", width=" + this.width + ", miniBackgroundDrawable=" + this.miniBackgroundDrawable + ", inSection=" + this.inSection + ", containsClass=" + this.containsClass + ", fahrzeugGruppenIdentifier=" + this.fahrzeugGruppenIdentifier + ", isZoomed=" + this.isZoomed + ", centerX=" + this.centerX + ", contentDescription=" + this.contentDescription + ", wagonAmenities=" + this.wagonAmenities + ", isLocomotive=" + this.isLocomotive + ", reservations=" + this.reservations + ", stellplaetze=" + this.stellplaetze + ", wagonReservationIcon=" + this.wagonReservationIcon + ")";
    }
}
