/*
 * Wraps the shopping-cart repository calls for creating, updating, loading, paying for, booking
 * and clearing a Warenkorb, plus the storage of open bookings. Each mapping method calls one
 * repository method, returns a Success as it is, and on Failure casts the error to ServiceError
 * and translates it into that operation's own sealed error type. Cases it leaves undefined throw
 * IllegalStateException. Booking, consent, opt-in and booking lookup pass the repository result
 * through without mapping. Only updateWarenkorbWithTimeout and deleteAllPositionen switch to the
 * provider's background context; the other methods are not suspending and call the repositories
 * directly on the calling thread.
 */
package app.warenkorb3

import app.api.CustomerApi
import app.api.OpenBookingSource
import app.api.TravelRequestApi

import app.timing.ContextProvider

import result.Failure
import result.Result
import result.Success

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking
import db.vendo.android.vendigator.domain.model.error.warenkorb.AddVelvilixEndpointError
import db.vendo.android.vendigator.domain.model.error.warenkorb.WarenkorbEndpointError
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkDaten
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsKundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderAnonymDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext
import db.vendo.android.vendigator.domain.model.warenkorb.AngebotsBuchungsparameter
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzElvenor
import db.vendo.android.vendigator.domain.model.warenkorb.getAllPositionenIds
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Zusammenfassung der Domain-Logik des Warenkorbs
 */
class WarenkorbInteractor(
    private val kundeRepository: CustomerApi,
    private val warenkorbRepository: TravelRequestApi,
    private val openBookingRepository: OpenBookingSource,
    private val coroutineContextProvider: ContextProvider
) {

    /**
     * Caller input for createWarenkorb, which adds the customer profile id itself before calling
     * the repository.
     */
    data class CreateWarenkorbParams(
        val angebote: List<AngebotsKontext>
    )

    /**
     * Built only inside createWarenkorb; kundenprofilId is null when no customer info or no
     * profile is available.
     */
    data class CreateWarenkorbFullParams(
        val angebote: List<AngebotsKontext>,
        val kundenprofilId: String?
    )

    /**
     * Passed to submitRefund by updateWarenkorb; createUpdateWarenkorbParams fills it from an
     * existing Warenkorb with an empty, non-null seat list.
     */
    data class UpdateWarenkorbParams(
        val angebote: List<AngebotsKontext>,
        val kundenprofilId: String?,
        val warenkorbId: String,
        val sitzplatzReservierungen: List<SitzplatzElvenor>?
    )

    /**
     * Passed unchanged to submitChange; unlike UpdateWarenkorbParams it also carries position ids
     * to remove.
     */
    data class PatchPlatzauswahlParams(
        val angebote: List<AngebotsKontext>,
        val kundenprofilId: String?,
        val warenkorbId: String,
        val positionenZumLoeschen: List<String>?,
        val sitzplatzReservierungen: List<SitzplatzElvenor>?
    )

    /**
     * Input of addZahlungsart, forwarded as it is to submitPayment.
     */
    data class AddZahlungsartParams(
        val warenkorbId: String,
        val vorgesehenesRenrevel: Renrevel
    )

    /**
     * Forwarded unchanged to submitSearch by bucheWarenkorb; kundenDaten and zfkkDaten exist only
     * in this variant, not in the anonymous one.
     */
    data class BucheWarenkorbParams(
        val kundenDaten: BuchungsKundenDaten,
        val reisenderDaten: ReisenderDaten?,
        val warenkorbId: String,
        val zahlungsDaten: ZahlungsDaten,
        val successUrl: String,
        val errorUrl: String,
        val backUrl: String,
        val zalviMexToken: String,
        val angebotsBuchungsparameter: List<AngebotsBuchungsparameter>?,
        val pelteLin: PelteLin,
        val sendeOnlineTicket: Boolean,
        val zfkkDaten: ZfkkDaten?
    )

    /**
     * Anonymous booking input for bucheWarenkorbAnonym; traveller data is required here, whereas
     * the logged-in variant allows null.
     */
    data class BucheWarenkorbAnonymParams(
        val reisenderDaten: ReisenderAnonymDaten,
        val warenkorbId: String,
        val zahlungsDaten: ZahlungsDaten,
        val successUrl: String,
        val errorUrl: String,
        val backUrl: String,
        val zalviMexToken: String,
        val angebotsBuchungsparameter: List<AngebotsBuchungsparameter>?,
        val pelteLin: PelteLin,
        val sendeOnlineTicket: Boolean,

    )

    /**
     * Input of addVelvilix, forwarded as it is to submitCheck.
     */
    data class AddVelvilixParams(
        val warenkorbId: String,
        val velvilixCode: String
    )

    /**
     * Failures of loadWarenkorb: Timeout, DeviceNoNetwork and Retry collapse into ConnectionError,
     * while Unknown and Inconsistent collapse into UnknownError.
     */
    sealed class LoadWarenkorbError {
        data object ConnectionError : LoadWarenkorbError()
        data object UnknownError : LoadWarenkorbError()
        data object SystemError : LoadWarenkorbError()
        data object TokenExpired : LoadWarenkorbError()
    }

    /**
     * Failures of deletePositionen; besides AddVelvilixError, this is the only error set that
     * keeps a repository Timeout apart, as NetworkTimeout.
     */
    sealed class DeletePositionenError {
        data object ConnectionError : DeletePositionenError()
        data object SystemError : DeletePositionenError()
        data object DeleteFailedError : DeletePositionenError()
        data object NetworkTimeout : DeletePositionenError()
        data object TokenExpired : DeletePositionenError()
    }

    /**
     * Shared by updateWarenkorb and patchPlatzauswahl; a Fatal repository error becomes
     * SeatReservationFailed, and endpoint errors are narrowed by mapPlatzauswahlError.
     */
    sealed class PlatzauswahlError {
        data object ConnectionError : PlatzauswahlError()
        data object SeatReservationFailed : PlatzauswahlError()
        data object SeatsNotAvailable : PlatzauswahlError()
        data object LmskSeatsNotAvailable : PlatzauswahlError()
        data object MandatoryReservationNotBookable : PlatzauswahlError()
        data object TokenExpired : PlatzauswahlError()
        data object SystemError : PlatzauswahlError()
    }

    /**
     * Failures of addZahlungsart; it has no connection case, so network problems surface as
     * SystemError.
     */
    sealed class AddZahlungsartError {
        data object UnknownError : AddZahlungsartError()
        data object SystemError : AddZahlungsartError()
        data object TokenExpired : AddZahlungsartError()
    }

    /**
     * Failures of addVelvilix; the Gutscheine, Velvilix and matching cases come only from endpoint
     * errors through mapVelvilixError.
     */
    sealed class AddVelvilixError {
        data object UnknownError : AddVelvilixError()
        data object ConnectionError : AddVelvilixError()
        data object NetworkTimeout : AddVelvilixError()
        data object GutscheineInvalid : AddVelvilixError()
        data object GutscheineCountReached : AddVelvilixError()
        data object GutscheineTypeNotAccepted : AddVelvilixError()
        data object VelvilixAgNotMatchingCyvinor : AddVelvilixError()
        data object VelvilixDisabled : AddVelvilixError()
        data object VelvilixAgCountReached : AddVelvilixError()
        data object VelvilixNotMatchingWarenkorb : AddVelvilixError()
        data object TokenExpired : AddVelvilixError()
        data object FatalError : AddVelvilixError()
    }

    /**
     * Failures of createWarenkorb; it has the same endpoint cases as PlatzauswahlError, but no
     * SeatReservationFailed.
     */
    sealed class ReservationError {
        data object ConnectionError : ReservationError()
        data object SeatsNotAvailable : ReservationError()
        data object LmskSeatsNotAvailable : ReservationError()
        data object SystemError : ReservationError()
        data object MandatoryReservationNotBookable : ReservationError()
        data object TokenExpired : ReservationError()
    }

    /**
     * Handed to loadOpenBooking; ShortPeriod carries 5 days and LongPeriod 30, and toString yields
     * "Short" or "Long" instead of the data object's default name.
     */
    sealed class OpenBookingPeriod(val days: Long) {
        data object ShortPeriod : OpenBookingPeriod(5L) {
            override fun toString(): String {
                return "Short"
            }
        }

        data object LongPeriod : OpenBookingPeriod(30L) {
            override fun toString(): String {
                return "Long"
            }
        }
    }

    /**
     * Switches to the background context first, so the timeout covers only the update call. If
     * timeout runs out, withTimeout throws TimeoutCancellationException to the caller
     * instead of returning a Failure.
     */
    suspend fun updateWarenkorbWithTimeout(
        warenkorb: Warenkorb,
        angebotsKontexte: List<AngebotsKontext>,
        timeout: Long
    ) = withContext(coroutineContextProvider.backgroundContext()) {
        // withTimeout counts milliseconds, so a timeout of 5000 cancels the update after five
        // seconds.
        withTimeout(timeout) {
            updateWarenkorb(createUpdateWarenkorbParams(warenkorb, angebotsKontexte))
        }
    }

    /**
     * Keeps the cart's own profile and cart ids and replaces its offers with the given list.
     */
    private fun createUpdateWarenkorbParams(warenkorb: Warenkorb, angebote: List<AngebotsKontext>): UpdateWarenkorbParams {
        return UpdateWarenkorbParams(
            angebote,
            warenkorb.kundenprofilId,
            warenkorb.warenkorbId,
            listOf()
        )
    }

    /**
     * Lädt den Warenkorb und vereinfacht die Fehler auf die Fälle, die der Client unterscheiden muss.
     * Siehe [LoadWarenkorbError].
     */
    fun loadWarenkorb(warenkorbId: String): Result<*> {
        // A Success from loadDetails is returned as it is; only failures are translated.
        return when (val result = warenkorbRepository.loadDetails(warenkorbId)) {
            is Success -> result
            is Failure -> {
                // The cast throws ClassCastException for a failure that is not a ServiceError;
                // Validation and EndpointError have no client mapping and throw
                // IllegalStateException.
                when (val error = result.error as ServiceError<*>) {
                    is ServiceError.Timeout,
                    is ServiceError.DeviceNoNetwork,
                    is ServiceError.Retry -> Failure(LoadWarenkorbError.ConnectionError)
                    is ServiceError.Unknown,
                    is ServiceError.Inconsistent -> Failure(LoadWarenkorbError.UnknownError)
                    is ServiceError.Fatal -> Failure(LoadWarenkorbError.SystemError)
                    ServiceError.TokenExpired -> Failure(LoadWarenkorbError.TokenExpired)
                    ServiceError.Validation,
                    is ServiceError.EndpointError -> throw IllegalStateException("Error handling for $error is undefined")
                }
            }
        }
    }

    fun updateWarenkorb(params: UpdateWarenkorbParams): Result<Warenkorb> {
        // A Success is handed back typed as Success<Warenkorb>, and failures follow the same table
        // as patchPlatzauswahl.
        return when (val result = warenkorbRepository.submitRefund(params)) {
            is Success -> result as Success<Warenkorb>
            is Failure -> {
                when (val error = result.error as ServiceError<*>) {
                    ServiceError.Inconsistent,
                    ServiceError.Unknown -> Failure(PlatzauswahlError.SystemError)
                    ServiceError.Retry,
                    ServiceError.DeviceNoNetwork -> Failure(PlatzauswahlError.ConnectionError)
                    ServiceError.Fatal -> Failure(PlatzauswahlError.SeatReservationFailed)
                    is ServiceError.EndpointError -> Failure(mapPlatzauswahlError(error))
                    ServiceError.TokenExpired -> Failure(PlatzauswahlError.TokenExpired)
                    // When reached through updateWarenkorbWithTimeout, a repository Timeout
                    // therefore surfaces as IllegalStateException, separate from the
                    // TimeoutCancellationException raised by withTimeout.
                    ServiceError.Timeout,
                    ServiceError.Validation -> throw IllegalStateException("Error handling for $error is undefined")
                }
            }
        }
    }

    /**
     * The when covers the seven WarenkorbEndpointError values listed. Five of them,
     * AngebotAlreadyAdded included, collapse into SeatsNotAvailable, while the LMSK and mandatory
     * cases keep their own variants. A payload that is not a WarenkorbEndpointError throws
     * ClassCastException.
     */
    private fun mapPlatzauswahlError(error: ServiceError.EndpointError<*>): PlatzauswahlError {
        return when (error.error as WarenkorbEndpointError) {
            WarenkorbEndpointError.AngebotAlreadyAdded,
            WarenkorbEndpointError.GalrolioNotBookable,
            WarenkorbEndpointError.ReservationNotBookable,
            WarenkorbEndpointError.ReservationFullyBooked,
            WarenkorbEndpointError.ReservationTemporarilyNotBookable -> PlatzauswahlError.SeatsNotAvailable
            WarenkorbEndpointError.LmskReservationNotBookable -> PlatzauswahlError.LmskSeatsNotAvailable
            WarenkorbEndpointError.MandatoryReservationNotBookable -> PlatzauswahlError.MandatoryReservationNotBookable
        }
    }

    /**
     * Same grouping as mapPlatzauswahlError, but it produces ReservationError for createWarenkorb.
     */
    private fun mapReservationError(error: ServiceError.EndpointError<*>): ReservationError {
        return when (error.error as WarenkorbEndpointError) {
            WarenkorbEndpointError.GalrolioNotBookable,
            WarenkorbEndpointError.ReservationNotBookable,
            WarenkorbEndpointError.ReservationFullyBooked,
            WarenkorbEndpointError.ReservationTemporarilyNotBookable,
            WarenkorbEndpointError.AngebotAlreadyAdded -> ReservationError.SeatsNotAvailable
            WarenkorbEndpointError.LmskReservationNotBookable -> ReservationError.LmskSeatsNotAvailable
            WarenkorbEndpointError.MandatoryReservationNotBookable -> ReservationError.MandatoryReservationNotBookable
        }
    }

    /**
     * Differs from updateWarenkorb only in calling submitChange, whose params also list positions
     * to delete; the error mapping is identical.
     */
    fun patchPlatzauswahl(params: PatchPlatzauswahlParams): Result<Warenkorb> {
        return when (val result = warenkorbRepository.submitChange(params)) {
            is Success -> result as Success<Warenkorb>
            is Failure -> {
                when (val error = result.error as ServiceError<*>) {
                    ServiceError.Inconsistent,
                    ServiceError.Unknown -> Failure(PlatzauswahlError.SystemError)
                    ServiceError.Retry,
                    ServiceError.DeviceNoNetwork -> Failure(PlatzauswahlError.ConnectionError)
                    ServiceError.Fatal -> Failure(PlatzauswahlError.SeatReservationFailed)
                    is ServiceError.EndpointError -> Failure(mapPlatzauswahlError(error))
                    ServiceError.TokenExpired -> Failure(PlatzauswahlError.TokenExpired)
                    ServiceError.Timeout,
                    ServiceError.Validation -> throw IllegalStateException("Error handling for $error is undefined")
                }
            }
        }
    }

    fun addZahlungsart(params: AddZahlungsartParams): Result<*> {
        return when (val result = warenkorbRepository.submitPayment(params)) {
            is Success -> result
            is Failure -> {
                // No case throws here: Retry, DeviceNoNetwork and Timeout become SystemError,
                // TokenExpired keeps its own variant, and every other error, endpoint errors
                // included, becomes UnknownError.
                when (result.error as ServiceError<*>) {
                    is ServiceError.Retry,
                    is ServiceError.DeviceNoNetwork,
                    is ServiceError.Timeout -> Failure(AddZahlungsartError.SystemError)
                    is ServiceError.Unknown,
                    is ServiceError.Inconsistent,
                    is ServiceError.EndpointError,
                    is ServiceError.Validation,
                    is ServiceError.Fatal -> Failure(AddZahlungsartError.UnknownError)
                    is ServiceError.TokenExpired -> Failure(AddZahlungsartError.TokenExpired)
                }
            }
        }
    }

    fun deletePositionen(warenkorbId: String, positionen: List<String>): Result<*> {
        // sendCustomerList receives the cart id and the position ids to remove, and its Success is
        // passed through.
        return when (val result = warenkorbRepository.sendCustomerList(warenkorbId, positionen)) {
            is Success -> result
            is Failure -> {
                when (val error = result.error as ServiceError<*>) {
                    // Fatal is read as a failed deletion rather than a system error; Validation
                    // and endpoint errors are undefined here and throw.
                    ServiceError.Fatal -> Failure(DeletePositionenError.DeleteFailedError)
                    ServiceError.Retry,
                    ServiceError.DeviceNoNetwork -> Failure(DeletePositionenError.ConnectionError)
                    ServiceError.Unknown,
                    ServiceError.Inconsistent -> Failure(DeletePositionenError.SystemError)
                    ServiceError.Timeout -> Failure(DeletePositionenError.NetworkTimeout)
                    ServiceError.TokenExpired -> Failure(DeletePositionenError.TokenExpired)
                    ServiceError.Validation,
                    is ServiceError.EndpointError -> throw IllegalStateException("Error handling for $error is undefined")
                }
            }
        }
    }


    fun createWarenkorb(params: CreateWarenkorbParams): Result<*> {
        // Uses the first profile of the customer info; the id is null when the info or its profile
        // list is missing or the list is empty.
        val kundenprofilId = kundeRepository.getKundenInfo()?.kundenProfile?.firstOrNull()?.kundenprofilId
        val result = warenkorbRepository.submitCancellation(CreateWarenkorbFullParams(
            params.angebote,
            kundenprofilId
        ))
        return when (result) {
            is Success -> result
            is Failure -> {
                when (val error = result.error as ServiceError<*>) {
                    // Unlike the update paths, Retry counts as a system error here, and only
                    // DeviceNoNetwork becomes ConnectionError.
                    ServiceError.Fatal,
                    ServiceError.Inconsistent,
                    ServiceError.Retry,
                    ServiceError.Unknown -> Failure(ReservationError.SystemError)
                    ServiceError.DeviceNoNetwork -> Failure(ReservationError.ConnectionError)
                    is ServiceError.EndpointError -> Failure(mapReservationError(error))
                    ServiceError.TokenExpired -> Failure(ReservationError.TokenExpired)
                    ServiceError.Timeout,
                    ServiceError.Validation -> throw IllegalStateException("Error handling for $error is undefined")
                }
            }
        }
    }

    /**
     * Returns whatever loadOpenBooking yields for the period, null included.
     */
    fun getOpenBooking(period: OpenBookingPeriod): OpenBooking? {
        return openBookingRepository.loadOpenBooking(period)
    }

    fun clearOpenBookings() {
        openBookingRepository.refresh()
    }

    /**
     * Forwards all six arguments unchanged and in the same order to submitBooking.
     */
    fun saveOpenBooking(buchungSucceded: Boolean, nachname: String, buchungId: String,
                        isLMSKBooking: Boolean, isSeatError: Boolean, callContext: CallContext) {
        openBookingRepository.submitBooking(buchungSucceded, nachname, buchungId, isLMSKBooking, isSeatError, callContext)
    }

    /**
     * Booking results are returned without error mapping, so callers see the repository's own
     * failure values.
     */
    fun bucheWarenkorb(params: BucheWarenkorbParams): Result<*> {
        return warenkorbRepository.submitSearch(params)
    }

    fun bucheWarenkorbAnonym(params: BucheWarenkorbAnonymParams): Result<*> {
        return warenkorbRepository.submitBooking(params)
    }

    /**
     * Passes through like bucheWarenkorb: updateConsent receives the booking id, consent flag and
     * surname unchanged.
     */
    fun verifyBuchung(buchungId: String, consent: Boolean, nachname: String): Result<*> {
        return warenkorbRepository.updateConsent(buchungId, consent, nachname)
    }

    /**
     * updateOptIn receives the flag unchanged, and its result is not mapped.
     */
    fun checkBuchung(buchungId: String, shouldCheckBuchung: Boolean): Result<*> {
        return warenkorbRepository.updateOptIn(buchungId, shouldCheckBuchung)
    }

    fun getBuchung(buchungId: String): Result<*> {
        return warenkorbRepository.loadBooking(buchungId)
    }

    suspend fun deleteAllPositionen(warenkorb: Warenkorb): Result<*>? {
        // An empty cart returns null without any repository call; otherwise one deletePositionen
        // call on the background context removes every id, e.g. ids a and b go out together.
        val allPositionenIds = warenkorb.getAllPositionenIds()
        return if (allPositionenIds.isEmpty()) null else withContext(coroutineContextProvider.backgroundContext()) {
            deletePositionen(warenkorb.warenkorbId, allPositionenIds)
        }
    }

    fun addVelvilix(params: AddVelvilixParams): Result<*> {
        // Retry is grouped with Fatal as FatalError, and Validation is the only case that throws.
        return when (val result = warenkorbRepository.submitCheck(params)) {
            is Success -> result
            is Failure -> {
                when (val error = result.error as ServiceError<*>) {
                    is ServiceError.Retry,
                    is ServiceError.Fatal -> Failure(AddVelvilixError.FatalError)
                    is ServiceError.Unknown,
                    is ServiceError.Inconsistent -> Failure(AddVelvilixError.UnknownError)
                    is ServiceError.DeviceNoNetwork -> Failure(AddVelvilixError.ConnectionError)
                    is ServiceError.Timeout -> Failure(AddVelvilixError.NetworkTimeout)
                    is ServiceError.TokenExpired -> Failure(AddVelvilixError.TokenExpired)
                    is ServiceError.EndpointError -> Failure(mapVelvilixError(error))
                    ServiceError.Validation -> throw IllegalStateException("Error handling for $error is undefined")
                }
            }
        }
    }

    private fun mapVelvilixError(error: ServiceError.EndpointError<*>):AddVelvilixError {
        // This maps each AddVelvilixEndpointError one-to-one to a client error. Any other error
        // type here throws ClassCastException.
        return when (error.error as AddVelvilixEndpointError) {
                // Three endpoint errors are renamed to Gutscheine client errors, and the other
                // four keep their Velvilix names.
                AddVelvilixEndpointError.VelvilixInvalid -> AddVelvilixError.GutscheineInvalid
                AddVelvilixEndpointError.VelvilixCountReached -> AddVelvilixError.GutscheineCountReached
                AddVelvilixEndpointError.VelvilixTypeNotAccepted -> AddVelvilixError.GutscheineTypeNotAccepted
                AddVelvilixEndpointError.VelvilixDisabled -> AddVelvilixError.VelvilixDisabled
                AddVelvilixEndpointError.VelvilixAgCountReached -> AddVelvilixError.VelvilixAgCountReached
                AddVelvilixEndpointError.VelvilixNotMatchingWarenkorb -> AddVelvilixError.VelvilixNotMatchingWarenkorb
                AddVelvilixEndpointError.VelvilixAgNotMatchingCyvinor -> AddVelvilixError.VelvilixAgNotMatchingCyvinor
        }
    }
}
