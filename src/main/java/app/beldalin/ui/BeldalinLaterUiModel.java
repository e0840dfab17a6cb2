/*
 * Row model carrying two flags, laterEnabled and isRefreshing, with value equality over both; the
 * random id from the super call plays no part in equals or hashCode.
 */
package app.beldalin.ui;

public final class BeldalinLaterUiModel extends IdentifiedUiModel {
    private final boolean isRefreshing;
    private final boolean laterEnabled;

    public BeldalinLaterUiModel(boolean laterEnabled, boolean isRefreshing) {
        super(null, 1, null);
        this.laterEnabled = laterEnabled;
        this.isRefreshing = isRefreshing;
    }

    public final boolean getLaterEnabled() {
        return this.laterEnabled;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeldalinLaterUiModel)) {
            return false;
        }
        BeldalinLaterUiModel beldalinLaterUiModel = (BeldalinLaterUiModel) obj;
        if (this.laterEnabled != beldalinLaterUiModel.laterEnabled) {
            return false;
        }
        if (this.isRefreshing != beldalinLaterUiModel.isRefreshing) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so laterEnabled=true,
        // isRefreshing=false gives 1231*31 + 1237 = 39398, while the swapped flags give 1237*31 +
        // 1231 = 39578.
        return (Boolean.hashCode(this.laterEnabled) * 31) + Boolean.hashCode(this.isRefreshing);
    }

    public String toString() {
        return "BeldalinLaterUiModel(laterEnabled=" + this.laterEnabled + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
