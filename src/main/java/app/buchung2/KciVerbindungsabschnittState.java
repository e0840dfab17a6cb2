/*
 * Wraps one KciSegmentEntity with two seat lists, KciSeatEntity options and KciReservedSeatEntity
 * entries; KciStatusState keeps a list of these. The segment is fixed at construction, and each
 * list is replaced whole through its setter.
 */
package app.buchung2;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kci.KciReservedSeatEntity;
import kci.KciSeatEntity;
import kci.KciSegmentEntity;

public final class KciVerbindungsabschnittState {

    /**
     * No setter exists, so the constructor is the only writer.
     */
    private KciSegmentEntity kciVerbindungsabschnitt;
    private List verbindungsAbschnittOptionen;
    /**
     * Despite its name, this field is read back as List<KciReservedSeatEntity>, not as hint
     * objects.
     */
    private List verbindungsAbschnittHinweise;

    public KciVerbindungsabschnittState(KciSegmentEntity kciVerbindungsabschnitt) {
        Intrinsics.checkNotNullParameter(kciVerbindungsabschnitt, "kciVerbindungsabschnitt");
        this.kciVerbindungsabschnitt = kciVerbindungsabschnitt;
        // Both lists are initialised from CollectionsKt.emptyList before any setter, so getters are valid right
        // after construction.
        this.verbindungsAbschnittOptionen = CollectionsKt.emptyList();
        this.verbindungsAbschnittHinweise = CollectionsKt.emptyList();
    }

    public final KciSegmentEntity getKciVerbindungsabschnitt() {
        return this.kciVerbindungsabschnitt;
    }

    public final List<KciSeatEntity> getVerbindungsAbschnittOptionen() {
        return this.verbindungsAbschnittOptionen;
    }

    public final List<KciReservedSeatEntity> getVerbindungsAbschnittHinweise() {
        return this.verbindungsAbschnittHinweise;
    }

    /**
     * Elements must be KciSeatEntity to match the getter; null is rejected by the Kotlin check.
     */
    public final void setVerbindungsAbschnittOptionen(List verbindungsAbschnittOptionen) {
        Intrinsics.checkNotNullParameter(verbindungsAbschnittOptionen, "<set-?>");
        this.verbindungsAbschnittOptionen = verbindungsAbschnittOptionen;
    }

    /**
     * Elements must be KciReservedSeatEntity; the raw parameter checks only for null.
     */
    public final void setVerbindungsAbschnittHinweise(List verbindungsAbschnittHinweise) {
        Intrinsics.checkNotNullParameter(verbindungsAbschnittHinweise, "<set-?>");
        this.verbindungsAbschnittHinweise = verbindungsAbschnittHinweise;
    }
}
