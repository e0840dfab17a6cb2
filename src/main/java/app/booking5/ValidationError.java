/*
 * Immutable result of validating one position. It holds the position index, whether the check
 * passed, whether the position belongs to the outbound trip and an error text, and it is compared
 * by all four fields.
 */
package app.booking5;

import java.util.Objects;

/**
 * validation result of a single position
 */
public final class ValidationError {
    private final int position;
    private final boolean valid;
    private final boolean isHinfahrt;
    private final String errorText;

    public ValidationError(int position, boolean valid, boolean isHinfahrt, String errorText) {
        this.position = position;
        this.valid = valid;
        this.isHinfahrt = isHinfahrt;
        this.errorText = errorText;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final boolean isHinfahrt() {
        return this.isHinfahrt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidationError)) {
            return false;
        }
        ValidationError other = (ValidationError) o;
        // All four fields must match; errorText goes through Objects.equals, which also matches
        // two nulls.
        return this.position == other.position
                && this.valid == other.valid
                && this.isHinfahrt == other.isHinfahrt
                && Objects.equals(this.errorText, other.errorText);
    }

    @Override
    public int hashCode() {
        // Example: position 0, valid true, isHinfahrt false and an errorText whose hash is 0 give
        // ((0 * 31 + 1231) * 31 + 1237) * 31 + 0 = 1221338.
        return ((Integer.hashCode(this.position) * 31 + Boolean.hashCode(this.valid)) * 31
                + Boolean.hashCode(this.isHinfahrt)) * 31 + this.errorText.hashCode();
    }

    @Override
    public String toString() {
        return "ValidationError(position=" + this.position + ", valid=" + this.valid + ", isHinfahrt="
                + this.isHinfahrt + ", errorText=" + this.errorText + ")";
    }
}
