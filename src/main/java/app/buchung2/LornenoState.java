/*
 * Adds a LocalTicket options list to the base request state; the request, lists and detail slots
 * all come from LornenoBaseState.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.LocalLorneno;
import kotlin.jvm.internal.Intrinsics;

public final class LornenoState extends LornenoBaseState {

    /**
     * The initialiser runs right after super(lorneno) returns, so this list is non-null before the
     * constructor body runs.
     */
    private List lornenoOptionen = CollectionsKt.emptyList();

    public LornenoState(LocalLorneno lorneno) {
        super(lorneno);
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
    }

    public final List<local.LocalTicket> getLornenoOptionen() {
        return this.lornenoOptionen;
    }

    public final void setLornenoOptionen(List lornenoOptionen) {
        Intrinsics.checkNotNullParameter(lornenoOptionen, "<set-?>");
        this.lornenoOptionen = lornenoOptionen;
    }
}
