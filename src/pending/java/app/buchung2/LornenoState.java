package app.buchung2;

import az.s_2;
import java.util.List;
import local.LocalLorneno;
import mz.q_2;

/**
 * Adds an options list to the shared base state for a customer request.
 */
public final class LornenoState extends LornenoBaseState {

    /**
     * Initialised at declaration, so it is set after the super constructor returns.
     */
    private List lornenoOptionen = s_2.k();

    public LornenoState(LocalLorneno lorneno) {
        super(lorneno);
        // The null check runs only after super has already checked and stored the same argument.
        q_2.h(lorneno, "lorneno");
    }

    public final List getLornenoOptionen() {
        return this.lornenoOptionen;
    }

    public final void setLornenoOptionen(List lornenoOptionen) {
        q_2.h(lornenoOptionen, "<set-?>");
        this.lornenoOptionen = lornenoOptionen;
    }
}
