/*
 * Declares the storage operations for stored journeys and related data: sync and timestamp state,
 * notes, Ueberwachung and KciStatus records, Lorneno and QuameZa entries, and documents. Reads
 * come back as plain untyped Lists, as Flows that callers collect for ongoing updates, or, for
 * fetchByIdSuspend, through a Kotlin continuation. The interface fixes no call order.
 */
package app.reise2;

import app.lorneno.LornenoReiseManager;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

import kotlin.coroutines.Continuation;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

public interface ReiseDao {

    long getLastSyncTimestamp();

    long getLastCheckTimestamp();

    boolean isSyncPending();

    long getCreatedTimestamp();

    void saveReiseNotiz(String reiseId, String notiz);

    /**
     * Takes the journey id as a UUID, while saveReiseNotiz takes a String, so callers must pass
     * the type each method declares.
     */
    void saveUeberwachung(UUID reiseId, ReisekettenTyp reisekettenTyp, Ueberwachung ueberwachung);

    List getAllReisen();

    /**
     * Returns a raw Flow; this declaration does not fix the element type.
     */
    Flow observeReisen();

    // suspending lookup; the continuation receives the result
    Object fetchByIdSuspend(String reiseId, Continuation continuation);

    List getAktiveReisen();

    void deleteAll();

    void deleteExpired();

    List getAbgeschlosseneReisen();

    List getReiseUebersichten();

    void clearReisen();

    void setSyncEnabled(boolean enabled);

    List getReiseketten();

    Flow observeAktiveReisen();

    boolean isReiseListLoaded();

    void linkReiseToKunde(String reiseId, String kundenId);

    void updateValidUntil(String reiseId, OffsetDateTime validUntil);

    KciStatus getKciStatus(String journey, String reiseId);

    List getVerlaufReisen();

    boolean isReiseStored(String kundenprofileid);

    List getPendingReisen();

    void deleteReise(UUID kundenprofildId);

    LornenoReiseManager.LocalVerbindungResult getReiseDokument(String reiseId);

    /**
     * The reference time is a parameter, so the caller decides what counts as now.
     */
    void markExpired(List<UUID> currentIds, OffsetDateTime now);

    List getKundenwuensche();

    Lorneno getLorneno(String lornenoId);

    boolean hasPendingChanges();

    String getReiseCode(UUID reiseId);

    void saveKciStatus(KciStatus kciStatus);

    List getReisenFuerKunde(String reiseId);

    List filterReisen(List<String> reisen);

    List getOffeneKundenwuensche();

    void deleteReiseByCode(String code);

    QuameZa getQuameZa(UUID reiseId);

    Flow observeQuameZa();

    void saveLorneno(Lorneno lorneno);

    long getReisenAnzahl();

    boolean isSyncEnabled();

    void saveReisen(List<UUID> reisen);

    void deleteReisen(List<String> reisen);

    void saveQuameZa(QuameZa details, String reiseId);
}
