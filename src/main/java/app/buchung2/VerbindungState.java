/*
 * Holds one Connection with a nullable LocalServiceDays detail and five typed lists, one of which
 * holds a VerbindungsAbschnittState per element. QuameZaState lists these as options, and
 * LornenoBaseState may hold one directly. The connection is fixed at construction; the lists and
 * the detail are replaced through setters.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.Connection;
import local.LocalServiceDays;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungState {

    private Connection verbindung;
    /**
     * The only field with no initial value; its setter takes null, so it may be unset both before
     * and after loading.
     */
    private LocalServiceDays verbindungDetails;
    /**
     * Element types come from the getters, not the names: Texte holds LocalTopNotiz, Zeiten
     * HimNote, Hinweise RealtimeNote, Anmerkungen UtilizationInfo.
     */
    private List verbindungTexte;
    private List verbindungZeiten;
    private List verbindungHinweise;
    /**
     * Read back as List<VerbindungsAbschnittState>, so this list is the step down from the
     * connection to its per-section state.
     */
    private List verbindungEreignisse;
    private List verbindungAnmerkungen;

    public VerbindungState(Connection verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        this.verbindung = verbindung;
        // Each list starts from CollectionsKt.emptyList, so only the details field needs a null check by readers.
        this.verbindungTexte = CollectionsKt.emptyList();
        this.verbindungZeiten = CollectionsKt.emptyList();
        this.verbindungHinweise = CollectionsKt.emptyList();
        this.verbindungEreignisse = CollectionsKt.emptyList();
        this.verbindungAnmerkungen = CollectionsKt.emptyList();
    }

    public final List<local.UtilizationInfo> getVerbindungAnmerkungen() {
        return this.verbindungAnmerkungen;
    }

    public final List<local.RealtimeNote> getVerbindungHinweise() {
        return this.verbindungHinweise;
    }

    public final List<local.HimNote> getVerbindungZeiten() {
        return this.verbindungZeiten;
    }

    public final LocalServiceDays getVerbindungDetails() {
        return this.verbindungDetails;
    }

    public final List<local.LocalTopNotiz> getVerbindungTexte() {
        return this.verbindungTexte;
    }

    public final Connection getVerbindung() {
        return this.verbindung;
    }

    public final List<VerbindungsAbschnittState> getVerbindungEreignisse() {
        return this.verbindungEreignisse;
    }

    public final void setVerbindungAnmerkungen(List verbindungAnmerkungen) {
        Intrinsics.checkNotNullParameter(verbindungAnmerkungen, "<set-?>");
        this.verbindungAnmerkungen = verbindungAnmerkungen;
    }

    public final void setVerbindungHinweise(List verbindungHinweise) {
        Intrinsics.checkNotNullParameter(verbindungHinweise, "<set-?>");
        this.verbindungHinweise = verbindungHinweise;
    }

    public final void setVerbindungZeiten(List verbindungZeiten) {
        Intrinsics.checkNotNullParameter(verbindungZeiten, "<set-?>");
        this.verbindungZeiten = verbindungZeiten;
    }

    /**
     * Unlike the list setters, this does no null check, so null clears the details.
     */
    public final void setVerbindungDetails(LocalServiceDays verbindungDetails) {
        this.verbindungDetails = verbindungDetails;
    }

    public final void setVerbindungTexte(List verbindungTexte) {
        Intrinsics.checkNotNullParameter(verbindungTexte, "<set-?>");
        this.verbindungTexte = verbindungTexte;
    }

    /**
     * Must receive VerbindungsAbschnittState elements, since getVerbindungEreignisse returns them
     * typed as such.
     */
    public final void setVerbindungEreignisse(List verbindungEreignisse) {
        Intrinsics.checkNotNullParameter(verbindungEreignisse, "<set-?>");
        this.verbindungEreignisse = verbindungEreignisse;
    }
}
