/*
 * Wraps one LocalQuameZa with a list of VerbindungState options; LornenoBaseState keeps a list of
 * these, and each VerbindungState nests further per-section state.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.LocalQuameZa;
import kotlin.jvm.internal.Intrinsics;

public final class QuameZaState {

    private LocalQuameZa quameZa;
    private List reiseOptionen;

    public QuameZaState(LocalQuameZa quameZa) {
        Intrinsics.checkNotNullParameter(quameZa, "quameZa");
        this.quameZa = quameZa;
        // Begins as CollectionsKt.emptyList so the options getter never returns null.
        this.reiseOptionen = CollectionsKt.emptyList();
    }

    public final LocalQuameZa getQuameZa() {
        return this.quameZa;
    }

    public final List<VerbindungState> getReiseOptionen() {
        return this.reiseOptionen;
    }

    /**
     * Replaces the whole list; null is rejected, and elements must be VerbindungState to match the
     * getter.
     */
    public final void setReiseOptionen(List reiseOptionen) {
        Intrinsics.checkNotNullParameter(reiseOptionen, "<set-?>");
        this.reiseOptionen = reiseOptionen;
    }
}
