/*
 * Immutable value holding azimuth, pitch and roll as floats, with equality and hashing over all
 * three; only roll has a getter.
 */
package app.support2;

public final class OrientationData {
    private final float azimuth;
    private final float pitch;
    private final float roll;

    public OrientationData(float azimuth, float pitch, float roll) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
    }

    public final float getRoll() {
        return this.roll;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrientationData)) {
            return false;
        }
        OrientationData orientationData = (OrientationData) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.azimuth, orientationData.azimuth) == 0 && Float.compare(this.pitch, orientationData.pitch) == 0 && Float.compare(this.roll, orientationData.roll) == 0;
    }

    public int hashCode() {
        // Combines the three hashes with multiplier 31, in azimuth, pitch, roll order.
        return (((Float.hashCode(this.azimuth) * 31) + Float.hashCode(this.pitch)) * 31) + Float.hashCode(this.roll);
    }

    public String toString() {
        return "OrientationData(azimuth=" + this.azimuth + ", pitch=" + this.pitch + ", roll=" + this.roll + ")";
    }
}
