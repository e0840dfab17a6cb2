/*
 * Immutable value holding one isBestpreis flag. equals and hashCode use only that flag, so two
 * instances with the same flag are interchangeable in comparisons and hashed collections; for
 * example, both true instances hash to 1231.
 */
package app.profile;

public final class ShouldNavigateToRueckfahrtInfo {

    private final boolean isBestpreis;

    public ShouldNavigateToRueckfahrtInfo(boolean isBestpreis) {
        this.isBestpreis = isBestpreis;
    }

    public final boolean isBestpreis() {
        return this.isBestpreis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShouldNavigateToRueckfahrtInfo) && this.isBestpreis == ((ShouldNavigateToRueckfahrtInfo) obj).isBestpreis;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isBestpreis);
    }

    public String toString() {
        return "ShouldNavigateToRueckfahrtInfo(isBestpreis=" + this.isBestpreis + ")";
    }
}
