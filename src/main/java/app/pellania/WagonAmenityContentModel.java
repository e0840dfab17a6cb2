/*
 * Amenity data for a wagon: two int class ids, a raw list of amenities, and optional reservations
 * and stellplaetze strings. A masked constructor lets callers leave out the two strings, which
 * then become null. equals and hashCode cover all five fields.
 */
package app.pellania;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WagonAmenityContentModel {
    private final int classIconId;
    private final int classTextId;

    /**
     * Raw List compared with List.equals, element by element and in order, so the same amenities
     * in a different order make two models unequal.
     */
    @NotNull
    private final List amenities;

    @Nullable
    private final String reservations;

    @Nullable
    private final String stellplaetze;

    /**
     * Only amenities is null-checked, and the list reference is stored as given.
     */
    public WagonAmenityContentModel(int classIconId, int classTextId, @NotNull List amenities, @Nullable String reservations, @Nullable String stellplaetze) {
        Intrinsics.checkNotNullParameter(amenities, "amenities");
        this.classIconId = classIconId;
        this.classTextId = classTextId;
        this.amenities = amenities;
        this.reservations = reservations;
        this.stellplaetze = stellplaetze;
    }

    // Default-argument constructor: bits 8 and 0x10 of the mask make reservations and stellplaetze default to null
    public WagonAmenityContentModel(int classIconId, int classTextId, List amenities, String reservations, String stellplaetze, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are ignored. For example, mask 0x18 nulls both strings whatever was
        // passed, while mask 8 nulls only reservations.
        this(classIconId, classTextId, amenities, (mask & 8) != 0 ? null : reservations, (mask & 0x10) != 0 ? null : stellplaetze);
    }

    @NotNull
    public final List getAmenities() {
        return this.amenities;
    }

    public final int getClassIconId() {
        return this.classIconId;
    }

    public final int getClassTextId() {
        return this.classTextId;
    }

    /**
     * Compares the ints first, then the list, then the two nullable strings through areEqual,
     * where null matches only null.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WagonAmenityContentModel)) {
            return false;
        }
        WagonAmenityContentModel wagonAmenityContentModel = (WagonAmenityContentModel) other;
        if (this.classIconId != wagonAmenityContentModel.classIconId) {
            return false;
        }
        if (this.classTextId != wagonAmenityContentModel.classTextId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amenities, wagonAmenityContentModel.amenities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservations, wagonAmenityContentModel.reservations)) {
            return false;
        }
        return Intrinsics.areEqual(this.stellplaetze, wagonAmenityContentModel.stellplaetze);
    }

    /**
     * Null strings contribute 0; with both null, the result is the hash of the first three fields
     * multiplied by 31 twice.
     */
    public int hashCode() {
        int hash = ((((Integer.hashCode(this.classIconId) * 31) + Integer.hashCode(this.classTextId)) * 31) + this.amenities.hashCode()) * 31;
        String reservations = this.reservations;
        int hashWithReservations = (hash + (reservations == null ? 0 : reservations.hashCode())) * 31;
        String stellplaetze = this.stellplaetze;
        return hashWithReservations + (stellplaetze != null ? stellplaetze.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "WagonAmenityContentModel(classIconId=" + this.classIconId + ", classTextId=" + this.classTextId + ", amenities=" + this.amenities + ", reservations=" + this.reservations + ", stellplaetze=" + this.stellplaetze + ")";
    }
}
