/*
 * Immutable pair of floats built only through of(); equals and hashCode both go through Float's
 * bit-level comparison, so instances behave consistently as hash keys.
 */
package geometry;

/**
 * A point on a flat surface (x to the right, y downwards), in pixels when drawing.
 */
public final class PlanarCoordinate {
    private final float x;
    private final float y;

    private PlanarCoordinate(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PlanarCoordinate of(float x, float y) {
        return new PlanarCoordinate(x, y);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlanarCoordinate)) {
            return false;
        }
        PlanarCoordinate that = (PlanarCoordinate) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        // For (1f, 2f) the result is Float.hashCode(1f) * 31 + Float.hashCode(2f); int overflow
        // simply wraps.
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "PlanarCoordinate(" + this.x + ", " + this.y + ")";
    }
}
