package app.buchung2;

import az.s_2;
import java.util.List;
import mz.q_2;
import kci.KciSegmentEntity;

/**
 * Wraps one segment entity with two separately replaceable lists, options and notes; neither list
 * may become null.
 */
public final class KciVerbindungsabschnittState {

    private KciSegmentEntity kciVerbindungsabschnitt;
    private List verbindungsAbschnittOptionen;
    private List verbindungsAbschnittHinweise;

    public KciVerbindungsabschnittState(KciSegmentEntity kciVerbindungsabschnitt) {
        q_2.h(kciVerbindungsabschnitt, "kciVerbindungsabschnitt");
        this.kciVerbindungsabschnitt = kciVerbindungsabschnitt;
        // Both lists are initialised from s_2.k before any setter, so getters are valid right
        // after construction.
        this.verbindungsAbschnittOptionen = s_2.k();
        this.verbindungsAbschnittHinweise = s_2.k();
    }

    public final KciSegmentEntity getKciVerbindungsabschnitt() {
        return this.kciVerbindungsabschnitt;
    }

    public final List getVerbindungsAbschnittOptionen() {
        return this.verbindungsAbschnittOptionen;
    }

    public final List getVerbindungsAbschnittHinweise() {
        return this.verbindungsAbschnittHinweise;
    }

    public final void setVerbindungsAbschnittOptionen(List verbindungsAbschnittOptionen) {
        // Null is refused; the passed list itself is stored, not a copy made here.
        q_2.h(verbindungsAbschnittOptionen, "<set-?>");
        this.verbindungsAbschnittOptionen = verbindungsAbschnittOptionen;
    }

    public final void setVerbindungsAbschnittHinweise(List verbindungsAbschnittHinweise) {
        q_2.h(verbindungsAbschnittHinweise, "<set-?>");
        this.verbindungsAbschnittHinweise = verbindungsAbschnittHinweise;
    }
}
