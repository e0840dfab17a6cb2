/*
 * Holds one LocalVerbindungsabschnitt with an optional EinstiegsInformationenState and six typed
 * lists, one of them a list of HaltState. VerbindungState keeps a list of these, so nested state
 * runs from the request through connections and sections down to halts and boarding info. The
 * section itself is fixed; every other field is replaced through setters.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.LocalVerbindungsabschnitt;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungsAbschnittState {

    /**
     * No setter exists, so the constructor is the only writer.
     */
    private LocalVerbindungsabschnitt verbindungsAbschnitt;
    /**
     * Nullable nested state: the constructor leaves it unset and its setter accepts null, so
     * readers must check before use.
     */
    private EinstiegsInformationenState verbindungsAbschnittDetails;
    /**
     * Read back as List<HaltState>, the nested halt states, despite the text-like name.
     */
    private List abschnittTexte;
    /**
     * Per the getters, Zeiten holds HimNote, Hinweise LocalAttributNotiz, Ereignisse RealtimeNote,
     * Anmerkungen UtilizationInfo and Optionen LocalParallelZug.
     */
    private List abschnittZeiten;
    private List abschnittHinweise;
    private List abschnittEreignisse;
    private List abschnittAnmerkungen;
    private List abschnittOptionen;

    public VerbindungsAbschnittState(LocalVerbindungsabschnitt verbindungsAbschnitt) {
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "verbindungsAbschnitt");
        this.verbindungsAbschnitt = verbindungsAbschnitt;
        // All six lists start from CollectionsKt.emptyList, so none of them is null before its setter runs.
        this.abschnittTexte = CollectionsKt.emptyList();
        this.abschnittZeiten = CollectionsKt.emptyList();
        this.abschnittHinweise = CollectionsKt.emptyList();
        this.abschnittEreignisse = CollectionsKt.emptyList();
        this.abschnittAnmerkungen = CollectionsKt.emptyList();
        this.abschnittOptionen = CollectionsKt.emptyList();
    }

    public final List<local.LocalAttributNotiz> getAbschnittHinweise() {
        return this.abschnittHinweise;
    }

    public final List<local.UtilizationInfo> getAbschnittAnmerkungen() {
        return this.abschnittAnmerkungen;
    }

    public final List<local.RealtimeNote> getAbschnittEreignisse() {
        return this.abschnittEreignisse;
    }

    public final EinstiegsInformationenState getVerbindungsAbschnittDetails() {
        return this.verbindungsAbschnittDetails;
    }

    public final List<HaltState> getAbschnittTexte() {
        return this.abschnittTexte;
    }

    public final List<local.HimNote> getAbschnittZeiten() {
        return this.abschnittZeiten;
    }

    public final List<local.LocalParallelZug> getAbschnittOptionen() {
        return this.abschnittOptionen;
    }

    public final LocalVerbindungsabschnitt getVerbindungsAbschnitt() {
        return this.verbindungsAbschnitt;
    }

    public final void setAbschnittHinweise(List abschnittHinweise) {
        Intrinsics.checkNotNullParameter(abschnittHinweise, "<set-?>");
        this.abschnittHinweise = abschnittHinweise;
    }

    public final void setAbschnittAnmerkungen(List abschnittAnmerkungen) {
        Intrinsics.checkNotNullParameter(abschnittAnmerkungen, "<set-?>");
        this.abschnittAnmerkungen = abschnittAnmerkungen;
    }

    public final void setAbschnittEreignisse(List abschnittEreignisse) {
        Intrinsics.checkNotNullParameter(abschnittEreignisse, "<set-?>");
        this.abschnittEreignisse = abschnittEreignisse;
    }

    /**
     * Accepts null, which clears the boarding details set earlier.
     */
    public final void setVerbindungsAbschnittDetails(EinstiegsInformationenState einstiegsInformationenState) {
        this.verbindungsAbschnittDetails = einstiegsInformationenState;
    }

    /**
     * Elements must be HaltState to match getAbschnittTexte; the raw parameter checks only for
     * null.
     */
    public final void setAbschnittTexte(List abschnittTexte) {
        Intrinsics.checkNotNullParameter(abschnittTexte, "<set-?>");
        this.abschnittTexte = abschnittTexte;
    }

    public final void setAbschnittZeiten(List abschnittZeiten) {
        Intrinsics.checkNotNullParameter(abschnittZeiten, "<set-?>");
        this.abschnittZeiten = abschnittZeiten;
    }

    /**
     * Elements must be LocalParallelZug; null is rejected.
     */
    public final void setAbschnittOptionen(List abschnittOptionen) {
        Intrinsics.checkNotNullParameter(abschnittOptionen, "<set-?>");
        this.abschnittOptionen = abschnittOptionen;
    }
}
