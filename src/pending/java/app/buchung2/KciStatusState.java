package app.buchung2;

import az.s_2;
import java.util.List;
import mz.q_2;
import kci.KciStatusEntity;

/**
 * Pairs a fixed status entity with a replaceable options list that is never null.
 */
public final class KciStatusState {

    private KciStatusEntity kciStatus;
    private List kciStatusOptionen;

    public KciStatusState(KciStatusEntity kciStatus) {
        q_2.h(kciStatus, "kciStatus");
        this.kciStatus = kciStatus;
        // Starting from s_2.k means callers may iterate the options without a null check.
        this.kciStatusOptionen = s_2.k();
    }

    public final KciStatusEntity getKciStatus() {
        return this.kciStatus;
    }

    public final List getKciStatusOptionen() {
        return this.kciStatusOptionen;
    }

    public final void setKciStatusOptionen(List kciStatusOptionen) {
        q_2.h(kciStatusOptionen, "<set-?>");
        this.kciStatusOptionen = kciStatusOptionen;
    }
}
