/*
 * Wraps one marketing consent boolean as a value: equals compares only that flag, and hashCode
 * uses Boolean.hashCode, so equal instances share one hash.
 */
package consent;

public final class ConsentOptionsContentModel {

    private final boolean marketing;

    public ConsentOptionsContentModel(boolean marketing) {
        this.marketing = marketing;
    }

    public final boolean getMarketing() {
        return this.marketing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConsentOptionsContentModel)) return false;
        ConsentOptionsContentModel other = (ConsentOptionsContentModel) o;
        return marketing == other.marketing;
    }

    @Override
    public int hashCode() {
        // True hashes to 1231 and false to 1237.
        return Boolean.hashCode(marketing);
    }

    @Override
    public String toString() {
        return "ConsentOptionsContentModel(marketing=" + marketing + ")";
    }
}
