/*
 * Drives the purchase check step of a booking flow. It reads the cart, customer data, connections
 * and the selected Renrevel from weldeRenRepository, maps them into stateLiveData and
 * pelteLinStateLiveData, and sends one-off navigation, dialog, refresh, confirm and token events
 * to the view. executeBuchung validates the input and then books on the io context, as a guest or
 * an account booking. handleBuchungsErgebnis then either completes the order or registers a
 * multistep booking and redirects; finishMultistepBuchung later completes it using the buchungsId
 * and kundenDaten that this instance has cached. Every failure becomes a BuchungsFehler dialog
 * whose target depends on CallContext and FlowType, and onErrorDialogConfirmed turns the confirmed
 * error into navigation.
 */
package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

import bonus.BahnBonusUseCases

import welderen.WeldeRenTicketkaufHelper
import welderen.WelderenNavigation
import welderen.WelderenTarget
import welderen.ReservierungsTyp

import cart.WarenkorbUseCases
import cart.WarenkorbUseCases.ReloadWarenkorbError
import cart.WarenkorbUseCases.RemoveReservationError
import cart.WarenkorbUseCases.ZahlungsmittelentgeltError

import app.timing.ContextProvider
import concurrency.runWithTimeout

import config.Timeouts

import contingent.KundenKontingenteUseCases

import customer.KundeUseCases

import dates.isInRange

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.error.buchung.BuchungEndpointError
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import db.vendo.android.vendigator.domain.model.kunde.isRenrevelTypeForbidden
import db.vendo.android.vendigator.domain.model.kunde.reiseProfil
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.Velvilix
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.isZulaessig
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.isStreckenzeitkarte
import db.vendo.android.vendigator.domain.model.warenkorb.AngebotsBuchungsparameter
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsanfrageErgebnis
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.includesNewTortaTra
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.reiseLornenoIds
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.PelteLinPunkteState
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Dialog
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Footer
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Header
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.Navigation
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.TokenEvent
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.ViewState

import ermaessigung.ErmaessigungenUtils

import fehler.BuchungsFehler

import java.math.BigDecimal
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import jobs.JobScope
import jobs.getJob
import jobs.jobScope
import jobs.launchDetachedJob
import jobs.launchJob

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import livedata.DialogEvents
import livedata.NavigationEventLiveData

import mapper.AnalyticsMapper
import mapper.BuchungsKundenDatenMapper
import mapper.PaymentOptionUiMapper
import mapper.ReisenderAnonymDatenMapper
import mapper.UiMapper
import mapper.isKundenDatenComplete
import mapper.isRechnungsDatenComplete

import monitoring.MonitoringUseCases

import payment.ZahlungsmittelUseCases

import repository.BuchungsFlowRepository
import repository.BuchungsFlowRepository.EntgeltStatus
import repository.BuchungsFlowRepository.FlowType
import repository.MasterDataRepositoryCache
import repository.PreferencesRepository
import repository.VerbindungRepository

import result.Failure as ResultError
import result.Success as ResultSuccess

import uimodel.BahnBonusUiModel

import validation.BahnBonusNummerValidator

import wrapper.CrashlyticsWrapper
import wrapper.MagnesWrapper

/**
 * Coroutine work is started by name through the JobScope delegate built from contextProvider, so
 * getJob("delayPayCheck") can look up a running job by its name and cancel it.
 */
class TicketkaufViewModel(
	private val masterDataRepositoryCache: MasterDataRepositoryCache,
	internal val uiMapper: UiMapper,
	internal val paymentOptionUiMapper: PaymentOptionUiMapper,
	internal val warenkorbUseCases: WarenkorbUseCases,
	internal val renrevelUseCases: ZahlungsmittelUseCases,
	internal val kundeUseCases: KundeUseCases,
	internal val pelteLinUseCases: BahnBonusUseCases,
	internal val kundenBridebexUseCases: KundenKontingenteUseCases,
	internal val contextProvider: ContextProvider,
	private val crashlyticsWrapper: CrashlyticsWrapper,
	private val analyticsMapper: AnalyticsMapper,
	private val analyticsWrapper: AnalyticsWrapper,
	internal val monitoringUseCases: MonitoringUseCases,
	internal val weldeRenRepository: BuchungsFlowRepository,
	private val verbindungRepository: VerbindungRepository,
	internal val buchungsKundenDatenMapper: BuchungsKundenDatenMapper,
	private val weldeRenTicketkaufHelper: WeldeRenTicketkaufHelper,
	internal val ermaessigungenUtils: ErmaessigungenUtils,
	private val preferencesRepository: PreferencesRepository,
	private val magnesWrapper: MagnesWrapper,
	internal val reisenderAnonymDatenMapper: ReisenderAnonymDatenMapper
) : ViewModel(), TicketkaufContract, JobScope by jobScope(contextProvider) {

	/**
	 * Set by updateUi from the repository; onErrorDialogConfirmed uses it to clear the cached
	 * return alternatives of this connection when an offer has expired.
	 */
	private var verbindung: Verbindung? = null
	/**
	 * Set by updateUi; when it is non-null, showReservationNotBookable reports the HINRUECK
	 * reservation type instead of TICKET.
	 */
	private var rueckVerbindung: Verbindung? = null
	/**
	 * Cached so that finishMultistepBuchung can complete a redirect-based payment; it is written
	 * by updateUi, executeBuchung and executeKontobuchung, and while it is null finishing shows
	 * the general error dialog.
	 */
	private var kundenDaten: KundenDaten? = null
	/**
	 * Loaded together with the stored Renrevel in loadRenrevel, passed unchanged to both booking
	 * calls, and merged into CreditCard zfkkDaten by createZahlungsDaten.
	 */
	var zusatzdaten: Map<String, String>? = null
	/**
	 * Set from the mapped fee footer, and also forced to true after a failed fee load, so that
	 * checkRenrevel then sends the user to Navigation.Entgelt instead of booking.
	 */
	var hasEntgelt: Boolean = false
	/**
	 * Holds the id of a multistep booking taken from multistepzahlungInfo; finishMultistepBuchung
	 * reads it, and cancelLastBooking copies it into the repository before cancelling.
	 */
	override var buchungsId: String? = null
	/**
	 * At most one pending validation timer is kept; every restart cancels the previous one, so
	 * only the last keystroke within one second leads to validation.
	 */
	private var timeoutJob: Job? = null
	/**
	 * Recomputed by updateUi from the cart price; when it is true, checkRenrevel replaces the
	 * selection with Velvilix and skips the fee and missing-selection checks.
	 */
	private var istKostenlos: Boolean = false
	/**
	 * Stored with a "7081" prefix and with spaces removed, so a value equal to the bare prefix
	 * counts as no entry in updatePelteLinValidation; loadPelteLin may overwrite it with the
	 * stored number.
	 */
	var pelteLinNummer: String? = null
	/**
	 * Setter order matters: onRenrevelChanged receives the previous value through field, so
	 * field is assigned only after the comparison; a null assignment clears the selection without
	 * fetching an Entgelt.
	 */
	var renrevel: Renrevel? = null
		set(value) {
			// Device data is collected on each PayPal assignment, including a repeated assignment
			// of the same value, and before any fee fetch.
			if (value is PayPal) magnesWrapper.collectDeviceData()

			if (value != null) onRenrevelChanged(field, value)

			field = value
		}
	/**
	 * Written only by validatePelteLinNummer: true when the entered number is blank or does not
	 * parse to an integer.
	 */
	override var isSammelwunschActive: Boolean = false

	override val navigationEvents = NavigationEventLiveData<Navigation>()

	override val refreshEvents = NavigationEventLiveData<Unit>()

	override val dialogEvents = DialogEvents<Dialog>()

	override val confirmEvents = NavigationEventLiveData<Unit>()

	/**
	 * Starts non-null with default header and footer and six false flags passed by position; every
	 * later update uses ?.copy, so a null value here would make each update a no-op.
	 */
	override val stateLiveData = MutableLiveData(
		ViewState(
			Header.Default,
			Footer.Default,
			false,
			false,
			false,
			false,
			false,
			false
		)
	)

	/**
	 * Stays null until loadPelteLin maps a model; until then the ?.copy updates keep it null and
	 * createPelteLin builds a request without a collect wish.
	 */
	override val pelteLinStateLiveData = MutableLiveData<BahnBonusUiModel?>(null)

	/**
	 * Carries the session token from emitSessionToken and, for PayPal multistep payments, the
	 * EcToken emitted before the redirect.
	 */
	override val ecTokenEvents = NavigationEventLiveData<TokenEvent>()

	/**
	 * Updated by onOnlineStatusChanged and passed to registerMultistepBuchung when a multistep
	 * booking is registered.
	 */
	internal var isOnline = true

	private val cancelBookingErrorHandler = CancelBookingErrorHandler(CoroutineExceptionHandler.Key, this)
	private val pelteLinErrorHandler = PeltelinErrorHandler(CoroutineExceptionHandler.Key)
	private val zahlungsmittelentgeltErrorHandler = ZahlungsmittelentgeltErrorHandler(CoroutineExceptionHandler.Key, this)
	private val selectedPaymentErrorHandler = SelectedPaymentErrorHandler(CoroutineExceptionHandler.Key, this)
	/**
	 * Handler for the booking jobs; an exception that escapes executeBuchung or
	 * finishMultistepBuchung shows the booking-failed dialog.
	 */
	private val executeBuchungErrorHandler = CoroutineExceptionHandler { _, _ -> showExecuteBookingError() }
	/**
	 * Passed to the order-saving helper after a successful booking; a failure there closes the
	 * screen just as the success callback does.
	 */
	private val ermaessigungenErrorHandler = CoroutineExceptionHandler { _, _ ->
		navigationEvents.value = Navigation.Close
	}
	private val removeReservationErrorHandler = CoroutineExceptionHandler { _, _ ->
		dialogEvents.value = createUnavailableDialog()
	}
	private val reloadWarenkorbErrorHandler = CoroutineExceptionHandler { _, _ ->
		dialogEvents.value = createUnavailableDialog()
	}
	/**
	 * CoroutineExceptionHandler does not receive CancellationException, so a job stopped by
	 * cancelDelayPayCheck does not navigate; only real failures still lead to Progress.
	 */
	private val delayPayCheckErrorHandler = CoroutineExceptionHandler { _, _ ->
		navigationEvents.value = Navigation.Progress
	}

	/**
	 * loadRenrevel only launches its job, so the analytics state and the session token are sent
	 * before the stored Renrevel has loaded.
	 */
	override fun start() {
		loadRenrevel()
		val params = analyticsMapper.mapWarenkorbParams(weldeRenRepository.getWarenkorb())
		analyticsWrapper.trackState(analyticsScreen(), params)
		emitSessionToken()
	}

	/**
	 * The three AtomicReferences are handed to the block run on the io context and read only after
	 * withContext returns, on the job's own context.
	 */
	override fun loadRenrevel() {
		launchJob("fetchCurrentRenrevelJob", selectedPaymentErrorHandler) {
			val currentRenrevel = AtomicReference<Renrevel?>()
			val currentZusatzdaten = AtomicReference<Map<String, String>?>()
			val currentProfile = AtomicReference<KundenProfil?>()
			// The cart is read once before loading, so the footer is mapped from this snapshot
			// even if the repository changes meanwhile.
			val warenkorb = weldeRenRepository.getWarenkorb()

			withContext(
				contextProvider.io,
				LoadProfileAndBalance(currentRenrevel, this@TicketkaufViewModel, currentZusatzdaten, currentProfile)
			)

			// A stored Renrevel that is no longer allowed is dropped without clearing the
			// current selection, so a previous choice remains in place.
			if (isRenrevelAllowed(currentRenrevel.get(), currentProfile.get())) {
				renrevel = currentRenrevel.get()
				zusatzdaten = currentZusatzdaten.get()
			}
			// The current selection, whether just loaded or kept from earlier, is written back as
			// ZahlungsDaten so that resumeBuchung can restore it later.
			renrevel?.let { weldeRenRepository.setZahlungsDaten(createZahlungsDaten(it, zusatzdaten)) }

			// A missing cart passes a null zmePosition; the fee status and the permitted Renrevel
			// list are read from the repository at mapping time.
			val model = paymentOptionUiMapper.mapEntgelt(
				renrevel,
				currentProfile.get(),
				warenkorb?.zmePosition,
				weldeRenRepository.getEntgeltStatus(),
				weldeRenRepository.getZulaessigeRenrevel()
			)

			// hasEntgelt blocks booking in checkRenrevel until the fee is acknowledged via
			// Navigation.Entgelt.
			hasEntgelt = model.entgelt != null

			stateLiveData.value = stateLiveData.value?.copy(
				footer = Footer.Entgelt(model)
			)
		}
	}

	override fun onRechnungsadresseClicked() {
		navigationEvents.value =
			Navigation.Rechnung(weldeRenRepository.getKundenDaten()?.cyviNorDaten?.rechnungsKundenDaten)
	}

	/**
	 * validateBuchung runs first and may set renrevel to Velvilix for a free cart; renrevel is
	 * read into selectedRenrevel only afterwards, so the booking uses the forced value.
	 */
	override fun executeBuchung(zalviMexPrefix: String, chromeCustomTabSupported: Boolean) {
		val daten = weldeRenRepository.getKundenDaten()

		if (!validateBuchung(daten, weldeRenRepository.getReisenderDaten(), chromeCustomTabSupported)) {
			return
		}

		val warenkorb = weldeRenRepository.getWarenkorb()
		val warenkorbId = warenkorb?.warenkorbId

		val selectedRenrevel = renrevel
		// Booking requires a cart id, a selected Renrevel, customer data and complete customer
		// data for this cart; if any is missing, nothing is sent and the general error dialog
		// appears.
		if (warenkorbId != null && selectedRenrevel != null && daten != null && isKundenDatenComplete(daten, warenkorb)) {
			kundenDaten = daten

			// The retry progress flag is set before the job starts; handleBuchungError and
			// finishMultistepBuchung clear it again.
			stateLiveData.value = stateLiveData.value?.copy(isRetryProgress = true)

			// This job name is shared with finishMultistepBuchung, and both use
			// executeBuchungErrorHandler.
			launchJob("executeBuchungJob", executeBuchungErrorHandler) {
				// A guest booking omits traveller data; an account booking also sends the
				// traveller data mapped by reisenderAnonymDatenMapper.
				if (weldeRenRepository.isGastbuchung()) {
					executeGastbuchung(
						warenkorbId,
						daten,
						selectedRenrevel,
						zusatzdaten,
						createPelteLin(),
						zalviMexPrefix
					)
				} else {
					executeKontobuchung(
						warenkorbId,
						daten,
						weldeRenRepository.getReisenderDaten(),
						selectedRenrevel,
						zusatzdaten,
						createPelteLin(),
						zalviMexPrefix
					)
				}
			}
		} else {
			// The log records only whether each value is null, not the value itself; for example,
			// warenkorbId=false means a cart id was present.
			timber.log.Timber.Forest.e(
				"""executeBooking: Required fields are null:
                |warenkorbId=${warenkorbId == null}, renrevel=${selectedRenrevel == null}, kundendaten=${daten == null}, kundendatenValid = ${isKundenDatenComplete(daten, warenkorb)}|
                """.trimMargin()
			)

			dialogEvents.value = Dialog.Navigate(generalErrorType(), WelderenNavigation.FINISH_WELDEREN)
		}
	}

	/**
	 * Without a cart the unavailable dialog is shown at once and no job is launched.
	 */
	override fun removeReservationAndBuy(zalviMexPrefix: String, chromeCustomTabSupported: Boolean) {
		val warenkorb = weldeRenRepository.getWarenkorb() ?: run {
			timber.log.Timber.Forest.e("Removing reservations failed cause Warenkorb was null!")
			dialogEvents.value = createUnavailableDialog()
			return
		}

		// isMultistepBooking stays true while the io block runs and is reset before the result is
		// handled.
		stateLiveData.value = stateLiveData.value?.copy(isMultistepBooking = true)

		launchJob("removeReservationJob", removeReservationErrorHandler) {
			// CollectElvenorIds is the block run on the io context, and its return value becomes
			// the result checked below.
			val result = withContext(contextProvider.io, CollectElvenorIds(warenkorb, this@TicketkaufViewModel))

			stateLiveData.value = stateLiveData.value?.copy(isMultistepBooking = false)

			// Success saves the returned cart and continues the booking; an error is mapped to a
			// dialog; any other result type is ignored.
			if (result is ResultSuccess<*>) {
				onReservationRemoved(result.data as Warenkorb, zalviMexPrefix, chromeCustomTabSupported)
			} else if (result is ResultError) {
				handleRemoveReservationError(result.error as RemoveReservationError)
			}
		}
	}

	override fun onBackPressed() {
		// Same mapping as backTarget: MELRONEX and DEFAULT return to the connection overview, and
		// every other context leaves the flow.
		when (weldeRenRepository.getCallContext()) {
			CallContext.BUY_RESERVATION_FROM_MELRONEX,
			CallContext.DEFAULT -> navigationEvents.value = Navigation.Back(WelderenTarget.BACK_TO_VERBINDUNGSUEBERSICHT)

			CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE,
			CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
			CallContext.BUY_TICKET_FROM_GEMERKTE_REISE,
			CallContext.KATALOG,
			CallContext.JALNOLIX_SHOP -> navigationEvents.value = Navigation.Back(WelderenTarget.FINISH_WELDEREN)
		}
	}

	/**
	 * Opens payment selection with the permitted Renrevel list and the guest flag, the same call
	 * as onRenrevelClicked.
	 */
	override fun onChangeRenrevelClicked() {
		navigationEvents.value = Navigation.Zahlung(
			weldeRenRepository.getZulaessigeRenrevel(),
			weldeRenRepository.isGastbuchung()
		)
	}

	override fun onCloseClicked() {
		dialogEvents.value = createBackDialog()
	}

	/**
	 * The retry progress flag is switched to the cancel progress flag; Progress is navigated to
	 * only after a one-second delay on the computation context, which gives cancelDelayPayCheck
	 * that window.
	 */
	override fun delayPayCheck() {
		launchJob("delayPayCheck", delayPayCheckErrorHandler) {
			stateLiveData.value = stateLiveData.value?.copy(isRetryProgress = false)

			timber.log.Timber.Forest.d("Delaying progress")
			stateLiveData.value = stateLiveData.value?.copy(isCancelProgress = true)

			withContext(contextProvider.computation) { delay(1000L) }
			navigationEvents.value = Navigation.Progress
		}
	}

	override fun onDismissClicked() {
		navigationEvents.value = Navigation.Dismiss
	}

	override fun onCancelClicked() {
		navigationEvents.value = Navigation.Cancel
	}

	override fun onDetailsClicked() {
		navigationEvents.value = Navigation.Details
	}

	override fun onRenrevelClicked() {
		navigationEvents.value = Navigation.Zahlung(
			weldeRenRepository.getZulaessigeRenrevel(),
			weldeRenRepository.isGastbuchung()
		)
	}

	override fun onOnlineStatusChanged(online: Boolean) {
		isOnline = online
		kundeUseCases.setOnline(online)
	}

	/**
	 * The current buchungsId is first copied into the repository, so the repository id is the one
	 * cancelled; if neither holds an id, the method returns without doing anything.
	 */
	override fun cancelLastBooking(cancelledByUser: Boolean) {
		this.buchungsId?.let { reservierungsId ->
			weldeRenRepository.setLetzteBuchungsId(reservierungsId)
		}

		val buchungsId = weldeRenRepository.getLetzteBuchungsId() ?: return
		launchJob("cancelLastBookingTransactionJob", cancelBookingErrorHandler) {
			val result = withContext(contextProvider.io) { warenkorbUseCases.storniereBuchung(buchungsId) }

			// Progress is cleared for every result, before the result is examined.
			stateLiveData.value = stateLiveData.value?.copy(isRetryProgress = false)

			when (result) {
				is ResultSuccess<*> -> {
					// Clearing the stored id on success makes a second call return early at the
					// null check.
					weldeRenRepository.setLetzteBuchungsId(null)
					if (cancelledByUser) {
						// The user-triggered cancel and the automatic cancel show different
						// success dialogs.
						dialogEvents.value = Dialog.CancelSuccess
					} else {
						dialogEvents.value = Dialog.CancelSuccessAlt
					}
				}

				is ResultError -> {
					// The error is cast to ServiceError; no network and an expired token get their
					// own handling, and everything else shows the cancel-failed dialog.
					val error = result.error as ServiceError<*>

					when (error) {
						ServiceError.DeviceNoNetwork -> showNoNetworkError()
						ServiceError.TokenExpired -> navigationEvents.value = Navigation.TokenExpired
						else -> showCancelBookingError()
					}
				}

				else -> {
					timber.log.Timber.Forest.e("cancelLastBooking failed could not map result. This never should happen")
				}
			}
		}
	}

	/**
	 * Pending dialogs are cleared first so that the confirmed dialog is not shown again; the error
	 * type alone then decides the navigation.
	 */
	override fun onErrorDialogConfirmed(error: BuchungsFehler) {
		dialogEvents.clear()
		when (error) {
			is BuchungsFehler.RemoveReservationFailed -> navigationEvents.value = Navigation.Close2
			is BuchungsFehler.NoNetwork -> {
				refreshEvents.value = Unit
				// During a multistep booking, confirming the no-network error retries completion
				// right away with isRetry set to true; otherwise a pending retry is only recorded
				// in the repository.
				if (weldeRenRepository.isMultistepBuchung()) {
					stateLiveData.value = stateLiveData.value?.copy(
						isRetryProgress = true
					)
					finishMultistepBuchung(true)
				} else {
					weldeRenRepository.setRetryPending(true)
				}
			}
			is BuchungsFehler.OfferExpiredMelronex, is BuchungsFehler.MandatoryResNotBookable,
			is BuchungsFehler.WarenkorbPositionOutdated ->
				navigationEvents.value = Navigation.Back(backTargetWithReload(), false)

			is BuchungsFehler.OfferExpiredGemerkteReise, is BuchungsFehler.MandatoryResNotBookableMyJourneys ->
				navigationEvents.value = Navigation.Back(WelderenTarget.FINISH_WELDEREN, false)

			is BuchungsFehler.OfferExpired -> {
				// The cached connection is replaced by a copy without return alternatives before
				// the reload, so the reloaded screen no longer offers them.
				verbindung?.let {
					verbindungRepository.getVerbindungen()[it.verbindungsId] =
						it.copy(rueckfahrtAlternativen = emptyList())
				}
				navigationEvents.value = Navigation.Reload
			}
			is BuchungsFehler.PaymentPossibleFraud -> {
				// A refresh is requested, and payment selection reopens so that a different
				// Renrevel can be chosen.
				refreshEvents.value = Unit
				navigationEvents.value = Navigation.Zahlung(
					weldeRenRepository.getZulaessigeRenrevel(),
					weldeRenRepository.isGastbuchung()
				)
			}
			is BuchungsFehler.ErrorAfterPayment -> navigationEvents.value = Navigation.Close2
			is BuchungsFehler.ErrorBeforePayment -> navigationEvents.value = Navigation.Reload
			is BuchungsFehler.ErrorAfterPaymentBc, is BuchungsFehler.ExecuteBookingFailedBc ->
				navigationEvents.value = Navigation.Back(WelderenTarget.TO_PROFIL_LOADING_BC, false)
			is BuchungsFehler.ErrorAfterPaymentReisewunsch -> navigationEvents.value = Navigation.Profil
			else -> navigationEvents.value = Navigation.Back(WelderenTarget.FINISH_WELDEREN, false)
		}
	}

	/**
	 * Completion needs both the buchungsId and the kundenDaten cached by this instance; for
	 * example, a new instance that never booked has both null and shows the general error instead.
	 */
	override fun finishMultistepBuchung(isRetry: Boolean) {
		val daten = kundenDaten

		val currentBuchungsId = buchungsId
		if (currentBuchungsId != null && daten != null) {
			launchJob("executeBuchungJob", executeBuchungErrorHandler) {
				// The customer data is mapped again for completion, so it is the same data cached
				// at booking time.
				val result = withContext(contextProvider.io) {
					warenkorbUseCases.beendeMultistepBuchung(
						currentBuchungsId,
						buchungsKundenDatenMapper.map(daten)
					)
				}

				// The result is handled first; both progress flags are cleared afterwards on the
				// success and error paths alike.
				if (result is ResultSuccess<*>) {
					onBuchungSuccessful(result.data as Auftragsbestaetigung, daten)
				} else if (result is ResultError) {
					handleMultistepBuchungError(result.error as ServiceError<*>, isRetry)
				}

				stateLiveData.value = stateLiveData.value?.copy(isRetryProgress = false, isCancelProgress = false)
			}

		} else {
			timber.log.Timber.Forest.e(
				"Finish Multistepbooking buchungsId==null: %s,kundenDaten==null: %s",
				currentBuchungsId == null,
				daten == null
			)
			dialogEvents.value = Dialog.Navigate(generalErrorType(), WelderenNavigation.BACK_TO_ANGEBOTE)
			stateLiveData.value = stateLiveData.value?.copy(isRetryProgress = false, isCancelProgress = false)
		}
	}

	/**
	 * updateUi runs first so that kundenDaten, istKostenlos and the header reflect the current
	 * repository; when continuing, the stored selection goes through the renrevel setter, and a
	 * missing ZahlungsDaten clears the selection, after which checkRenrevel shows RenrevelMissing
	 * unless the cart is free.
	 */
	override fun resumeBuchung(zalviMexPrefix: String, chromeCustomTabSupported: Boolean) {
		updateUi()

		if (weldeRenRepository.isBuchungFortsetzen()) {
			renrevel = weldeRenRepository.getZahlungsDaten()?.renrevel

			executeBuchung(zalviMexPrefix, chromeCustomTabSupported)
		}
	}

	/**
	 * A retry refetches only when both a cart and a selection exist; otherwise the fee is marked
	 * as failed and hasEntgelt is forced to true, so booking is blocked until the fee page is
	 * shown.
	 */
	override fun reloadZahlungsmittelentgelt(retry: Boolean) {
		val warenkorb = weldeRenRepository.getWarenkorb()
		val selectedRenrevel = renrevel

		if (retry && warenkorb != null && selectedRenrevel != null) {
			fetchZahlungsmittelentgelt(warenkorb, selectedRenrevel)
		} else {
			weldeRenRepository.setEntgeltStatus(EntgeltStatus.FAILURE)
			stateLiveData.value = stateLiveData.value?.copy(isReloadProgress = false)

			hasEntgelt = true
			dialogEvents.value = Dialog.Failure
		}
	}

	override fun onKlasseClicked(verbindungsId: String, klasse: Klasse) {
		navigationEvents.value = Navigation.KlasseInfo(verbindungsId, klasse)
	}

	override fun onElvenorClicked(warenkorbPositionIdx: Int?, reservierungsPositionIdx: Int?) {
		navigationEvents.value = Navigation.Position(warenkorbPositionIdx, reservierungsPositionIdx)
	}

	/**
	 * Has no effect while the PelteLin state is null; validation then cancels any pending timer or
	 * restarts it depending on the new state.
	 */
	override fun onPelteLinCheckedChanged(checked: Boolean) {
		pelteLinStateLiveData.value = pelteLinStateLiveData.value?.copy(isSammelnChecked = checked)
		updatePelteLinValidation()
	}

	override fun onInfoClicked(text: String?) {
		navigationEvents.value = Navigation.Info(text)
	}

	/**
	 * Only plain spaces are removed; for example, "1234 5678" is stored as "708112345678", while
	 * the UI state keeps the raw input, and the one-second timer restarts.
	 */
	override fun onPelteLinNummerEntered(pelteLinNummer: String) {
		this.pelteLinNummer = "7081${Regex(" ").replace(pelteLinNummer, "")}"
		startPelteLinValidationTimer()
		pelteLinStateLiveData.value = pelteLinStateLiveData.value?.copy(pelteLinNummer = pelteLinNummer)
	}

	override fun onAngebotClicked(index: Int) {
		navigationEvents.value = Navigation.Index(index)
	}

	override fun initMagnes(sessionId: String?) {
		magnesWrapper.setup(sessionId)
	}

	/**
	 * Header data is mapped only when both the cart and the customer data exist; a null connection
	 * is still passed to the mapper, and a null mapper result also ends in
	 * handleMissingBuchungsdaten.
	 */
	override fun updateUi() {
		val verbindung = weldeRenRepository.getVerbindung()
		val warenkorb = weldeRenRepository.getWarenkorb()
		val daten = weldeRenRepository.getKundenDaten()

		if (warenkorb != null && daten != null) {
			kundenDaten = daten
			this.verbindung = verbindung
			rueckVerbindung = weldeRenRepository.getRueckVerbindung()
			val reisendenListe = weldeRenRepository.getReisewunsch().reisendenListe
			// The upsell is kept only when it applies to the cart as the repository holds it now;
			// otherwise null is passed on.
			val upsell = weldeRenRepository.getUpsellInfo()
				?.let { upsellInfo ->
					if (upsellInfo.isApplicable(weldeRenRepository.getWarenkorb())) {
						upsellInfo.upsell
					} else null
				}
			val model = uiMapper.mapUiModel(
				verbindung,
				rueckVerbindung,
				warenkorb,
				daten,
				masterDataRepositoryCache.getMasterData(),
				reisendenListe,
				weldeRenRepository.getReisenderDaten(),
				weldeRenRepository.getZusatzInfos(),
				isStreckenzeitkarte(weldeRenRepository.getAngebotsPosition()),
				weldeRenRepository.getCallContext(),
				upsell,
				weldeRenRepository.getZulaessigeRenrevel()
			)

			model?.let { headerModel ->
				stateLiveData.value = stateLiveData.value?.copy(
					header = Header.Gebuehr(headerModel),
					isLoading = kundeUseCases.isLoggedIn(),
					showPelteLin = headerModel.showPelteLin
				)

				// Sammelbar is written to the repository before loading, because createPelteLin
				// and isPelteLinSammelnActive read it from there.
				weldeRenRepository.setPelteLinSammelbar(headerModel.isPelteLinSammelbar)
				if (headerModel.isPelteLinSammelbar) loadPelteLin()

				// istKostenlos is refreshed only when the header model was built, so a failed
				// mapping keeps the previous value.
				istKostenlos = isKostenlos(warenkorb.preis)
			} ?: handleMissingBuchungsdaten(verbindung, daten, warenkorb)
		} else handleMissingBuchungsdaten(verbindung, daten, warenkorb)
	}

	/**
	 * Same shape as removeReservationAndBuy, but PollBookingStatus, run on the io context,
	 * supplies the reloaded cart.
	 */
	override fun reloadWarenkorbAndBuy(zalviMexPrefix: String, chromeCustomTabSupported: Boolean) {
		val warenkorbId = weldeRenRepository.getWarenkorb()?.warenkorbId

		if (warenkorbId == null) {
			timber.log.Timber.Forest.e("Reloading Warenkorb failed because warenkorbId was null!")
			dialogEvents.value = createUnavailableDialog()
			return
		}

		stateLiveData.value = stateLiveData.value?.copy(isMultistepBooking = true)

		launchJob("reloadWarenkorbJob", reloadWarenkorbErrorHandler) {
			val result = withContext(contextProvider.io, PollBookingStatus(this@TicketkaufViewModel, warenkorbId))

			stateLiveData.value = stateLiveData.value?.copy(isMultistepBooking = false)

			if (result is ResultSuccess<*>) {
				onWarenkorbReloaded(result.data as Warenkorb, zalviMexPrefix, chromeCustomTabSupported)
			} else if (result is ResultError) {
				handleReloadWarenkorbError(result.error as ReloadWarenkorbError)
			}
		}
	}

	override fun cancelDelayPayCheck() {
		getJob("delayPayCheck")?.cancel()
	}

	/**
	 * Unlike handleBuchungError, this does not clear the retry flag, since finishMultistepBuchung
	 * clears it, and errors that are neither network, token nor endpoint errors count as failures
	 * after payment.
	 */
	internal fun handleMultistepBuchungError(error: ServiceError<*>, isRetry: Boolean) {
		timber.log.Timber.Forest.e("Purchase offer failed: $error")

		when (error) {
			is ServiceError.DeviceNoNetwork -> showNoNetworkError()
			is ServiceError.TokenExpired -> navigationEvents.value = Navigation.TokenExpired
			is ServiceError.EndpointError -> handleMultistepEndpointError(error, isRetry)
			else -> showErrorAfterPayment()
		}
	}

	private fun handleMultistepEndpointError(endpointError: ServiceError.EndpointError<*>, isRetry: Boolean) {
		when (endpointError.error) {
			// On a retry the user gets the PaymentMethodNotAccepted dialog; on the first attempt
			// the error-before-payment dialog is shown instead.
			BuchungEndpointError.PaymentMethodNotAccepted -> {
				if (isRetry) dialogEvents.value = Dialog.PaymentMethodNotAccepted
				else showErrorBeforePayment()
			}

			BuchungEndpointError.MandatoryResNotBookable -> showMandatoryResNotBookableError()
			// Here the target depends on the first-class upgrade context, whereas
			// handleEndpointError checks isFromMyJourneys for the same error.
			BuchungEndpointError.WarenkorbPositionOutdated -> dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.WarenkorbPositionOutdated,
				if (weldeRenRepository.getCallContext().isUpgrade1KlasseFromTicketContext()) {
					WelderenNavigation.FINISH_WELDEREN
				} else WelderenNavigation.BACK_TO_VERBINDUNGSUEBERSICHT
			)

			else -> showErrorAfterPayment()
		}
	}

	/**
	 * Maps endpoint errors from a direct booking to dialogs; an endpoint error without a branch
	 * shows nothing, and handleBuchungError has already cleared the retry flag.
	 */
	private fun handleEndpointError(endpointError: ServiceError.EndpointError<*>) {
		when (endpointError.error) {
			BuchungEndpointError.ErrorAfterPayment -> showErrorAfterPayment()
			BuchungEndpointError.ErrorBeforePayment -> showErrorBeforePayment()
			BuchungEndpointError.OfferExpired -> showOfferExpiredError()
			BuchungEndpointError.PaymentMethodNotAccepted -> dialogEvents.value = Dialog.PaymentMethodNotAccepted
			BuchungEndpointError.PaymentPossibleFraud -> showPaymentFraudError()
			// Contingent and PelteLin shortfalls trigger a background resync so the next attempt
			// sees current balances.
			BuchungEndpointError.ResContingentInsufficient -> syncKundenkontingente()
			BuchungEndpointError.ResPelteLinInsufficient -> syncPelteLinStatus()
			BuchungEndpointError.ResNotBookable -> showReservationNotBookable(false)
			BuchungEndpointError.ResNotResponding -> dialogEvents.value = Dialog.ResNotResponding
			BuchungEndpointError.VoucherInvalid -> dialogEvents.value = Dialog.VoucherInvalid
			BuchungEndpointError.VoucherUnprocessable -> dialogEvents.value = Dialog.VoucherUnprocessable
			BuchungEndpointError.MandatoryResNotBookable -> showMandatoryResNotBookableError()
			BuchungEndpointError.WarenkorbPositionOutdated -> dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.WarenkorbPositionOutdated,
				if (weldeRenRepository.getCallContext().isFromMyJourneys()) {
					WelderenNavigation.FINISH_WELDEREN
				} else WelderenNavigation.BACK_TO_VERBINDUNGSUEBERSICHT
			)
			// Same dialog as ResNotBookable, with the flag that the reservation wish was included.
			BuchungEndpointError.ResLmskNotBookable -> showReservationNotBookable(istMitElvenorWunsch = true)
			else -> {}
		}
	}

	internal fun showCancelBookingError() {
		dialogEvents.value = Dialog.Navigate(
			BuchungsFehler.CancelBookingFailed,
			WelderenNavigation.BACK_TO_ANGEBOTE,
			monitoringUseCases.getMonitoringId()
		)
	}

	internal fun showNoNetworkError() {
		dialogEvents.value = Dialog.Navigate(BuchungsFehler.NoNetwork, WelderenNavigation.BACK_TO_ANGEBOTE)
	}

	/**
	 * In the BC flow the dialog leads to profile loading; otherwise it ends the flow. Both pass
	 * the monitoring id and true as the last argument.
	 */
	internal fun showExecuteBookingError() {
		if (weldeRenRepository.getFlowType() == FlowType.BC) {
			dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.ExecuteBookingFailedBc,
				WelderenNavigation.TO_PROFIL_LOADING_BC,
				monitoringUseCases.getMonitoringId(),
				true
			)
		} else {
			dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.ExecuteBookingFailed,
				WelderenNavigation.FINISH_WELDEREN,
				monitoringUseCases.getMonitoringId(),
				true
			)
		}
	}

	private fun showOfferExpiredError() {
		// MELRONEX purchases and the GEMERKTE_REISE or upgrade contexts end the flow with their
		// own error type; every other context returns to the offers.
		dialogEvents.value = when (weldeRenRepository.getCallContext()) {
			CallContext.BUY_RESERVATION_FROM_MELRONEX -> Dialog.Navigate(
				BuchungsFehler.OfferExpiredMelronex,
				WelderenNavigation.FINISH_WELDEREN
			)

			CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE, CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> Dialog.Navigate(
				BuchungsFehler.OfferExpiredGemerkteReise,
				WelderenNavigation.FINISH_WELDEREN
			)

			else -> Dialog.Navigate(BuchungsFehler.OfferExpired, WelderenNavigation.BACK_TO_ANGEBOTE)
		}
	}

	private fun showPaymentFraudError() {
		dialogEvents.value = Dialog.Navigate(
			BuchungsFehler.PaymentPossibleFraud,
			WelderenNavigation.FINISH_WELDEREN,
			monitoringUseCases.getMonitoringId()
		)
	}

	/**
	 * The autonomous context takes precedence; otherwise a known return connection selects
	 * HINRUECK and a single trip selects TICKET, all with the reload back target.
	 */
	private fun showReservationNotBookable(istMitElvenorWunsch: Boolean) {
		val target = backTargetWithReload()
		if (weldeRenRepository.getCallContext().isAutonomeElvenor()) {
			dialogEvents.value = Dialog.ReservationStatus(ReservierungsTyp.AUTONOM, target, istMitElvenorWunsch)
		} else {
			if (rueckVerbindung != null) {
				dialogEvents.value = Dialog.ReservationStatus(ReservierungsTyp.HINRUECK, target, istMitElvenorWunsch)
			} else {
				dialogEvents.value = Dialog.ReservationStatus(ReservierungsTyp.TICKET, target, istMitElvenorWunsch)
			}
		}
	}

	/**
	 * Only a CreditCard with non-null zusatzdaten gets them merged into a copy of zfkkDaten; a
	 * null zfkkDaten stays null, and every other Renrevel is wrapped unchanged.
	 */
	fun createZahlungsDaten(renrevel: Renrevel, zusatzdaten: Map<String, String>?): ZahlungsDaten =
		if (renrevel is CreditCard && zusatzdaten != null) {
			val zfkkDaten = renrevel.zfkkDaten?.copy(zusatzdaten = zusatzdaten)
			ZahlungsDaten(renrevel.copy(zfkkDaten = zfkkDaten))
		} else ZahlungsDaten(renrevel)

	/**
	 * Fetches a fee only if the last navigation event opened payment selection, the cart exists,
	 * the booking is not a guest booking, and either the last fee load failed or the choice
	 * changed; for example, picking the same Renrevel again after a successful load fetches
	 * nothing.
	 */
	fun onRenrevelChanged(renrevel: Renrevel?, newRenrevel: Renrevel) {
		val warenkorb = weldeRenRepository.getWarenkorb()
		if (navigationEvents.value is Navigation.Zahlung &&
			(weldeRenRepository.getEntgeltStatus() == EntgeltStatus.FAILURE || newRenrevel != renrevel) &&
			warenkorb != null && !weldeRenRepository.isGastbuchung()
		) fetchZahlungsmittelentgelt(warenkorb, newRenrevel)
	}

	/**
	 * Each missing piece is logged to Timber and Crashlytics, then one general error dialog ends
	 * the flow regardless of how many pieces were missing.
	 */
	private fun handleMissingBuchungsdaten(verbindung: Verbindung?, daten: KundenDaten?, warenkorb: Warenkorb?) {
		if (daten == null) {
			timber.log.Timber.Forest.w("no kundenDaten available --> can't buy a ticket")
			crashlyticsWrapper.log("no kundenDaten available --> can't buy a ticket")
		}
		if (warenkorb == null) {
			timber.log.Timber.Forest.w("no warenkorb available --> can't buy a ticket")
			crashlyticsWrapper.log("no warenkorb available --> can't buy a ticket")
		}
		if (verbindung == null) {
			timber.log.Timber.Forest.w("Verbindung not found in Repository")
			crashlyticsWrapper.log("Verbindung not found in Repository")
		}

		dialogEvents.value = Dialog.Navigate(generalErrorType(), WelderenNavigation.FINISH_WELDEREN)
	}

	/**
	 * A stored session token is reused; otherwise a random UUID is stored first and then emitted,
	 * so later starts send the same token.
	 */
	private fun emitSessionToken() {
		weldeRenRepository.getSessionToken()?.let {
			ecTokenEvents.value = TokenEvent.Session(it)
		} ?: kotlin.run {
			val randomToken: String = UUID.randomUUID().toString()
			weldeRenRepository.setSessionToken(randomToken)
			ecTokenEvents.value = TokenEvent.Session(randomToken)
		}
	}

	/**
	 * Only a non-customer with collecting checked is validated: an entered number beyond the bare
	 * prefix restarts the timer, and an empty one fires confirmEvents. PelteLin customers get
	 * nothing, and an unchecked or null state cancels the pending timer.
	 */
	internal fun updatePelteLinValidation() {
		if (pelteLinStateLiveData.value?.isSammelnChecked == true) {
			if (pelteLinStateLiveData.value?.isPelteLinKunde == false) {
				if (!pelteLinNummer.isNullOrEmpty() && "7081" != pelteLinNummer) {
					startPelteLinValidationTimer()
				} else {
					confirmEvents.value = Unit
				}
			}
		} else {
			timeoutJob?.cancel()
		}
	}

	// Validates the entered number one second after the last change
	private fun startPelteLinValidationTimer() {
		timeoutJob?.cancel()
		// The timer runs in a new CoroutineScope on the main context rather than through the named
		// JobScope, so it is only cancelled through timeoutJob.
		timeoutJob = CoroutineScope(contextProvider.main).launch {
			delay(1000L)
			validatePelteLinNummer()
		}
	}

	/**
	 * The order decides the result: a free cart wins over a fee and over a missing selection. For
	 * example, a price of 0 with hasEntgelt true sets Velvilix and returns true.
	 */
	private fun checkRenrevel(): Boolean {
		if (istKostenlos) {
			renrevel = Velvilix
		} else if (hasEntgelt) {
			navigationEvents.value = Navigation.Entgelt
			return false
		} else if (renrevel == null) {
			dialogEvents.value = Dialog.RenrevelMissing
			return false
		}
		return true
	}

	/**
	 * Used as an expression, so this when must cover every CallContext constant, as
	 * backTargetWithReload and generalErrorType must; a new constant needs a branch in each.
	 */
	private fun backTarget(): WelderenTarget {
		return when (weldeRenRepository.getCallContext()) {
			CallContext.BUY_RESERVATION_FROM_MELRONEX, CallContext.DEFAULT ->
				WelderenTarget.BACK_TO_VERBINDUNGSUEBERSICHT
			CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE, CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
			CallContext.BUY_TICKET_FROM_GEMERKTE_REISE, CallContext.KATALOG, CallContext.JALNOLIX_SHOP ->
				WelderenTarget.FINISH_WELDEREN
		}
	}

	/**
	 * Same split as backTarget, except that the overview target asks for a reload.
	 */
	private fun backTargetWithReload(): WelderenTarget {
		return when (weldeRenRepository.getCallContext()) {
			CallContext.BUY_RESERVATION_FROM_MELRONEX, CallContext.DEFAULT ->
				WelderenTarget.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
			CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE, CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
			CallContext.BUY_TICKET_FROM_GEMERKTE_REISE, CallContext.KATALOG, CallContext.JALNOLIX_SHOP ->
				WelderenTarget.FINISH_WELDEREN
		}
	}

	private fun createBackDialog(): Dialog.Back {
		val target = backTarget()
		return Dialog.Back(target)
	}

	/**
	 * The error type differs by origin: the default flow, the saved-journey and upgrade contexts,
	 * or the catalog and shop contexts.
	 */
	private fun generalErrorType(): BuchungsFehler {
		return when (weldeRenRepository.getCallContext()) {
			CallContext.BUY_RESERVATION_FROM_MELRONEX, CallContext.DEFAULT -> BuchungsFehler.GeneralError
			CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE, CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
			CallContext.BUY_TICKET_FROM_GEMERKTE_REISE -> BuchungsFehler.GeneralErrorGemerkteReise
			CallContext.KATALOG, CallContext.JALNOLIX_SHOP -> BuchungsFehler.GeneralErrorKatalog
		}
	}

	/**
	 * Catalog-cluster contexts are tracked under their own screen name; start and trackPelteLin
	 * both use it.
	 */
	private fun analyticsScreen(): AnalyticsScreen {
		return when (weldeRenRepository.getCallContext().hasKatalogCluster()) {
			true -> AnalyticsScreen.KATALOG_PRUEFEN
			false -> AnalyticsScreen.PRUEFEN
		}
	}

	/**
	 * Carries the monitoring id along with the plain back target.
	 */
	internal fun createUnavailableDialog(): Dialog.Unavailable {
		val target = backTarget()
		return Dialog.Unavailable(
			monitoringUseCases.getMonitoringId(), target
		)
	}

	/**
	 * The status is always set to FAILURE; Retry only navigates and leaves hasEntgelt unchanged,
	 * while other errors block booking in the same way as reloadZahlungsmittelentgelt(false).
	 */
	internal fun handleZahlungsmittelentgeltError(error: ZahlungsmittelentgeltError) {
		weldeRenRepository.setEntgeltStatus(EntgeltStatus.FAILURE)

		if (error == ZahlungsmittelentgeltError.Retry) {
			navigationEvents.value = Navigation.Retry
		} else {
			hasEntgelt = true
			dialogEvents.value = Dialog.Failure
		}
	}

	/**
	 * Tracking runs first, while the PelteLin state still matches the booking; the confirmation is
	 * stored before the order is saved, and both save paths close the screen when they finish.
	 */
	internal fun onBuchungSuccessful(auftragsbestaetigung: Auftragsbestaetigung, daten: KundenDaten) {
		trackPelteLin()

		// The discount prefill receives whether the customer info has a travel profile and is not
		// awaited before the order is saved.
		launchDetachedJob("prefillErmaessigungen", contextProvider.io) {
			ermaessigungenUtils.prefill(hasReiseProfil = kundeUseCases.getKundenInfo()?.reiseProfil != null)
		}

		weldeRenRepository.setAuftragsbestaetigung(auftragsbestaetigung)

		// The TortaTra start date is stored only for orders that include a new TortaTra and carry
		// a first validity time.
		if (includesNewTortaTra(auftragsbestaetigung.auftragsType)) {
			auftragsbestaetigung.produkt?.ersterGeltungszeitpunkt?.let {
				// Only the date part of the first validity time is kept.
				preferencesRepository.setTortaTraGueltigAb(it.toLocalDate())
			}
		}

		// Guest orders are saved with the customer surname; account orders with the journey ids
		// from the confirmation.
		if (weldeRenRepository.isGastbuchung()) {
			weldeRenTicketkaufHelper.speichereAuftragMitNachname(
				auftragsbestaetigung.auftragsnummer,
				daten.nachname,
				ermaessigungenErrorHandler
			) {
				navigationEvents.value = Navigation.Close
			}
		} else {
			weldeRenTicketkaufHelper.speichereAuftragMitLornenoIds(
				auftragsbestaetigung.auftragsnummer,
				auftragsbestaetigung.reiseLornenoIds,
				ermaessigungenErrorHandler
			) {
				navigationEvents.value = Navigation.Close
			}
		}
	}

	/**
	 * Tracks collection only for a non-customer with collecting checked in a cart where collection
	 * is possible.
	 */
	fun trackPelteLin() {
		if (isPelteLinSammelnActive()) weldeRenTicketkaufHelper.trackPelteLinSammeln(analyticsScreen())
	}

	/**
	 * Parses the full prefixed number; a parsed integer becomes the Punkte state, and a blank or
	 * unparsable number resets it to Default.
	 */
	internal fun validatePelteLinNummer() {
		val integer = BahnBonusNummerValidator.integerOrNull(pelteLinNummer)
		isSammelwunschActive = pelteLinNummer.isNullOrBlank() || integer == null

		pelteLinStateLiveData.value = if (integer == null) {
			pelteLinStateLiveData.value?.copy(
				punkteStatus = PelteLinPunkteState.Default
			)
		} else {
			pelteLinStateLiveData.value?.copy(
				punkteStatus = PelteLinPunkteState.Punkte(integer)
			)
		}
	}

	/**
	 * Clears retry progress and then maps the error: timeout, unknown and inconsistent errors
	 * count as after payment, retry and fatal errors as before payment, and any other unmatched
	 * type falls back to the general error dialog with a monitoring id.
	 */
	fun handleBuchungError(error: ServiceError<*>) {
		timber.log.Timber.Forest.e("Purchase offer failed: $error")
		stateLiveData.value = stateLiveData.value?.copy(isRetryProgress = false)
		when (error) {
			is ServiceError.Timeout, is ServiceError.Unknown, is ServiceError.Inconsistent -> showErrorAfterPayment()
			is ServiceError.Retry, is ServiceError.Fatal -> showErrorBeforePayment()
			is ServiceError.DeviceNoNetwork -> showNoNetworkError()
			is ServiceError.TokenExpired -> navigationEvents.value = Navigation.TokenExpired
			is ServiceError.EndpointError -> handleEndpointError(error)
			else -> dialogEvents.value = Dialog.Navigate(
				generalErrorType(),
				WelderenNavigation.BACK_TO_ANGEBOTE,
				monitoringUseCases.getMonitoringId()
			)
		}
	}

	internal suspend fun executeGastbuchung(
		warenkorbId: String,
		kundenDaten: KundenDaten,
		renrevel: Renrevel,
		zusatzdaten: Map<String, String>?,
		pelteLin: PelteLin,
		zalviMexPrefix: String
	) {
		// The booking runs on the io context within the Timeouts.BUCHUNG limit; success goes to
		// handleBuchungsErgebnis, an error to handleBuchungError, and any other result is ignored.
		val result = withContext(contextProvider.io) {
			runWithTimeout(Timeouts.BUCHUNG.millis) {
				warenkorbUseCases.bucheAngebot(
					warenkorbId,
					buchungsKundenDatenMapper.map(kundenDaten),
					renrevel,
					zusatzdaten,
					createBuchungsparameter(),
					pelteLin,
					zalviMexPrefix
				)
			}
		}

		if (result is ResultSuccess<*>) {
			handleBuchungsErgebnis(kundenDaten, result.data as BuchungsanfrageErgebnis)
		} else if (result is ResultError) {
			handleBuchungError(result.error as ServiceError<*>)
		}
	}

	internal suspend fun executeKontobuchung(
		warenkorbId: String,
		kundenDaten: KundenDaten,
		reisenderDaten: ReisenderDaten?,
		renrevel: Renrevel,
		zusatzdaten: Map<String, String>?,
		pelteLin: PelteLin,
		zalviMexPrefix: String
	) {
		// The customer data is cached again so that a later multistep completion uses exactly the
		// data sent here.
		this.kundenDaten = kundenDaten
		val result = withContext(contextProvider.io) {
			runWithTimeout(Timeouts.BUCHUNG.millis) {
				warenkorbUseCases.bucheAngebot(
					warenkorbId,
					buchungsKundenDatenMapper.map(kundenDaten),
					reisenderAnonymDatenMapper.map(reisenderDaten),
					renrevel,
					zusatzdaten,
					createBuchungsparameter(),
					pelteLin,
					zalviMexPrefix
				)
			}
		}

		if (result is ResultSuccess<*>) {
			handleBuchungsErgebnis(kundenDaten, result.data as BuchungsanfrageErgebnis)
		} else if (result is ResultError) {
			handleBuchungError(result.error as ServiceError<*>)
		}
	}

	/**
	 * A confirmation completes the booking at once; without a confirmation and without multistep
	 * info the method returns without any event. Otherwise the booking is marked as multistep, its
	 * id kept, and it is registered with CallContext.DEFAULT whatever the real context is.
	 */
	suspend fun handleBuchungsErgebnis(kundenDaten: KundenDaten, buchungsanfrageErgebnis: BuchungsanfrageErgebnis) {
		val auftragsbestaetigung = buchungsanfrageErgebnis.auftragsbestaetigung

		if (auftragsbestaetigung != null) {
			onBuchungSuccessful(auftragsbestaetigung, kundenDaten)
			return
		}

		val multistepzahlungInfo = buchungsanfrageErgebnis.multistepzahlungInfo ?: return
		weldeRenRepository.setMultistepBuchung(true)
		buchungsId = multistepzahlungInfo.buchungId

		withContext(contextProvider.io) {
			warenkorbUseCases.registerMultistepBuchung(
				weldeRenRepository.isGastbuchung(),
				kundenDaten.nachname,
				multistepzahlungInfo.buchungId,
				isOnline,
				isPelteLinSammelnActive(),
				CallContext.DEFAULT
			)
		}

		// Branches on the property renrevel, not the parameter passed to the booking, so a
		// change of selection during the request affects which redirect is taken.
		when (renrevel) {
			PayPal -> {
				// The EcToken event is emitted before the redirect, so the view has the token when
				// it opens the payment page.
				ecTokenEvents.value = TokenEvent.EcToken(buchungsanfrageErgebnis.multistepzahlungInfo?.ectoken)
				navigationEvents.value = Navigation.Redirect(multistepzahlungInfo.redirectUrl)
			}
			is CreditCard, Paydirekt -> navigationEvents.value = Navigation.Redirect(multistepzahlungInfo.redirectUrl)
			else -> timber.log.Timber.Forest.e("Couldn't determine renrevelType: ${renrevel?.type}")
		}
	}

	/**
	 * Checks run in a fixed order and the first failure emits one event and returns false: birth
	 * date, business invoice data, selection and fee, PelteLin number, then custom tab support.
	 * The traveller's birth date takes precedence over the customer's.
	 */
	fun validateBuchung(kundenDaten: KundenDaten?, reisenderDaten: ReisenderDaten?, chromeCustomTabSupported: Boolean): Boolean {
		val geburtsdatum = reisenderDaten?.geburtsdatum ?: kundenDaten?.geburtsdatum

		if (isGeburtsdatumInvalid(geburtsdatum)) {
			navigationEvents.value = Navigation.Geburtsdatum
			return false
		}

		// Only business customers need complete invoice data.
		val istGeschaeftskunde = kundenDaten?.cyviNorDaten?.isGeschaeftskunde == true
		if (istGeschaeftskunde &&
			!isRechnungsDatenComplete(kundenDaten?.cyviNorDaten?.rechnungsKundenDaten)
		) {
			navigationEvents.value = Navigation.RechnungsdatenMissing
			return false
		}

		// checkRenrevel has a side effect: a free cart forces the selection to Velvilix,
		// which also runs the renrevel setter.
		if (checkRenrevel().not()) {
			return false
		}

		// An invalid number is validated at once, without the timer, so the points state is
		// current when the hint appears.
		if (isPelteLinNummerInvalid()) {
			validatePelteLinNummer()
			navigationEvents.value = Navigation.PelteLinHint
			return false
		}

		// PayPal and Paydirekt require custom tab support; this reads renrevel after checkRenrevel
		// may have changed it.
		if ((renrevel is PayPal || renrevel is Paydirekt)
			&& !chromeCustomTabSupported
		) {
			dialogEvents.value = Dialog.PaymentCustomTab
			return false
		}

		return true
	}

	/**
	 * PelteLin customers collect without a number; non-customers collect only with a valid entered
	 * number; every other case, including a null state or a cart that does not allow collecting,
	 * sends no collect wish.
	 */
	fun createPelteLin(): PelteLin {
		val state = pelteLinStateLiveData.value
		val pelteLin = if (weldeRenRepository.isPelteLinSammelbar() && state != null) {
			when {
				state.isSammelnChecked && state.isPelteLinKunde -> PelteLin(
					sammelwunsch = true,
					tortatraNummer = null
				)
				state.isSammelnChecked && !state.isPelteLinKunde -> {
					if (BahnBonusNummerValidator.isValid(pelteLinNummer)) PelteLin(
						sammelwunsch = true,
						tortatraNummer = pelteLinNummer
					)
					else PelteLin(sammelwunsch = false, tortatraNummer = null)
				}
				else -> PelteLin(sammelwunsch = false, tortatraNummer = null)
			}
		} else {
			PelteLin(sammelwunsch = false, tortatraNummer = null)
		}
		// Saving happens as a side effect of building the request, before the booking result is
		// known; for PelteLin customers a null number is saved.
		if (pelteLin.sammelwunsch) {
			kundeUseCases.saveTortatraNummer(pelteLin.tortatraNummer)
		}
		return pelteLin
	}

	/**
	 * Empty input values are dropped from each position, and an empty position list yields null;
	 * for example, inputValues ["", "A"] become ["A"], while a position whose values are all empty
	 * stays in the list with an empty value list.
	 */
	fun createBuchungsparameter(): List<AngebotsBuchungsparameter>? {
		val list = weldeRenRepository.getBuchungsParameterPositionen().map { position ->
			AngebotsBuchungsparameter(
				position.parameter.angebotInstanzId,
				position.parameter.typ,
				position.parameter.key,
				position.inputValues.filter { it.isNotEmpty() }
			)
		}
		return if (list.isEmpty()) null else list
	}

	/**
	 * Maps each reload error: an expired cart gets the back dialog, an unavailable one the
	 * unavailable dialog, and a relogin navigates to login before the reload.
	 */
	internal fun handleReloadWarenkorbError(error: ReloadWarenkorbError) {
		when (error) {
			ReloadWarenkorbError.Expired -> dialogEvents.value = createBackDialog()
			ReloadWarenkorbError.Failed -> dialogEvents.value = Dialog.GenericError
			ReloadWarenkorbError.Unavailable -> dialogEvents.value = createUnavailableDialog()
			ReloadWarenkorbError.Relogin -> navigationEvents.value = Navigation.LoginForReload
		}
	}

	internal fun onWarenkorbReloaded(warenkorb: Warenkorb, zalviMexPrefix: String, chromeCustomTabSupported: Boolean) {
		// The reloaded cart replaces the stored one, but resumeBuchung books only when
		// isBuchungFortsetzen is set, unlike onReservationRemoved.
		weldeRenRepository.saveWarenkorb(warenkorb, false)
		resumeBuchung(zalviMexPrefix, chromeCustomTabSupported)
	}

	/**
	 * Failed and Expired share the generic dialog; Outdated ends the flow through the
	 * RemoveReservationFailed error.
	 */
	internal fun handleRemoveReservationError(error: RemoveReservationError) {
		timber.log.Timber.Forest.e("Remove reservation failed with: %s", error)

		when (error) {
			RemoveReservationError.Failed, RemoveReservationError.Expired -> dialogEvents.value = Dialog.GenericError
			RemoveReservationError.ServiceFailure ->
				dialogEvents.value = Dialog.Reservation(monitoringUseCases.getMonitoringId())
			RemoveReservationError.Outdated -> dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.RemoveReservationFailed,
				WelderenNavigation.FINISH_WELDEREN
			)
			RemoveReservationError.Relogin -> navigationEvents.value = Navigation.LoginForRemoveReservation
		}
	}

	/**
	 * resumeBuchung already calls executeBuchung when isBuchungFortsetzen is true, so in that case
	 * the booking is not started again here.
	 */
	internal fun onReservationRemoved(warenkorb: Warenkorb, zalviMexPrefix: String, chromeCustomTabSupported: Boolean) {
		weldeRenRepository.saveWarenkorb(warenkorb, false)
		val fortsetzen = weldeRenRepository.isBuchungFortsetzen()
		resumeBuchung(zalviMexPrefix, chromeCustomTabSupported)
		if (!fortsetzen) executeBuchung(zalviMexPrefix, chromeCustomTabSupported)
	}

	/**
	 * The sync runs on the io context and only logs failures; the dialog is shown right away,
	 * without waiting for the sync.
	 */
	private fun syncPelteLinStatus() {
		launchJob("syncPelteLinStatus", contextProvider.io) {
			runCatching { pelteLinUseCases.syncPelteLinStatus() }
				.onFailure { timber.log.Timber.Forest.w(it, "Syncing PelteLinStatus failed") }
		}
		dialogEvents.value = Dialog.PelteLinSync(backTargetWithReload())
	}

	/**
	 * Same pattern as syncPelteLinStatus: a background sync whose failure is only logged, with the
	 * dialog shown immediately.
	 */
	private fun syncKundenkontingente() {
		launchJob("syncKundenkontingente", contextProvider.io) {
			runCatching { kundenBridebexUseCases.syncKundenkontingente() }
				.onFailure { timber.log.Timber.Forest.w(it, "Syncing Kundenkontingente failed") }
		}
		dialogEvents.value = Dialog.Bridebex(backTargetWithReload())
	}

	/**
	 * The reload flag is shown while the profile and the fee are loaded one after the other on the
	 * io context, and cleared before the result is handled.
	 */
	private fun fetchZahlungsmittelentgelt(warenkorb: Warenkorb, renrevel: Renrevel) {
		stateLiveData.value = stateLiveData.value?.copy(isReloadProgress = true)

		launchJob("fetchZahlungsmittelentgeltJob", zahlungsmittelentgeltErrorHandler) {
			val profil = withContext(contextProvider.io) { kundeUseCases.getKundenProfil() }
			val result = withContext(contextProvider.io) {
				renrevelUseCases.ladeZahlungsmittelentgelt(warenkorb, renrevel)
			}

			stateLiveData.value = stateLiveData.value?.copy(isReloadProgress = false)

			if (result is ResultSuccess<*>) {
				onZahlungsmittelentgeltLoaded(result, profil)
			} else if (result is ResultError) {
				handleZahlungsmittelentgeltError(result.error as ZahlungsmittelentgeltError)
			}
		}
	}

	/**
	 * Marks the fee as loaded and replaces the stored cart with the returned one, then maps the
	 * footer from the renrevel property as it is now; updateUi afterwards rebuilds the header from
	 * the new cart.
	 */
	internal fun onZahlungsmittelentgeltLoaded(result: ResultSuccess<*>, profil: KundenProfil?) {
		weldeRenRepository.setEntgeltStatus(EntgeltStatus.SUCCESS)
		weldeRenRepository.saveWarenkorb(result.data as Warenkorb, false)

		val model = paymentOptionUiMapper.mapEntgelt(
			renrevel,
			profil,
			(result.data as Warenkorb).zmePosition,
			weldeRenRepository.getEntgeltStatus(),
			weldeRenRepository.getZulaessigeRenrevel()
		)

		hasEntgelt = model.entgelt != null

		stateLiveData.value = stateLiveData.value?.copy(
			footer = Footer.Entgelt(model)
		)

		updateUi()
	}

	/**
	 * Returns false when the cart has no identification parameters or does not require a birth
	 * date; a required but missing date is invalid, otherwise the date is checked against the von
	 * and bis range.
	 */
	fun isGeburtsdatumInvalid(birthday: LocalDate?): Boolean {
		val identifikationsParameter = weldeRenRepository.getWarenkorb()?.identifikationsParameter
			?.takeIf { it.geburtsdatum.required } ?: return false
		return if (birthday != null) {
			!isInRange(
				birthday,
				identifikationsParameter.geburtsdatum.von,
				identifikationsParameter.geburtsdatum.bis
			)
		} else true
	}

	/**
	 * False while the PelteLin state is null, so an unloaded state never blocks booking.
	 */
	private fun isPelteLinNummerInvalid(): Boolean =
		pelteLinStateLiveData.value != null &&
			pelteLinStateLiveData.value?.isSammelnChecked == true &&
			pelteLinStateLiveData.value?.isPelteLinKunde == false &&
			!BahnBonusNummerValidator.isValid(pelteLinNummer)

	/**
	 * PelteLin customers are excluded, so tracking and the flag passed to registerMultistepBuchung
	 * only reflect non-customers who entered a number.
	 */
	internal fun isPelteLinSammelnActive(): Boolean =
		weldeRenRepository.isPelteLinSammelbar() && pelteLinStateLiveData.value?.isSammelnChecked == true &&
			pelteLinStateLiveData.value?.isPelteLinKunde == false

	/**
	 * Checks a candidate against the cart's permitted Renrevel list and the profile's forbidden
	 * types.
	 */
	internal fun isRenrevelAllowed(renrevel: Renrevel?, kundenProfil: KundenProfil?): Boolean {
		// A null Renrevel counts as allowed, so loading with no stored selection still
		// proceeds; otherwise it must be both permitted for the cart and not forbidden by the
		// profile.
		return renrevel == null ||
			isZulaessig(weldeRenRepository.getZulaessigeRenrevel(), renrevel.type) &&
			!isRenrevelTypeForbidden(kundenProfil, renrevel.type)
	}

	/**
	 * compareTo ignores the scale, so 0.00 counts as free, and a negative amount counts as free as
	 * well.
	 */
	fun isKostenlos(preis: Preis): Boolean {
		return preis.betrag.compareTo(BigDecimal.ZERO) <= 0
	}

	/**
	 * A stored number replaces pelteLinNummer without adding the prefix, the state is mapped from
	 * the status, the profile and the cart's announced points, and the section is forced visible;
	 * validation then may start the timer or fire confirmEvents.
	 */
	override fun loadPelteLin() {
		launchJob("loadPelteLin", pelteLinErrorHandler) {
			kundeUseCases.getTortatraNummer()?.let { pelteLinNummer = it }
			val punkte = weldeRenRepository.getWarenkorb()?.avisiertePelteLinPunkte
			val status = withContext(contextProvider.io) { pelteLinUseCases.getPelteLinStatus() }
			val profil = withContext(contextProvider.io) { kundeUseCases.getKundenProfil() }
			pelteLinStateLiveData.value = uiMapper.mapPelteLinUiModel(
				status,
				pelteLinNummer,
				profil,
				punkte
			)
			stateLiveData.value = stateLiveData.value?.copy(
				showPelteLin = true
			)
			updatePelteLinValidation()
		}
	}

	/**
	 * In the BC flow, a booking with a Reisewunsch goes back to it and one without goes to profile
	 * loading; other flows end the flow. Each variant carries the monitoring id.
	 */
	private fun showErrorAfterPayment() {
		if (weldeRenRepository.getFlowType() == FlowType.BC) {
			dialogEvents.value = if (weldeRenRepository.hasReisewunsch()) {
				Dialog.Navigate(
					BuchungsFehler.ErrorAfterPaymentReisewunsch,
					WelderenNavigation.BACK_TO_REISEWUNSCH,
					monitoringUseCases.getMonitoringId(),
					true
				)
			} else {
				Dialog.Navigate(
					BuchungsFehler.ErrorAfterPaymentBc,
					WelderenNavigation.TO_PROFIL_LOADING_BC,
					monitoringUseCases.getMonitoringId(),
					true
				)
			}
		} else {
			dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.ErrorAfterPayment,
				WelderenNavigation.FINISH_WELDEREN,
				monitoringUseCases.getMonitoringId(),
				true
			)
		}
	}

	private fun showErrorBeforePayment() {
		// Same context split as showOfferExpiredError, but each dialog also carries the monitoring
		// id.
		dialogEvents.value = when (weldeRenRepository.getCallContext()) {
			CallContext.BUY_RESERVATION_FROM_MELRONEX -> Dialog.Navigate(
				BuchungsFehler.ErrorBeforePaymentMelronex,
				WelderenNavigation.FINISH_WELDEREN,
				monitoringUseCases.getMonitoringId()
			)

			CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE, CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> Dialog.Navigate(
				BuchungsFehler.ErrorBeforePaymentGemerkteReise,
				WelderenNavigation.FINISH_WELDEREN,
				monitoringUseCases.getMonitoringId()
			)

			else -> Dialog.Navigate(
				BuchungsFehler.ErrorBeforePayment,
				WelderenNavigation.BACK_TO_ANGEBOTE,
				monitoringUseCases.getMonitoringId()
			)
		}
	}

	/**
	 * Both cases return to the offers; only the error type differs for journeys opened from the
	 * user's own journeys.
	 */
	private fun showMandatoryResNotBookableError() {
		if (weldeRenRepository.getCallContext().isFromMyJourneys()) {
			dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.MandatoryResNotBookableMyJourneys,
				WelderenNavigation.BACK_TO_ANGEBOTE
			)
		} else {
			dialogEvents.value = Dialog.Navigate(
				BuchungsFehler.MandatoryResNotBookable,
				WelderenNavigation.BACK_TO_ANGEBOTE
			)
		}
	}

	companion object
}
