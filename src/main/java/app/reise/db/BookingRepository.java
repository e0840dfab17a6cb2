/*
 * Declares the storage operations for bookings (LornenoState), their travel details
 * (QuameZaState), connections and upgrade positions, and nests a helper that writes a whole state
 * tree through them. The helper always saves a parent row first and takes the long id its save
 * method returns. It writes that id into the key field of each child before saving the child, and
 * repeats the step from connection to segment to stop and boarding info. Because child keys come
 * from the parent's returned id, the save order inside each helper method cannot be swapped. Empty
 * child lists save nothing, and children behind a null check are skipped when null.
 */
package app.reise.db;

import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import app.buchung2.VerbindungState;
import app.buchung2.EinstiegsInformationenState;
import app.buchung2.HaltState;
import app.buchung2.LornenoState;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungsAbschnittState;

import kotlinx.coroutines.flow.Flow;

import local.BoardingInfo;
import local.CatalogInfo;
import local.Connection;
import local.FgrInfo;
import local.LocalHalt;
import local.HimNote;
import local.LocalLorneno;
import local.LocalAttributNotiz;
import local.LocalAuftragReisender;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalParallelZug;
import local.LocalRaeumlicheGueltigkeit;
import local.LocalReisendenInformation;
import local.LocalReservierungen;
import local.LocalServiceDays;
import local.LocalServiceNotiz;
import local.LocalTicket;
import local.LocalTopNotiz;
import local.LocalVerbindungsabschnitt;
import local.LocalJalnolixInformationen;
import local.LocalWagenSitzplatzElvenor;
import local.RealtimeNote;
import local.LocalQuameZa;
import local.LocalUpgradePosition;
import local.UtilizationInfo;

public interface BookingRepository {
    List listPending();

    Flow<List<LornenoState>> findLatestTrip(OffsetDateTime date);

    List<QuameZaState> loadBindings(String code);

    long countTrips();

    Flow<Boolean> findTripsStartingAt(OffsetDateTime start);

    List<QuameZaState> listAll();

    boolean existsByCode(String code);

    List<app.sync.metadata.LornenoSyncMetadataView> listTripsFrom();

    List<QuameZaState> listTripsUntil(OffsetDateTime now);

    List<VerbindungState> listTripsByCode(String id);

    Flow<List<QuameZaState>> findTripFrom(OffsetDateTime now);

    long countAll();

    void deleteByUuid(UUID rkUuid);

    /**
     * Takes the UUID as a String, unlike getStatus and deleteByUuid, which take a UUID, so callers
     * must convert it for this call.
     */
    void updateStatus(String status, String rkUuid);

    String getStatus(UUID rkUuid);

    void deleteAllTrips();

    QuameZaState loadReiseDetail(long id);

    void clearTrips();

    void flushChanges();

    long countTripsFrom(OffsetDateTime since);

    void updateTripDetails(UUID rkUuid, ReisekettenTyp typ, boolean hasChanges, boolean hasRelevantDeviations,
            Integer alternativeStartIndex, Integer transferCount, List travelerIds, LocalDate date,
            String travelDetailsEtag);

    /**
     * The returned long is used by saveQuameZa as the travel-details key of the connection it
     * stores.
     */
    long saveReiseBinding(LocalQuameZa item);

    List<app.buchung2.LornenoBaseState> listAllBindings();

    List<app.sync.metadata.QuameZaSyncMetadataView> loadAllBindings();

    /**
     * Its returned long becomes the booking key set on every child in saveCompletedBooking.
     */
    long saveKunde(LocalLorneno item);

    void saveFahrgast(LocalTicket item);

    void saveZahlung(LocalReisendenInformation item);

    void saveTarif(CatalogInfo item);

    void saveReisender(LocalReservierungen item);

    void saveVerbindungZusatz(LocalRaeumlicheGueltigkeit item);

    void saveBegleitung(FgrInfo item);

    void saveReiseDetail(LocalJalnolixInformationen item);

    void saveCarrier(LocalManuellGeladeneAuftragsInformationen item);

    void saveGepaeck(LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen item);

    /**
     * The returned id becomes the key of each upgrade position in saveCompleteUpgradePosition.
     */
    long saveUpgradeHeader(LocalUpgradePosition item);

    void saveUpgradePosition(LocalAuftragReisender item);

    void saveUpgradeBinding(UpgradePositionState item, Long lornenoId);

    void saveAnbieter(LocalAttributNotiz item);

    /**
     * The returned id keys the notes, boarding info, stops and parallel trains of that segment in
     * saveVerbindung.
     */
    long saveVerbindungSegment(LocalVerbindungsabschnitt item);

    void saveHinweis(HimNote item);

    void saveEinzelpreis(RealtimeNote item);

    void saveAnschluss(UtilizationInfo item);

    void saveSitzplatz(LocalServiceNotiz item);

    void saveTicketPosition(LocalWagenSitzplatzElvenor item);

    void saveBahnhofInfo(LocalServiceDays item);

    void saveBribelor(LocalTopNotiz item);

    /**
     * The returned id keys each seat entry of that boarding info.
     */
    long saveFahrtTeil(BoardingInfo item);

    void saveZusatz(LocalParallelZug item);

    void saveLorneno(LornenoState item);

    /**
     * The returned id keys every note, service-days record and segment of the connection.
     */
    long saveVerbindungHeader(Connection item);

    /**
     * The returned id keys every record attached to that stop.
     */
    long saveFahrtSegment(LocalHalt item);

    void saveReiseDetailBinding(QuameZaState item, Long lornenoId);

    /**
     * Takes the booking key and the travel-details key in the same order as saveVerbindung; both
     * callers in this file set one of them and pass null for the other.
     */
    void saveVerbindungBinding(VerbindungState item, Long lornenoId, Long quameZaId);

    List<QuameZaState> listReisen();

    void clearCache();

    void deleteTrip(long tripId);

    long countSegments();

    List<LornenoState> listFrom(OffsetDateTime date);

    List<LornenoState> listUntil(OffsetDateTime date);

    QuameZaState loadReiseDetailByUuid(UUID rkUuid);

    boolean isSynced();

    LornenoState loadVerbindung(long id);

    /** Stores an entity graph, passing each generated row id on to the child rows before they are saved. */
    abstract class BookingSaver {

        /**
         * Issues deleteAllTrips, then clearTrips, then flushChanges on the given repository, so
         * the flush comes after both removal calls.
         */
        public static void clearAndFlush(BookingRepository repo) {
            repo.deleteAllTrips();
            repo.clearTrips();
            repo.flushChanges();
        }

        /**
         * Saves the booking row through saveKunde and reuses the returned id as parent key for
         * every child. Each child in a list is keyed and saved, and an optional single child is
         * saved only when non-null. The travel-details, connection and upgrade sub-trees go to the
         * matching binding methods with that id. For example, if saveKunde returns 42, each
         * passenger ticket and each reservation is saved with booking key 42.
         */
        public static void saveCompletedBooking(BookingRepository repo, LornenoState completeLorneno) {
            long assignedId = repo.saveKunde(completeLorneno.getLorneno());
            for (LocalTicket passenger : completeLorneno.getLornenoOptionen()) {
                // The key is set before the save call because the record goes to the repository
                // holding whatever key it has at that moment.
                passenger.setLornenoKey(assignedId);
                repo.saveFahrgast(passenger);
            }
            for (LocalReisendenInformation zahlung : completeLorneno.getLornenoZeiten()) {
                zahlung.setLornenoKey(assignedId);
                repo.saveZahlung(zahlung);
            }
            // Takes one element from the list through CollectionsKt.firstOrNull; when it yields null, no
            // travel-details binding is stored for this booking.
            QuameZaState quameZa = CollectionsKt.firstOrNull(completeLorneno.getLornenoTexte());
            if (quameZa != null) {
                repo.saveReiseDetailBinding(quameZa, assignedId);
            }
            VerbindungState bookedConnection = completeLorneno.getVerbindungState();
            if (bookedConnection != null) {
                // The connection hangs directly off the booking, so the travel-details key stays
                // null here; the other parent link is set in saveQuameZa.
                repo.saveVerbindungBinding(bookedConnection, assignedId, null);
            }
            // Price details and booking details use setCustomerWishKey instead of setLornenoKey,
            // but receive the same booking id.
            CatalogInfo catalogInfo = completeLorneno.getPreisDetails();
            if (catalogInfo != null) {
                catalogInfo.setCustomerWishKey(assignedId);
                repo.saveTarif(catalogInfo);
            }
            for (LocalReservierungen reisender : completeLorneno.getLornenoHinweise()) {
                reisender.setLornenoKey(assignedId);
                repo.saveReisender(reisender);
            }
            for (LocalRaeumlicheGueltigkeit zusatz : completeLorneno.getLornenoEreignisse()) {
                zusatz.setLornenoKey(assignedId);
                repo.saveVerbindungZusatz(zusatz);
            }
            FgrInfo fgrInfo = completeLorneno.getBuchungsDetails();
            if (fgrInfo != null) {
                fgrInfo.setCustomerWishKey(assignedId);
                repo.saveBegleitung(fgrInfo);
            }
            LocalJalnolixInformationen jalnolixInformationen = completeLorneno.getLornenoBuchung();
            if (jalnolixInformationen != null) {
                jalnolixInformationen.setLornenoKey(assignedId);
                repo.saveReiseDetail(jalnolixInformationen);
            }
            LocalManuellGeladeneAuftragsInformationen auftragsInformationen = completeLorneno.getLornenoKontakt();
            if (auftragsInformationen != null) {
                auftragsInformationen.setLornenoKey(assignedId);
                repo.saveCarrier(auftragsInformationen);
            }
            LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen = completeLorneno.getKciStatusDetails();
            if (streckenzeitkarteninformationen != null) {
                streckenzeitkarteninformationen.setLornenoKey(assignedId);
                repo.saveGepaeck(streckenzeitkarteninformationen);
            }
            // The upgrade state is passed whole; saveCompleteUpgradePosition shows the matching
            // steps of keying the header and then its positions.
            UpgradePositionState upgradePositionState = completeLorneno.getUpgradeState();
            if (upgradePositionState != null) {
                repo.saveUpgradeBinding(upgradePositionState, assignedId);
            }

        }

        /**
         * Links the travel-details record to the booking through lornenoId, saves it, then stores
         * its first connection under the new travel-details id. getQuameZa must return a record,
         * and getReiseOptionen must not be empty, since CollectionsKt.first throws
         * NoSuchElementException on an empty list.
         */
        public static void saveQuameZa(BookingRepository repo, QuameZaState completeQuameZa, Long lornenoId){
            LocalQuameZa quameza = completeQuameZa.getQuameZa();
               quameza.setLornenoKey(lornenoId);
               long quameZaId = repo.saveReiseBinding(quameza);

               // Only the single connection returned by CollectionsKt.first is stored; it is linked to the
               // travel details, not to the booking, so its booking key is null.
               VerbindungState connection = CollectionsKt.first(completeQuameZa.getReiseOptionen());
               repo.saveVerbindungBinding(connection,null,quameZaId);

        }

        /**
         * Saves the upgrade header with lornenoId as its booking key, then keys each position from
         * getUpgradeOptionen with the header's returned id; with an empty list only the header is
         * stored.
         */
        public static void saveCompleteUpgradePosition(BookingRepository repo, UpgradePositionState completeUpgradePosition, Long lornenoId) {
            LocalUpgradePosition upgradePositionRecord = completeUpgradePosition.getUpgradePosition();
            upgradePositionRecord.setLornenoKey(lornenoId);
            long assignedId = repo.saveUpgradeHeader(upgradePositionRecord);
            for (LocalAuftragReisender position : completeUpgradePosition.getUpgradeOptionen()) {
                position.setUpgradePositionKey(assignedId);
                repo.saveUpgradePosition(position);
            }
        }

        /**
         * Stores one connection and its whole sub-tree. Both parent keys are set on the header
         * before saving, so a null argument leaves that link empty. Each level repeats the
         * pattern: save a row, keep the returned id, set it on the children, then save them. The
         * nesting runs connection, then segment, then boarding info and stops.
         */
        public static void saveVerbindung(BookingRepository repo, VerbindungState completeVerbindung, Long customerWishKey, Long travelDetailsKey) {
            Connection connection = completeVerbindung.getVerbindung();
            connection.setLornenoKey(customerWishKey);
            connection.setQuameZaKey(travelDetailsKey);

            long connectionId = repo.saveVerbindungHeader(connection);

            // HimNote, RealtimeNote and UtilizationInfo records are saved at three levels through
            // the same save methods. Only the key setter differs: setConnectionKey here,
            // setConnectionSectionKey for segment records, setStopKey for stop records.
            for (HimNote hinweis : completeVerbindung.getVerbindungZeiten()) {
                 hinweis.setConnectionKey(connectionId);
                repo.saveHinweis(hinweis);
            }
            for (RealtimeNote preis2 : completeVerbindung.getVerbindungHinweise()) {
                 preis2.setConnectionKey(connectionId);
                repo.saveEinzelpreis(preis2);
            }
            for (LocalTopNotiz bribelor : completeVerbindung.getVerbindungTexte()) {
                 bribelor.setVerbindungKey(connectionId);
                repo.saveBribelor(bribelor);
            }
            for (UtilizationInfo anschluss : completeVerbindung.getVerbindungAnmerkungen()) {
                 anschluss.setConnectionKey(connectionId);
                repo.saveAnschluss(anschluss);
            }
            // Service days are optional, and at most one record is stored per connection.
            LocalServiceDays info = completeVerbindung.getVerbindungDetails();
            if (info != null) {
                 info.setVerbindungKey(connectionId);
                repo.saveBahnhofInfo(info);
            }

            // A segment is saved before its notes, boarding info, stops and parallel trains, since
            // all of them take segmentId as their key.
            for (VerbindungsAbschnittState verbindungSegment : completeVerbindung.getVerbindungEreignisse()) {
                LocalVerbindungsabschnitt tripSegment = verbindungSegment.getVerbindungsAbschnitt();
                tripSegment.setVerbindungKey(connectionId);
                long segmentId = repo.saveVerbindungSegment(tripSegment);

                for (LocalAttributNotiz anbieter : verbindungSegment.getAbschnittHinweise()) {
                    anbieter.setVerbindungsabschnittKey(segmentId);
                    repo.saveAnbieter(anbieter);
                }
                for (RealtimeNote einzelpreis : verbindungSegment.getAbschnittEreignisse()) {
                    einzelpreis.setConnectionSectionKey(segmentId);
                    repo.saveEinzelpreis(einzelpreis);
                }
                for (HimNote himNote : verbindungSegment.getAbschnittZeiten()) {
                    himNote.setConnectionSectionKey(segmentId);
                    repo.saveHinweis(himNote);
                }
                for (UtilizationInfo anschluss2 : verbindungSegment.getAbschnittAnmerkungen()) {
                    anschluss2.setConnectionSectionKey(segmentId);
                    repo.saveAnschluss(anschluss2);
                }
                // Boarding info is optional per segment; when present, the id from saveFahrtTeil
                // keys every seat entry from getOptionen.
                EinstiegsInformationenState einstiegsInformationenState = verbindungSegment.getVerbindungsAbschnittDetails();
                if (einstiegsInformationenState != null) {
                    BoardingInfo boardingInfo = einstiegsInformationenState.getEinstiegsInformationen();
                    boardingInfo.setConnectionSectionKey(segmentId);
                    long boardingInfoKey = repo.saveFahrtTeil(boardingInfo);
                    for (LocalWagenSitzplatzElvenor fahrkartePosition : einstiegsInformationenState.getOptionen()) {
                        fahrkartePosition.setEinstiegsInformationenKey(boardingInfoKey);
                        repo.saveTicketPosition(fahrkartePosition);
                    }
                }
                // Each stop is saved on its own to get stopId, which then keys its attribute
                // notes, realtime notes, HimNote records, service notes and utilization entries.
                for (HaltState halt : verbindungSegment.getAbschnittTexte()) {
                    LocalHalt stopEntity = halt.getHalt();
                    stopEntity.setConnectionSectionKey(segmentId);
                    long stopId = repo.saveFahrtSegment(stopEntity);
                    for (LocalAttributNotiz anbieter2 : halt.getHaltZeiten()) {
                        anbieter2.setHaltKey(stopId);
                        repo.saveAnbieter(anbieter2);
                    }

                    for (RealtimeNote einzelpreis2 : halt.getHaltAnmerkungen()) {
                        einzelpreis2.setStopKey(stopId);
                        repo.saveEinzelpreis(einzelpreis2);
                    }
                    for (HimNote himNote2 : halt.getHaltHinweise()) {
                        himNote2.setStopKey(stopId);
                        repo.saveHinweis(himNote2);
                    }
                    for (LocalServiceNotiz sitzplatz : halt.getHaltEreignisse()) {
                        sitzplatz.setHaltKey(stopId);
                        repo.saveSitzplatz(sitzplatz);
                    }
                        for (UtilizationInfo anschluss3 : halt.getHaltTexte()) {
                            anschluss3.setStopKey(stopId);
                            repo.saveAnschluss(anschluss3);
                        }
                }
                // Parallel trains hang off the segment, not a stop, so they take segmentId and are
                // saved after all stops of the segment.
                for (LocalParallelZug zusatz : verbindungSegment.getAbschnittOptionen()) {
                    zusatz.setVerbindungsabschnittKey(segmentId);
                    repo.saveZusatz(zusatz);
                }
            }
        }
    }

    void deleteAll(List items);

    LornenoState loadBooking(String code);

    boolean hasChanges();

    boolean hasTrips();

    void deleteTripsBefore(OffsetDateTime date);

    void updateLastSuccess(String code, OffsetDateTime time);

    void markForDeletion(List<UUID> ids, OffsetDateTime date);

    List<UUID> listByIds(List ids);

    void deleteByCode(String code);

    void markAllForDeletion(List items);
}
