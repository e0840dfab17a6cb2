package app.buchung2;

import az.s_2;
import java.util.List;
import local.Connection;
import local.LocalServiceDays;
import mz.q_2;

/**
 * Holds one connection, optional service days and five non-null lists. Unlike the lists, the
 * details field may be null.
 */
public final class VerbindungState {

    private Connection verbindung;
    private LocalServiceDays verbindungDetails;
    private List verbindungTexte;
    private List verbindungZeiten;
    private List verbindungHinweise;
    private List verbindungEreignisse;
    private List verbindungAnmerkungen;

    public VerbindungState(Connection verbindung) {
        q_2.h(verbindung, "verbindung");
        // Details are not set here, so getVerbindungDetails returns null until
        // setVerbindungDetails runs.
        this.verbindung = verbindung;
        // Each list starts from s_2.k, so only the details field needs a null check by readers.
        this.verbindungTexte = s_2.k();
        this.verbindungZeiten = s_2.k();
        this.verbindungHinweise = s_2.k();
        this.verbindungEreignisse = s_2.k();
        this.verbindungAnmerkungen = s_2.k();
    }

    public final List getVerbindungAnmerkungen() {
        return this.verbindungAnmerkungen;
    }

    public final List getVerbindungHinweise() {
        return this.verbindungHinweise;
    }

    public final List getVerbindungZeiten() {
        return this.verbindungZeiten;
    }

    /**
     * May return null, since the field is only set through its setter.
     */
    public final LocalServiceDays getVerbindungDetails() {
        return this.verbindungDetails;
    }

    public final List getVerbindungTexte() {
        return this.verbindungTexte;
    }

    public final Connection getVerbindung() {
        return this.verbindung;
    }

    public final List getVerbindungEreignisse() {
        return this.verbindungEreignisse;
    }

    public final void setVerbindungAnmerkungen(List verbindungAnmerkungen) {
        q_2.h(verbindungAnmerkungen, "<set-?>");
        this.verbindungAnmerkungen = verbindungAnmerkungen;
    }

    public final void setVerbindungHinweise(List verbindungHinweise) {
        q_2.h(verbindungHinweise, "<set-?>");
        this.verbindungHinweise = verbindungHinweise;
    }

    public final void setVerbindungZeiten(List verbindungZeiten) {
        q_2.h(verbindungZeiten, "<set-?>");
        this.verbindungZeiten = verbindungZeiten;
    }

    /**
     * Accepts null without a check, which allows the details to be cleared again.
     */
    public final void setVerbindungDetails(LocalServiceDays verbindungDetails) {
        this.verbindungDetails = verbindungDetails;
    }

    public final void setVerbindungTexte(List verbindungTexte) {
        q_2.h(verbindungTexte, "<set-?>");
        this.verbindungTexte = verbindungTexte;
    }

    public final void setVerbindungEreignisse(List verbindungEreignisse) {
        q_2.h(verbindungEreignisse, "<set-?>");
        this.verbindungEreignisse = verbindungEreignisse;
    }
}
