/*
 * Holds one LocalUpgradePosition and a list of LocalAuftragReisender options; LornenoBaseState
 * keeps at most one of these in its upgrade slot.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.LocalUpgradePosition;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradePositionState {

    private List upgradeOptionen;
    private LocalUpgradePosition upgradePosition;

    public UpgradePositionState(LocalUpgradePosition upgradePosition) {
        Intrinsics.checkNotNullParameter(upgradePosition, "upgradePosition");
        this.upgradePosition = upgradePosition;
        // The options list starts empty rather than null, so getUpgradeOptionen can be iterated at
        // once without a null check.
        this.upgradeOptionen = CollectionsKt.emptyList();
    }

    public final List<local.LocalAuftragReisender> getUpgradeOptionen() {
        return this.upgradeOptionen;
    }

    public final LocalUpgradePosition getUpgradePosition() {
        return this.upgradePosition;
    }

    /**
     * Replaces the whole list; null is rejected.
     */
    public final void setUpgradeOptionen(List upgradeOptionen) {
        Intrinsics.checkNotNullParameter(upgradeOptionen, "<set-?>");
        this.upgradeOptionen = upgradeOptionen;
    }
}
