/*
 * Bundles one LocalHalt with five typed lists of notes and info about that stop, each replaced
 * whole through its own setter. VerbindungsAbschnittState keeps a list of these. The halt itself
 * is fixed once constructed, since no method reassigns it.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import local.LocalHalt;
import kotlin.jvm.internal.Intrinsics;

public final class HaltState {

    /**
     * Written only by the constructor; there is no setter for it.
     */
    private LocalHalt halt;
    /**
     * Raw List fields: the element type each must hold is set only by its getter's generic, not by
     * the field name, e.g. haltTexte is read back as List<UtilizationInfo> and haltZeiten as
     * List<LocalAttributNotiz>.
     */
    private List haltTexte;
    private List haltZeiten;
    private List haltHinweise;
    private List haltEreignisse;
    private List haltAnmerkungen;

    public HaltState(LocalHalt halt) {
        Intrinsics.checkNotNullParameter(halt, "halt");
        this.halt = halt;
        // All five lists start from CollectionsKt.emptyList so getters return a list even when nothing was loaded
        // for that category.
        this.haltTexte = CollectionsKt.emptyList();
        this.haltZeiten = CollectionsKt.emptyList();
        this.haltHinweise = CollectionsKt.emptyList();
        this.haltEreignisse = CollectionsKt.emptyList();
        this.haltAnmerkungen = CollectionsKt.emptyList();
    }

    public final List<local.LocalAttributNotiz> getHaltZeiten() {
        return this.haltZeiten;
    }

    public final List<local.RealtimeNote> getHaltAnmerkungen() {
        return this.haltAnmerkungen;
    }

    public final List<local.HimNote> getHaltHinweise() {
        return this.haltHinweise;
    }

    public final LocalHalt getHalt() {
        return this.halt;
    }

    public final List<local.UtilizationInfo> getHaltTexte() {
        return this.haltTexte;
    }

    public final List<local.LocalServiceNotiz> getHaltEreignisse() {
        return this.haltEreignisse;
    }

    /**
     * Callers must pass LocalAttributNotiz elements to match getHaltZeiten, because the raw
     * parameter checks only for null, not element type; the same rule holds for each list setter
     * below with its own getter's type.
     */
    public final void setHaltZeiten(List haltZeiten) {
        Intrinsics.checkNotNullParameter(haltZeiten, "<set-?>");
        this.haltZeiten = haltZeiten;
    }

    public final void setHaltAnmerkungen(List haltAnmerkungen) {
        Intrinsics.checkNotNullParameter(haltAnmerkungen, "<set-?>");
        this.haltAnmerkungen = haltAnmerkungen;
    }

    public final void setHaltHinweise(List haltHinweise) {
        Intrinsics.checkNotNullParameter(haltHinweise, "<set-?>");
        this.haltHinweise = haltHinweise;
    }

    public final void setHaltTexte(List haltTexte) {
        Intrinsics.checkNotNullParameter(haltTexte, "<set-?>");
        this.haltTexte = haltTexte;
    }

    public final void setHaltEreignisse(List haltEreignisse) {
        Intrinsics.checkNotNullParameter(haltEreignisse, "<set-?>");
        this.haltEreignisse = haltEreignisse;
    }
}
