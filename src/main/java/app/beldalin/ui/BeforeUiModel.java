/*
 * Immutable UI model pairing two flags, beforeEnabled and refreshing, with value equality over
 * both.
 */
package app.beldalin.ui;

public final class BeforeUiModel extends IdentifiedUiModel {

    private final boolean beforeEnabled;

    private final boolean refreshing;

    public final boolean isBeforeEnabled() {
        return this.beforeEnabled;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public BeforeUiModel(boolean beforeEnabled, boolean refreshing) {
        super(null, 1, null);
        this.beforeEnabled = beforeEnabled;
        this.refreshing = refreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BeforeUiModel)) return false;

        var other1 = (BeforeUiModel) other;
        if (beforeEnabled != other1.beforeEnabled) return false;
        return refreshing == other1.refreshing;
    }

    @Override
    public int hashCode() {
        // Combines the flags with the usual 31 multiplier: Boolean.hashCode gives 1231 for true
        // and 1237 for false, so beforeEnabled=true, refreshing=false yields 1231*31+1237 = 39398,
        // while the swapped pair yields 1237*31+1231 = 39578.
        int result = Boolean.hashCode(beforeEnabled) * 31;
        result = result + Boolean.hashCode(refreshing);
        return result;
    }

    @Override
    public String toString() {
        return "BeldalinBeforeUiModel(beforeEnabled=" + beforeEnabled + ", isRefreshing=" + refreshing + ")";
    }
}
