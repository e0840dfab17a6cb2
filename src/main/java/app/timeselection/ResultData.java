/*
 * Holds the result of a time selection. The hinfahrt TimeSelection must not be null and is never
 * swapped for another object, while the rueckfahrt may be null and can be replaced. Both held
 * objects are mutable, so the presenter edits them in place and every holder of this instance sees
 * those edits.
 */
package app.timeselection;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * This class holds complete information about the
 * time selection.
 */
public final class ResultData {

    private final TimeSelection hinfahrt;
    private TimeSelection rueckfahrt;

    public ResultData(@NonNull TimeSelection hinfahrt, TimeSelection rueckfahrt) {
        this.hinfahrt = hinfahrt;
        this.rueckfahrt = rueckfahrt;
    }

    @NonNull
    public TimeSelection getHinfahrt() {
        return hinfahrt;
    }

    public TimeSelection getRueckfahrt() {
        return rueckfahrt;
    }

    public void setRueckfahrt(TimeSelection rueckfahrt) {
        this.rueckfahrt = rueckfahrt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultData)) {
            return false;
        }
        ResultData other = (ResultData) o;
        return Objects.equals(hinfahrt, other.hinfahrt) && Objects.equals(rueckfahrt, other.rueckfahrt);
    }

    @Override
    public int hashCode() {
        // A null rueckfahrt adds 0, which matches equals, where two null rueckfahrt values compare
        // equal.
        return 31 * hinfahrt.hashCode() + (rueckfahrt == null ? 0 : rueckfahrt.hashCode());
    }

    @Override
    public String toString() {
        return "ResultData(hinfahrt=" + hinfahrt + ", rueckfahrt=" + rueckfahrt + ")";
    }
}
