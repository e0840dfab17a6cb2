/*
 * Declares the trip store. Local lookups return lists or single objects directly, remote calls
 * return Result, suspending calls go through a Continuation, and Flows emit updates over time.
 * Orders are keyed by the auftragsnummer string, QuameZa trips by the rkUuid, and single Lorneno
 * wishes by lornenoId. createLocalDalreNex has both a default overload and a DefaultImpls bridge,
 * and both fill in a null reiseId.
 */
package app.api;

import app.lorneno.LornenoReiseManager.CreateDalreNexParams;
import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams;
import app.lorneno.LornenoReiseManager.GetLornenoParams;
import app.lorneno.LornenoReiseManager.GetQuamezaParams;
import app.lorneno.LornenoReiseManager.GetReisenuebersichtParams;
import app.lorneno.LornenoReiseManager.LocalVerbindungResult;
import app.lorneno.LornenoReiseManager.PutAlternativeParams;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata;
import db.vendo.android.vendigator.domain.model.beldalin.alternative.AlternativeReise;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import result.Result;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

/**
 * Trip and Lorneno storage, both local and remote; the Continuation methods are suspending
 * and return the coroutine result or a suspension marker.
 */
public interface TripRepository {
    List<QuameZa> getFreeTrips();

    List<QuameZa> getCachedTrips();

    /** The orders whose validity has ended (the past journeys list). */
    List<Lorneno> getExpiredWishes();

    /**
     * Result<?> carries an unspecified payload type, so callers must know the content and cast it
     * themselves.
     */
    Result<?> observeTripStatus(String auftragsnummer, String eTag);

    /**
     * Looks up one QuameZa by its UUID; getTripCode, observeTrip and observeTripById use the same
     * key.
     */
    QuameZa getTripDetailsById(UUID rkUuid);

    Result<?> observeConnection(String auftragsnummer, String eTag);

    LocalVerbindungResult getTripDetails(String kontext);

    /**
     * Suspending: returns Object, which is either the finished Result or the coroutine suspension
     * marker, and resumes through the continuation.
     */
    Object fetchAllTrips(Continuation<? super Result<?>> continuation);

    Object fetchRecentTrips(Continuation<? super Result<?>> continuation);

    boolean hasTrip(String lornenoId);

    /**
     * store is passed straight to the implementation, which decides whether the loaded wish is
     * written to local storage.
     */
    Object createReservation(GetLornenoParams params, boolean store, Continuation<? super Result<Lorneno>> continuation);

    Object sendWish(Lorneno lorneno, Continuation<? super Result<Lorneno>> continuation);

    Object submitWish(Lorneno lorneno, Continuation<? super Result<Lorneno>> continuation);

    /**
     * fetchPrices, both fetchTicketInfo forms, fetchTripDetails and fetchAuftragsStatus all take
     * the order number first. The suspending ones deliver their Lorneno entries as a list.
     */
    Object fetchPrices(String auftragsnummer, String nachname, Continuation<? super Result<List<Lorneno>>> continuation);

    /**
     * This five-argument suspending overload shares its name with the two-argument Result form
     * below; Java picks between them by argument count.
     */
    Object fetchTicketInfo(String auftragsnummer, String nachname, String authKeyBestand, String eTag, Continuation<? super Result<List<Lorneno>>> continuation);

    Object fetchTripDetails(String auftragsnummer, String passnummer, Continuation<? super Result<List<Lorneno>>> continuation);

    Object fetchAuftragsStatus(String auftragsnummer, String nachname, String eTag, Continuation<? super Result<List<Lorneno>>> continuation);

    /**
     * Stores the wish locally, replacing a stored wish with the same id.
     */
    void removeWish(Lorneno lorneno);

    /**
     * Suspends with a Unit result, so the continuation reports only completion, not a value.
     */
    Object updateTravelers(String auftragsnummer, List<Lorneno> kundenwuensche, Continuation<? super Unit> continuation);

    /**
     * observeBookingRequest and syncRemoteQuameZa take the same params type and both return a
     * typed Result<QuameZa>.
     */
    Result<QuameZa> observeBookingRequest(GetQuamezaParams params);

    Result<QuameZa> syncRemoteQuameZa(GetQuamezaParams params);

    Result<List<Lorneno>> observeStorno(StornoAnfrage anfrage);

    List<Lorneno> getTripsFor(String auftragsnummer);

    Lorneno getWish(String lornenoId);

    /**
     * Pairs an order number with an OffsetDateTime; cacheTrips below takes the same time type for
     * a list of trip UUIDs.
     */
    void setTripExpiry(String auftragsnummer, OffsetDateTime zuletztAktualisiert);

    Result<?> putAlternativeVerbindung(PutAlternativeParams params);

    Result<?> observeCancellationFor(CreateDalreNexParams params);

    Result<?> observeTripById(UUID rkUuid);

    List<QuameZa> getTripsOverview();

    void storeTrip(String auftragsnummer, String referenzId);

    Result<AlternativeReise> observeTrip(UUID rkUuid);

    Result<?> observeAuftrag(String auftragsnummer, String eTag);

    List<QuameZa> getVerbindungen();

    List<QuameZa> getTripsByCode(String kontext);

    String getTripCode(UUID rkUuid);

    Result<?> observeMonitoringFor(String auftragsnummer, String lornenoId, Ueberwachung ueberwachung);

    Lorneno findLorneno(String lornenoId);

    /**
     * saveUeberwachung stores a value, while observeMonitoring and observeMonitoringFor return a
     * Result. The first two are keyed by trip UUID, the last by order number and lornenoId.
     */
    void saveUeberwachung(UUID rkUuid, ReisekettenTyp reisekettenTyp, Ueberwachung ueberwachung);

    Result<?> observeMonitoring(UUID rkUuid, Ueberwachung ueberwachung);

    Result<?> observeFareCheck(CreateRechnungsAdresseParams params, String eTag);

    List<Lorneno> getWishes();

    boolean hasTrips();

    Object fetchByCode(String lornenoId, Continuation<? super Unit> continuation);

    List<QuameZa> getActiveTrips();

    /**
     * These Flow methods emit repeatedly rather than once; collectors receive each new value.
     */
    Flow<List<Lorneno>> observeWishes();

    Flow<List<QuameZa>> observeTripUpdates();

    Flow<Boolean> fetchRefunds();

    Flow<List<VerbindungsInformation>> observeTickets();

    List<UUID> filterTrips(List<String> auftragsnummern);

    List<UUID> getPendingTrips();

    void cacheTrips(List<UUID> rkUuids, OffsetDateTime zuletztAktualisiert);

    void setAutoSync(boolean enable);

    Object fetchJourneys(Continuation<? super Result<?>> continuation);

    /**
     * These four suspending calls report a boxed number through the continuation: Long for
     * syncWishes, syncTrips and fetchWishes, and Integer for loadTrips.
     */
    Object syncWishes(Continuation<? super Long> continuation);

    Object syncTrips(Continuation<? super Long> continuation);

    Object fetchWishes(Continuation<? super Long> continuation);

    Object loadTrips(Continuation<? super Integer> continuation);

    /**
     * A null reiseId leaves the id choice to the implementation; the id used is returned.
     */
    Object createLocalDalreNex(Verbindung verbindung, UUID reiseId, Continuation<? super UUID> continuation);

    /**
     * Forwards with a null reiseId, with the same effect as the DefaultImpls bridge when bit value
     * 2 is set.
     */
    default Object createLocalDalreNex(Verbindung verbindung, Continuation<? super UUID> continuation) {
        return createLocalDalreNex(verbindung, null, continuation);
    }

    Result<?> observeRefundFor(String kundenProfilId, String auftragsnummer);

    /** The booking customer data of an order, opened with the journey's anonymous access token (the invoice's first step). */
    Result<?> fetchTicketInfo(String auftragsnummer, String lornenoId);

    /**
     * Raw ticket bytes for the given barcode data.
     */
    byte[] loadTicketPdf(String vdvBarcodeData);

    void clearAllTrips();

    void clearCache();

    void refresh();

    /**
     * Returns sync metadata lists: LornenoSyncMetadata for upcoming trips and QuameZaSyncMetadata
     * for saved ones.
     */
    List<LornenoSyncMetadata> getUpcomingTrips();

    List<QuameZaSyncMetadata> getSavedTrips();

    /** The trip overview (ReisenuebersichtsList) of a customer profile; used by the trip sync worker. */
    Result<?> loadReisenuebersicht(GetReisenuebersichtParams params);

    /**
     * Bridge for the Kotlin default argument of createLocalDalreNex.
     */
    abstract class DefaultImpls {
        /**
         * mask marks omitted arguments by position: bit value 1 would be verbindung, and bit value
         * 2 is reiseId. Example: mask 2 calls createLocalDalreNex(verbindung, null, continuation),
         * while mask 0 keeps the given reiseId.
         */
        public static Object createLocalDalreNex$default(TripRepository tripRepository, Verbindung verbindung, UUID reiseId, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with default arguments, which this bridge
            // rejects by throwing.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createLocalDalreNex");
            }
            return tripRepository.createLocalDalreNex(verbindung, (mask & 2) != 0 ? null : reiseId, continuation);
        }
    }
}
