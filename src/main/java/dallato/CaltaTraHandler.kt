/*
 * Builds a booking-form URL for the outbound and optional return connection held in the booking
 * session, and swaps in a session link for logged-in customers. fetchFormularangebotUrl reads both
 * connections, gets a split id from createVerbindungsId, and combines it with the current view
 * state in the URL builder. It then passes the URL through resolveImpersonationLink. Repository
 * and customer calls run on the background context. Failures are logged and lead to a null id or
 * an unchanged URL instead of an exception.
 */
package dallato

import app.api.BookingSession
import app.api.ViewStateHolder
import app.evvatec.KundenUseCases
import result.Failure
import result.Success
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.TravelRequestUrlBuilder
import app.trip.TripSplitFactory
import app.verbindung.data.CaltatraRepository
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import kotlinx.coroutines.withContext
import timber.log.Timber

class CaltaTraHandler(
    private val weldeRenRepository: BookingSession,
    private val reisewunschRepository: ViewStateHolder,
    private val kundeUseCases: KundenUseCases,
    private val caltaTraUseCases: CaltatraRepository,
    private val formularangebotUrlMapper: TravelRequestUrlBuilder,
    private val caltaTraDatenMapper: TripSplitFactory,
    private val contextProvider: ContextProvider,
) {
    /**
     * Returns the split result's string form on Success, or null after logging a warning on
     * Failure, so the URL builder must accept a missing id.
     */
    suspend fun createVerbindungsId(
        hinVerbindung: Verbindung,
        rueckVerbindung: Verbindung?,
    ): String? {
        val verbindungsId = withContext(contextProvider.backgroundContext()) {
            caltaTraUseCases.teileVerbindung(caltaTraDatenMapper.createSplitData(hinVerbindung, rueckVerbindung))
        }.run {
            when (this) {
                is Success -> {
                    value().toString()
                }

                is Failure -> {
                    Timber.Forest.w("Creating VerbindungsId failed: ${error()}")
                    null
                }
            }
        }
        return verbindungsId
    }

    suspend fun fetchFormularangebotUrl(
        basisReiseAngebot: BasisReiseAngebot,
        onLoading: (Boolean) -> Unit
    ): String {
        onLoading(true)
        // The whole URL computation is wrapped so it lasts at least this interval, and the
        // onLoading(true) and onLoading(false) calls bracket it.
        val minimumDuration = Controllable.DEFAULT_INTERVAL.duration()
        val impersonatedUrl = withMinimumDuration(minimumDuration) {
            // Throws IllegalStateException if no outbound connection is set, while the return
            // connection may stay null.
            val hinVerbindung = checkNotNull(weldeRenRepository.hinVerbindung)
            val rueckVerbindung = weldeRenRepository.rueckVerbindung

            // A null id from a failed split still lets the URL be built.
            val verbindungsId = createVerbindungsId(hinVerbindung, rueckVerbindung)
            val reisewunschState = reisewunschRepository.state.value
            val url = formularangebotUrlMapper.buildUrl(
                verbindungId = verbindungsId,
                hinVerbindung = hinVerbindung,
                rueckVerbindung = rueckVerbindung,
                reisewunschState = reisewunschState,
                basisReiseAngebot = basisReiseAngebot
            )
            Timber.Forest.d("Formularangebot-URL: $url")
            resolveImpersonationLink(url)
        }
        onLoading(false)
        return impersonatedUrl
    }

    // For logged-in customers the URL is replaced by a session link; otherwise the URL is returned unchanged.
    suspend fun resolveImpersonationLink(url: String): String {
        val isLoggedIn = withContext(contextProvider.backgroundContext()) { kundeUseCases.isLoggedIn() }

        if (!isLoggedIn) return url

        return withContext(contextProvider.backgroundContext()) { kundeUseCases.getImpersonizedSessionLink(url) }
            .run {
                when (this) {
                    is Success -> {
                        // A Success carrying a null value or a null sessionLink also falls back to
                        // the original url.
                        value()?.sessionLink ?: url
                    }

                    is Failure -> {
                        Timber.Forest.w("Impersonation failed: ${error()}")
                        url
                    }
                }
            }
    }
}
