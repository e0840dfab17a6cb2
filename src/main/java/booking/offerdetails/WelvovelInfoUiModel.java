/*
 * Holds a required countAndLabel string and an optional ermaessigungen string, with value equality
 * over both and a hash that adds 0 for a null second field.
 */
package booking.offerdetails;

import kotlin.jvm.internal.Intrinsics;

public final class WelvovelInfoUiModel {
    private final String countAndLabel;
    private final String ermaessigungen;

    /**
     * A null countAndLabel throws; ermaessigungen may be null.
     */
    public WelvovelInfoUiModel(String countAndLabel, String ermaessigungen) {
        Intrinsics.checkNotNullParameter(countAndLabel, "countAndLabel");
        this.countAndLabel = countAndLabel;
        this.ermaessigungen = ermaessigungen;
    }

    public final String getCountAndLabel() {
        return this.countAndLabel;
    }

    public final String getErmaessigungen() {
        return this.ermaessigungen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelvovelInfoUiModel)) {
            return false;
        }
        WelvovelInfoUiModel welvovelInfoUiModel = (WelvovelInfoUiModel) obj;
        if (!Intrinsics.areEqual(this.countAndLabel, welvovelInfoUiModel.countAndLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ermaessigungen, welvovelInfoUiModel.ermaessigungen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCountAndLabel = this.countAndLabel.hashCode() * 31;
        String ermaessigungen = this.ermaessigungen;
        // Example: countAndLabel "a" (hash 97) with ermaessigungen null gives 97*31+0 = 3007.
        return hashCountAndLabel + (ermaessigungen == null ? 0 : ermaessigungen.hashCode());
    }

    @Override
    public String toString() {
        String countAndLabel = this.countAndLabel;
        String ermaessigungen = this.ermaessigungen;
        return "WelvovelInfoUiModel(countAndLabel=" + countAndLabel + ", ermaessigungen=" + ermaessigungen + ")";
    }
}
