package app.buchung2;

import az.s_2;
import java.util.List;
import local.LocalQuameZa;
import mz.q_2;

/**
 * Holds fixed trip details plus a replaceable options list that stays non-null.
 */
public final class QuameZaState {

    private LocalQuameZa quameZa;
    private List reiseOptionen;

    public QuameZaState(LocalQuameZa quameZa) {
        q_2.h(quameZa, "quameZa");
        this.quameZa = quameZa;
        // Begins as s_2.k so the options getter never returns null.
        this.reiseOptionen = s_2.k();
    }

    public final LocalQuameZa getQuameZa() {
        return this.quameZa;
    }

    public final List getReiseOptionen() {
        return this.reiseOptionen;
    }

    public final void setReiseOptionen(List reiseOptionen) {
        q_2.h(reiseOptionen, "<set-?>");
        this.reiseOptionen = reiseOptionen;
    }
}
