/*
 * Holds one BoardingInfo together with a list of LocalWagenSitzplatzElvenor options;
 * VerbindungsAbschnittState keeps one of these as its details object.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.BoardingInfo;
import kotlin.jvm.internal.Intrinsics;

public final class EinstiegsInformationenState {

    /**
     * Only the constructor writes this field and no setter exists, so it stays the same object for
     * the state's lifetime.
     */
    private BoardingInfo einstiegsInformationen;
    private List optionen;

    public EinstiegsInformationenState(BoardingInfo einstiegsInformationen) {
        Intrinsics.checkNotNullParameter(einstiegsInformationen, "einstiegsInformationen");
        this.einstiegsInformationen = einstiegsInformationen;
        // Options start as the list from CollectionsKt.emptyList, so readers never see null before a setter runs.
        this.optionen = CollectionsKt.emptyList();
    }

    public final BoardingInfo getEinstiegsInformationen() {
        return this.einstiegsInformationen;
    }

    public final List<local.LocalWagenSitzplatzElvenor> getOptionen() {
        return this.optionen;
    }

    /**
     * Swaps in the caller's list reference as given; null is rejected by the Kotlin check instead
     * of clearing the options.
     */
    public final void setOptionen(List optionen) {
        Intrinsics.checkNotNullParameter(optionen, "<set-?>");
        this.optionen = optionen;
    }
}
