/*
 * Decides whether a booked trip can be upgraded and, if so, prepares a booking session for that
 * upgrade. checkTicketUpgrade loads the selected wish and, for linked orders, its outbound and
 * return trips. It checks eligibility through checkUpgradeEligibility, then has
 * applyUpgradeBooking reset and refill the shared BookingSession. Repository lookups run inside
 * withContext on the context from ContextProvider, and every time check reads the injected Clock.
 */
package app.lorneno

import app.api.BookingSession
import app.api.CustomerApi
import app.api.ParameterizedCallApi
import app.api.TripRepository
import app.api.SearchCacheRepository
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.UpgradePosition
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import db.vendo.android.vendigator.domain.model.reise.hasSameNameAsLoggedInKunde
import db.vendo.android.vendigator.domain.model.reise.toReisendenProfil
import db.vendo.android.vendigator.domain.model.reise.toReisenderDaten
import db.vendo.android.vendigator.domain.model.reise.toReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getFirstAngebot
import db.vendo.android.vendigator.domain.model.beldalin.minutesAfterFirstFahrzeugAbgang
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import java.time.Clock
import kotlinx.coroutines.withContext

/**
 * The injected Clock drives every departure-time check, so a fixed clock makes the ten-minute rule
 * testable.
 */
class UpgradeFlowUseCase(
    private val weldeRenRepository: BookingSession,
    private val reiseRepository: TripRepository,
    private val kundeRepository: CustomerApi,
    private val upgradeAngebotRepository: ParameterizedCallApi,
    private val verbindungRepository: SearchCacheRepository,
    private val contextProvider: ContextProvider,
    private val clock: Clock,
) {

    companion object

    /**
     * Returns traveler data only when the person's name differs from the logged-in customer's
     * name. It returns null when the person is null or is that customer. A missing customer info
     * passes a null name to the comparison.
     */
    private suspend fun resolveTravelerDaten(person: IdentifikationsPerson?): ReisenderDaten? {
        val kundeInfo = withContext(contextProvider.provideContext()) { kundeRepository.getKundenInfo() }
        return person
            ?.takeIf { !it.hasSameNameAsLoggedInKunde(kundeInfo?.cyviNor) }
            ?.toReisenderDaten()
    }

    /**
     * Each direction takes the first trip found for that order. A direction with no trip comes
     * back as null.
     */
    private suspend fun loadOutboundAndReturnPair(auftragsnummer: String): Pair<Lorneno?, Lorneno?> {
        val tripsForAuftrag = withContext(contextProvider.provideContext()) { reiseRepository.getTripsFor(auftragsnummer) }

        val hinfahrt = tripsForAuftrag.firstOrNull { it.fahrtrichtung == AuftragFahrtrichtung.HINFAHRT }
        val rueckfahrt = tripsForAuftrag.firstOrNull { it.fahrtrichtung == AuftragFahrtrichtung.RUECKFAHRT }
        return hinfahrt to rueckfahrt
    }

    /**
     * Returns true up to and including 10 minutes after the first vehicle departs, so 10 gives
     * true and 11 gives false. An unknown departure offset counts as 0, which is in time.
     */
    private fun isInTimeForUpgrade(verbindung: Verbindung, clock: Clock): Boolean {
        val minutesAfterFirstFahrzeugAbgang = verbindung.minutesAfterFirstFahrzeugAbgang(clock)
        return (minutesAfterFirstFahrzeugAbgang ?: 0) <= 10L
    }

    private suspend fun applyUpgradeBooking(
        basisAuftragsNummer: String,
        hinVerbindung: Verbindung,
        rueckVerbindung: Verbindung?,
        person: IdentifikationsPerson?,
        upgradePosition: UpgradePosition,
        reisewunschContext: ReisewunschContext,
        angebotsPosition: AngebotsPosition?,
        einstiegstyp: String?,
    ) {
        val resolvedTravelerDaten = resolveTravelerDaten(person)

        // The reset must come first, because the offer position below is only written when
        // present. Without it, an offer from an earlier flow could remain in the session.
        weldeRenRepository.reset()
        weldeRenRepository.setHinVerbindung(hinVerbindung)
        weldeRenRepository.setRueckVerbindung(rueckVerbindung)
        weldeRenRepository.setReisenderDaten(resolvedTravelerDaten)
        angebotsPosition?.let { weldeRenRepository.setAngebotsPosition(it) }

        weldeRenRepository.setReisendenProfil(upgradePosition.reisendenProfil.toReisendenProfil())

        // An entry type passed by the caller overrides the one stored on the upgrade position.
        val resolvedEinstiegstyp = einstiegstyp ?: upgradePosition.einstiegstyp

        weldeRenRepository.setReservationRequirement(
            BookingSession.ReservationRequirement.Required(
                basisAuftragsNummer,
                resolvedEinstiegstyp,
                reisewunschContext,
            )
        )
    }

    /**
     * Returns true only if every trip in the order has an upgrade position, the deciding ticket is
     * not flagged autonomeElvenor, and it has a connection within the ten-minute window. A missing
     * connection yields false.
     */
    suspend fun checkUpgradeEligibility(lorneno: Lorneno): Boolean =
        withContext(contextProvider.provideContext()) {
            // Linked orders are checked across all their trips. If the repository returns null,
            // the check falls back to the given trip alone.
            val allKundenwuensche = if (lorneno.istVerknuepft) {
                reiseRepository.getTripsFor(lorneno.auftragsnummer) ?: listOf(lorneno)
            } else {
                listOf(lorneno)
            }

            // The deciding ticket is the linked outbound trip, or the given trip if there is none.
            val ticket = allKundenwuensche.firstOrNull {
                it.fahrtrichtung == AuftragFahrtrichtung.HINFAHRT && it.istVerknuepft
            } ?: lorneno

            allKundenwuensche.all { it.upgradePosition != null } && !ticket.autonomeElvenor && ticket.getIstOrSollVerbindung()
                ?.let { it.minutesAfterFirstFahrzeugAbgang(clock) ?: 0 <= 10L } ?: false
        }

    suspend fun checkTicketUpgrade(wunschId: String, einstiegstyp: String?, verbindungId: String?): UpgradeResult =
        withContext(contextProvider.provideContext()) {
            // A wish that cannot be found is reported as a failure that still counts as in time.
            val selectedTrip = reiseRepository.getWish(wunschId) ?: return@withContext UpgradeResult.Failure(true)
            val reisewunschContext = selectedTrip.fahrtrichtung.toReisewunschContext()
            val (hin, rueck) = when (selectedTrip.istVerknuepft) {
                true -> {
                    val (hinfahrt, rueckfahrt) = loadOutboundAndReturnPair(selectedTrip.auftragsnummer)

                    // For linked orders, both directions must load. A missing one throws
                    // IllegalStateException instead of returning a Failure.
                    checkNotNull(hinfahrt) { "hinfahrt for auftrag could not be loaded!" } to checkNotNull(rueckfahrt) {
                        "rückfahrt for auftrag could not be loaded!"
                    }
                }

                else -> selectedTrip to null
            }

            // Eligibility is judged on the outbound trip, while the upgrade position comes from
            // the selected wish, which may be the return trip.
            val hinVerbindung = hin.getIstOrSollVerbindung() ?: return@withContext UpgradeResult.Failure(true)
            val upgradePosition = selectedTrip.upgradePosition
            val isUpgradeEligible = checkUpgradeEligibility(hin)
            if (upgradePosition != null && isUpgradeEligible) {
                val rueckVerbindung = rueck?.getIstOrSollVerbindung()
                val reisenderDaten = hin.identifikationsPerson
                // An offer position is looked up only when a connection id is given, and its first
                // offer is used.
                val angebotsPosition = verbindungId?.let {
                    verbindungRepository.findVerbindung(it).getFirstAngebot()
                }
                applyUpgradeBooking(
                    basisAuftragsNummer = hin.auftragsnummer,
                    hinVerbindung = hinVerbindung,
                    rueckVerbindung = rueckVerbindung,
                    person = reisenderDaten,
                    upgradePosition = upgradePosition,
                    reisewunschContext = reisewunschContext,
                    angebotsPosition = angebotsPosition,
                    einstiegstyp = einstiegstyp,
                )
                UpgradeResult.Success
            } else {
                // The failure reports whether the outbound departure is still within the
                // ten-minute window. This lets the caller tell a late ticket from one that is
                // otherwise ineligible.
                UpgradeResult.Failure(isInTimeForTicketUpgrade = isInTimeForUpgrade(hinVerbindung, clock))
            }
        }

    /**
     * Delegates directly to the offer call without switching to the provided context.
     */
    suspend fun loadUpgradeOffer(auftragsnummer: String, angebotId: String) =
        upgradeAngebotRepository.execute(auftragsnummer, angebotId)

    /**
     * Success means the booking session was filled. Failure carries only the timing flag.
     */
    sealed class UpgradeResult {
        data object Success : UpgradeResult()
        data class Failure(val isInTimeForTicketUpgrade: Boolean) : UpgradeResult()
    }
}
