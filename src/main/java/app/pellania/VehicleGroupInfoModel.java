/*
 * Display data for one vehicle group: type and destination text, a width, two int color
 * references, the position of its first wagon, an identifier string and a mutable zoom flag. Only
 * the three strings are null-checked. equals and hashCode cover all eight fields, including
 * isZoomed, so toggling zoom changes both.
 */
package app.pellania;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VehicleGroupInfoModel {

    @NotNull
    private final String type;

    @NotNull
    private final String destination;
    private final int width;
    /**
     * The text and tint color references are plain ints compared by value; nothing in this class
     * resolves them.
     */
    private final int textColorReference;
    private final int tintColorReference;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the
     * Double.hashCode used in hashCode.
     */
    private final double firstWagonPosition;
    private boolean isZoomed;

    @NotNull
    private String fahrzeugGruppeIdentifier;

    /**
     * Null-checks type, destination and fahrzeugGruppeIdentifier in that order, so the first null
     * among them is the one reported; the numbers and the flag are stored unchecked.
     */
    public VehicleGroupInfoModel(@NotNull String type, @NotNull String destination, int width, int textColorReference, int tintColorReference, double firstWagonPosition, boolean isZoomed, @NotNull String fahrzeugGruppeIdentifier) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(fahrzeugGruppeIdentifier, "fahrzeugGruppeIdentifier");
        this.type = type;
        this.destination = destination;
        this.width = width;
        this.textColorReference = textColorReference;
        this.tintColorReference = tintColorReference;
        this.firstWagonPosition = firstWagonPosition;
        this.isZoomed = isZoomed;
        this.fahrzeugGruppeIdentifier = fahrzeugGruppeIdentifier;
    }

    @NotNull
    public final String getDestination() {
        return this.destination;
    }

    @NotNull
    public final String getFahrzeugGruppeIdentifier() {
        return this.fahrzeugGruppeIdentifier;
    }

    /**
     * Returned as stored; negative or fractional values are not rejected.
     */
    public final double getFirstWagonPosition() {
        return this.firstWagonPosition;
    }

    public final int getTextColorReference() {
        return this.textColorReference;
    }

    public final int getTintColorReference() {
        return this.tintColorReference;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Changes a field that equals and hashCode read, so the instance hashes differently after this
     * call.
     */
    public final void setZoomed(boolean zoomed) {
        this.isZoomed = zoomed;
    }

    public final boolean isZoomed() {
        return this.isZoomed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleGroupInfoModel)) {
            return false;
        }
        VehicleGroupInfoModel vehicleGroupInfoModel = (VehicleGroupInfoModel) obj;
        if (!Intrinsics.areEqual(this.type, vehicleGroupInfoModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, vehicleGroupInfoModel.destination)) {
            return false;
        }
        if (this.width != vehicleGroupInfoModel.width) {
            return false;
        }
        if (this.textColorReference != vehicleGroupInfoModel.textColorReference) {
            return false;
        }
        if (this.tintColorReference != vehicleGroupInfoModel.tintColorReference) {
            return false;
        }
        if (Double.compare(this.firstWagonPosition, vehicleGroupInfoModel.firstWagonPosition) != 0) {
            return false;
        }
        if (this.isZoomed != vehicleGroupInfoModel.isZoomed) {
            return false;
        }
        return Intrinsics.areEqual(this.fahrzeugGruppeIdentifier, vehicleGroupInfoModel.fahrzeugGruppeIdentifier);
    }

    /**
     * Same 31-multiplier chain as the other models, in equals order; every field is non-null, so
     * no zero substitution is needed.
     */
    public int hashCode() {
        return (((((((((((((this.type.hashCode() * 31) + this.destination.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.textColorReference)) * 31) + Integer.hashCode(this.tintColorReference)) * 31) + Double.hashCode(this.firstWagonPosition)) * 31) + Boolean.hashCode(this.isZoomed)) * 31) + this.fahrzeugGruppeIdentifier.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints under the label FahrzeugGruppeInfoContentModel, listing all eight fields.
        return "FahrzeugGruppeInfoContentModel(type=" + this.type + ", destination=" + this.destination + ", width=" + this.width + ", textColorReference=" + this.textColorReference + ", tintColorReference=" + this.tintColorReference + ", firstWagonPosition=" + this.firstWagonPosition + ", isZoomed=" + this.isZoomed + ", fahrzeugGruppeIdentifier=" + this.fahrzeugGruppeIdentifier + ")";
    }
}
