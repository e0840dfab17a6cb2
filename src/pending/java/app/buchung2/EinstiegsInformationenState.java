package app.buchung2;

import az.s_2;
import java.util.List;
import local.BoardingInfo;
import mz.q_2;

/**
 * Holds one boarding info and a replaceable options list; both are non-null from construction on.
 */
public final class EinstiegsInformationenState {

    private BoardingInfo einstiegsInformationen;
    private List optionen;

    public EinstiegsInformationenState(BoardingInfo einstiegsInformationen) {
        q_2.h(einstiegsInformationen, "einstiegsInformationen");
        this.einstiegsInformationen = einstiegsInformationen;
        // Options start as the list from s_2.k, so readers never see null before a setter runs.
        this.optionen = s_2.k();
    }

    public final BoardingInfo getEinstiegsInformationen() {
        return this.einstiegsInformationen;
    }

    public final List getOptionen() {
        return this.optionen;
    }

    public final void setOptionen(List optionen) {
        // The setter rejects null, keeping the list non-null; the list is stored as given.
        q_2.h(optionen, "<set-?>");
        this.optionen = optionen;
    }
}
