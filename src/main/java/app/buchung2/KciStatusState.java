/*
 * Pairs one KciStatusEntity with a list of KciVerbindungsabschnittState options, making it the
 * parent of the per-segment KCI states.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kci.KciStatusEntity;

public final class KciStatusState {

    /**
     * Only the constructor assigns this; no setter exists.
     */
    private KciStatusEntity kciStatus;
    private List kciStatusOptionen;

    public KciStatusState(KciStatusEntity kciStatus) {
        Intrinsics.checkNotNullParameter(kciStatus, "kciStatus");
        this.kciStatus = kciStatus;
        // Starting from CollectionsKt.emptyList means callers may iterate the options without a null check.
        this.kciStatusOptionen = CollectionsKt.emptyList();
    }

    public final KciStatusEntity getKciStatus() {
        return this.kciStatus;
    }

    public final List<KciVerbindungsabschnittState> getKciStatusOptionen() {
        return this.kciStatusOptionen;
    }

    /**
     * Replaces the whole list; elements must be KciVerbindungsabschnittState, and null is
     * rejected.
     */
    public final void setKciStatusOptionen(List kciStatusOptionen) {
        Intrinsics.checkNotNullParameter(kciStatusOptionen, "<set-?>");
        this.kciStatusOptionen = kciStatusOptionen;
    }
}
