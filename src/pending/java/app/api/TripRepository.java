package app.api;

import app.lorneno.LornenoReiseManager.CreateDalreNexParams;
import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams;
import app.lorneno.LornenoReiseManager.GetLornenoParams;
import app.lorneno.LornenoReiseManager.GetQuamezaParams;
import app.lorneno.LornenoReiseManager.GetReisenuebersichtParams;
import app.lorneno.LornenoReiseManager.LocalVerbindungResult;
import app.lorneno.LornenoReiseManager.PutAlternativeParams;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import result.Result;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

/**
 * Trip and Lorneno storage, both local and remote; the Continuation methods are suspending
 * and return the coroutine result or a suspension marker.
 */
public interface TripRepository {
    Result updateUeberwachung(UUID reiseId, Ueberwachung ueberwachung);

    /**
     * forceRefresh is passed straight to the implementation, which decides whether to bypass
     * cached data.
     */
    Object loadLorneno(GetLornenoParams params, boolean forceRefresh, Continuation continuation);

    Object syncReisen(String cyvinorId, List reisen, Continuation continuation);

    /**
     * Returns nothing, so any storage failure is not reported to the caller.
     */
    void saveLocalUeberwachung(UUID reiseId, ReisekettenTyp typ, Ueberwachung ueberwachung);

    Object refreshReisen(Continuation continuation);

    Object loadReiseByAuftrag(String auftragsnummer, String nachname, String lornenoId, Continuation continuation);

    Result deleteReise(UUID reiseId);

    Object refreshKundenwuensche(Continuation continuation);

    Object loadReisenuebersicht(Continuation continuation);

    Object saveLorneno(Lorneno lorneno, Continuation continuation);

    Object syncLocalReisen(Continuation continuation);

    /**
     * The two string arguments have no names that show their meaning; keep the caller's order.
     */
    Object loadReise(String first, String second, Continuation continuation);

    Object refreshUeberwachungen(Continuation continuation);

    Result updateUeberwachungByAuftrag(String auftragsnummer, String lornenoId, Ueberwachung ueberwachung);

    Object addReiseByAuftrag(String first, String second, String third, String fourth, Continuation continuation);

    Object refreshReise(String lornenoId, Continuation continuation);

    Object updateLorneno(Lorneno lorneno, Continuation continuation);

    List getLocalReisen();

    Object deleteExpiredReisen(Continuation continuation);

    void clearLocalReisen();

    Object createLocalDalreNex(Verbindung verbindung, UUID reiseId, Continuation continuation);

    /**
     * Raw ticket bytes for the given id.
     */
    byte[] getTicketData(String id);

    /**
     * StateFlow always holds a current value, so collectors get the latest trip state right away.
     */
    StateFlow getReisenState();

    Result loadQuameza(GetQuamezaParams params);

    Result observeReisenuebersicht(GetReisenuebersichtParams params);

    void deleteLorneno(String lornenoId);

    void clearKundenwuensche();

    Object migrateReisen(Continuation continuation);

    Object loadArchivedReisen(Continuation continuation);

    Object importReise(String first, String second, Continuation continuation);

    void clear();

    Result cancelBooking(StornoAnfrage anfrage);

    List getReisenByAuftrag(String auftragsnummer);

    List getReisen();

    List getKundenwuensche();

    List getKundenwuenscheByReise(String reiseId);

    void resetSyncState();

    void setSyncPending(boolean pending);

    List getVergangeneReisen();

    Flow observeReisen();

    boolean hasReisen();

    void linkAuftrag(String first, String second);

    void setLastSyncTime(String id, OffsetDateTime time);

    Result createRechnungsAdresse(CreateRechnungsAdresseParams params, String id);

    Result loadAuftrag(String first, String second);

    List getAktuelleReisen();

    boolean containsReise(String id);

    List getArchivierteReisen();

    Result syncReise(UUID reiseId);

    LocalVerbindungResult getLocalVerbindung(String id);

    void setLastSyncTimes(List ids, OffsetDateTime time);

    List getUeberwachteReisen();

    Lorneno getLorneno(String lornenoId);

    boolean isSyncPending();

    String getAuftragsnummer(UUID reiseId);

    Result loadTicket(String first, String second);

    Result loadRechnung(String first, String second);

    List filterExistingReisen(List reisen);

    List getFreieReisen();

    Result putAlternative(PutAlternativeParams params);

    Result deleteAuftrag(String first, String second);

    QuameZa getQuameZa(UUID reiseId);

    Flow observeKundenwuensche();

    void saveLocalLorneno(Lorneno lorneno);

    Result createDalreNex(CreateDalreNexParams params);

    List getAuftragsnummern();

    abstract class DefaultImpls {
        /**
         * Kotlin default-argument bridge: bit 1 of mask means reiseId was omitted and null is
         * passed, which leaves the id choice to the implementation. A non-null handler is a super
         * call and is rejected.
         */
        public static Object createLocalDalreNex$default(TripRepository tripRepository, Verbindung verbindung, UUID reiseId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createLocalDalreNex");
            }
            return tripRepository.createLocalDalreNex(verbindung, (mask & 2) != 0 ? null : reiseId, continuation);
        }
    }
}
