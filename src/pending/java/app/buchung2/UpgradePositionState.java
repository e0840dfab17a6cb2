package app.buchung2;

import az.s_2;
import java.util.List;
import local.UpgradePosition2;
import mz.q_2;

/**
 * Holds a fixed upgrade position and a replaceable options list that stays non-null.
 */
public final class UpgradePositionState {

    private List upgradeOptionen;
    private UpgradePosition2 upgradePosition;

    public UpgradePositionState(UpgradePosition2 upgradePosition) {
        q_2.h(upgradePosition, "upgradePosition");
        this.upgradePosition = upgradePosition;
        // The list is set after the position; both are ready before the constructor ends.
        this.upgradeOptionen = s_2.k();
    }

    public final List getUpgradeOptionen() {
        return this.upgradeOptionen;
    }

    public final UpgradePosition2 getUpgradePosition() {
        return this.upgradePosition;
    }

    public final void setUpgradeOptionen(List upgradeOptionen) {
        q_2.h(upgradeOptionen, "<set-?>");
        this.upgradeOptionen = upgradeOptionen;
    }
}
