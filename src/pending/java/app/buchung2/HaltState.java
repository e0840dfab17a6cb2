package app.buchung2;

import az.s_2;
import java.util.List;
import local.Halt2;
import mz.q_2;

/**
 * Holds one stop and five independent lists; the stop is fixed at construction, and each list can
 * be replaced but never set to null.
 */
public final class HaltState {

    private Halt2 halt;
    private List haltTexte;
    private List haltZeiten;
    private List haltHinweise;
    private List haltEreignisse;
    private List haltAnmerkungen;

    public HaltState(Halt2 halt) {
        q_2.h(halt, "halt");
        this.halt = halt;
        // All five lists start from s_2.k so getters return a list even when nothing was loaded
        // for that category.
        this.haltTexte = s_2.k();
        this.haltZeiten = s_2.k();
        this.haltHinweise = s_2.k();
        this.haltEreignisse = s_2.k();
        this.haltAnmerkungen = s_2.k();
    }

    public final List getHaltZeiten() {
        return this.haltZeiten;
    }

    public final List getHaltAnmerkungen() {
        return this.haltAnmerkungen;
    }

    public final List getHaltHinweise() {
        return this.haltHinweise;
    }

    public final Halt2 getHalt() {
        return this.halt;
    }

    public final List getHaltTexte() {
        return this.haltTexte;
    }

    public final List getHaltEreignisse() {
        return this.haltEreignisse;
    }

    public final void setHaltZeiten(List haltZeiten) {
        // Null is rejected here, as in every list setter of this class; the caller's list is kept
        // by reference.
        q_2.h(haltZeiten, "<set-?>");
        this.haltZeiten = haltZeiten;
    }

    public final void setHaltAnmerkungen(List haltAnmerkungen) {
        q_2.h(haltAnmerkungen, "<set-?>");
        this.haltAnmerkungen = haltAnmerkungen;
    }

    public final void setHaltHinweise(List haltHinweise) {
        q_2.h(haltHinweise, "<set-?>");
        this.haltHinweise = haltHinweise;
    }

    public final void setHaltTexte(List haltTexte) {
        q_2.h(haltTexte, "<set-?>");
        this.haltTexte = haltTexte;
    }

    public final void setHaltEreignisse(List haltEreignisse) {
        q_2.h(haltEreignisse, "<set-?>");
        this.haltEreignisse = haltEreignisse;
    }
}
