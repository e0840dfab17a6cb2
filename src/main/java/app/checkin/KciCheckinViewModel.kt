/*
 * Holds the state and actions of a seat check-in screen for one section of a loaded Lorneno.
 * loadLornenoAndKciStatus sets lorneno, counts the travellers and maps the fetched KciStatus into
 * a StartUiModel whose seat rows are mirrored in platzList. updateSeat and the QR and wagon
 * helpers then edit platzList, revalidate it with SeatAssigner and apply reducers to uiState.
 * performCheckIn sends either a first check-in or, when rechecking with a check-in id, a seat
 * change; both paths share handleCheckInError, which can refresh the customer token and retry once
 * before asking for the password. uiState, loadingState and effectState hold observable state, and
 * eventChannel carries one-shot navigation steps.
 */
package app.checkin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.MasterDataReader
import app.auth2.Base64Wrapper
import app.auth2.KundeTokenFactory
import app.timer.Controllable
import app.kci.seating.ErrorUiModel
import app.kci.seating.KciPosition
import app.kci.seating.KciRowState
import app.kci.seating.KciErrorUiState
import app.kci.seating.ScreenModel
import app.kci.seating.SeatSelectionResult
import app.kci.seating.SeatsUiModel
import app.kci.seating.StartUiModel
import app.kci.seating.showTortaTraLayout
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import app.ixlelio.ErrorMapper
import app.ixlelio.KciRequestParams
import app.ixlelio.KciIxleLioMapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.format.ClassFormatter
import app.ui.common.CardNumberValidator
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.error.auth.TokenEndpointError
import db.vendo.android.vendigator.domain.model.error.kci.KciDurchfuehrenError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import db.vendo.android.vendigator.domain.model.reise.hasErmaessigungen
import db.vendo.android.vendigator.domain.model.reise.kci.TortaTra
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciManuelInfos
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.kci.Platz
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import seatmap.SeatAssigner
import seatmap.SeatRules
import timber.log.Timber

/**
 * The property initializers read the start arguments from savedStateHandle. A missing required
 * value throws during construction, so no method can run on an incomplete handle.
 */
class KciCheckinViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val reiseUseCases: LornenoReiseManager,
    internal val kundeUseCases: KundenUseCases,
    internal val contextProvider: ContextProvider,
    internal val analyticsWrapper: AnalyticsWrapper,
    private val kciUiModelMapper: KciIxleLioMapper,
    internal val kciErrorUiModelMapper: ErrorMapper,
    internal val kciAnalyticsMapper: KciRequestParams,
    private val masterDataRepositoryCache: MasterDataReader,
    private val kundeTokenMapper: KundeTokenFactory,
    private val base64Wrapper: Base64Wrapper,
    private val kciRowValidator: SeatAssigner,
) : ViewModel(),
    PresenterScope {
    /**
     * Created with the default capacity, so send suspends until a collector takes the step.
     * Through receiveAsFlow, each step reaches only one collector.
     */
    val eventChannel = Channel<CheckInStep>()
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * As a StateFlow it keeps the last effect until resetEffect sets None. Emitting an effect
     * equal to the current one does not notify collectors again.
     */
    val effectState = MutableStateFlow<CheckInEffect>(CheckInEffect.None)
    /**
     * Must be initialized before uiState below, because the initial UI model is built from it.
     */
    internal val isRechecking: Boolean =
        savedStateHandle.get<Boolean>("KCI_IS_RECHECKING_PARAM_NAME")
            ?: throw IllegalStateException("Required value was null.")
    /**
     * Starts from the mapper's initial model and is replaced by the mapped KciStatus, reducer
     * results or KciErrorUiState. Once it holds KciErrorUiState, updateState no longer changes it.
     */
    val uiState = MutableStateFlow<ScreenModel>(kciUiModelMapper.createInitialUiModel(isRechecking))
    /**
     * Optional. When it is null, performCheckIn takes the first check-in path even if isRechecking
     * is true.
     */
    internal val checkInId =
        savedStateHandle.get<String>("KCI_CHECKIN_ID_PARAM_NAME")
    /**
     * Set to true when performCheckIn starts; the success and error paths below set it back to
     * false.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Passed into KciManuelInfos when the loaded Lorneno was loaded manually.
     */
    val initialLornenoId: String =
        savedStateHandle.get<String>("KCI_INITIAL_LORNENO_ID_PARAM_NAME")
            ?: throw IllegalStateException("Required value was null.")
    /**
     * Chooses the section whose produktGattung, garnetiaNummer and reserved seats are used. A
     * negative value makes initialize send FinishStep without loading anything.
     */
    val verbindungsAbschnittNummer: Int =
        savedStateHandle.get<Int>("KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME")
            ?: throw IllegalStateException("Required value was null.")
    /**
     * This is set only in loadLornenoAndKciStatus. Check-in and tracking calls before that
     * point would throw.
     */
    lateinit var lorneno: Lorneno
    /**
     * One TempSeat per seat row shown in the StartUiModel. updateSeat and applyQrCodeData address
     * both lists by the same index, and updateKciStatusAndSeats replaces its whole content.
     */
    val platzList = mutableListOf<TempSeat>()
    /**
     * Filled only while rechecking. It keeps the seats as last mapped from the backend, so
     * getSeatState can tell whether a row was changed.
     */
    private val initialSeats = ArrayList<SeatsUiModel>()

    /**
     * This stays at Int.MAX_VALUE until the Lorneno is loaded, so hasReservierungen cannot
     * become true early.
     */
    var reisendenCount = Int.MAX_VALUE

    /**
     * Starts true. loadLornenoAndKciStatus sets it from whether the Lorneno has reservations, and
     * each updateSeat call recomputes it from the validated rows.
     */
    var hasReservierungen = true

    /**
     * Passed to the mapper when the status is mapped. It is set to true by the TortaTra error
     * branches of handleCheckInError, and checkErmaessigungen sets it to whether the customer is
     * not logged in.
     */
    private var tortaTraMultipleUse = false
    /**
     * Set only after refreshKciStatus has finished, even when that ends in the error state. A
     * failed Lorneno load leaves it false, so the next initialize call loads again.
     */
    var lornenoLoaded: Boolean = false
    /**
     * The pending debounce job of startCalculation; it is kept so the next call can cancel it.
     */
    private var calculationJob: Job? = null
    /**
     * Starts true. Within this class, only checkErmaessigungen clears it, when no device token is
     * stored.
     */
    var checkInReady = true
    /**
     * The last non-null QR result. determineErmittlungStatus compares it with the first seat row.
     */
    private var seatSelection: SeatSelectionResult? = null

    /**
     * This is lazy, so it must not be read before lorneno is assigned; the first value is
     * cached even if the Lorneno changes later.
     */
    private val produktGattung: ProduktGattung? by lazy {
        // If no section has the number verbindungsAbschnittNummer, or the connection or its
        // section list is null, the result is null.
        lorneno.getIstOrSollVerbindung()?.let { verbindung ->
            verbindung.verbindungsAbschnitte?.let { abschnitte ->
                abschnitte.find { it.nummer == verbindungsAbschnittNummer }?.produktGattung
            }
        }
    }
    /**
     * Uses the same section lookup as produktGattung and follows the same lazy rules. It reads
     * lorneno on first access, so updateSeat must not run before the Lorneno is loaded.
     */
    val garnetiaNummer: String? by lazy {
        lorneno.getIstOrSollVerbindung()?.let { verbindung ->
            verbindung.verbindungsAbschnitte?.let { abschnitte ->
                abschnitte.find { it.nummer == verbindungsAbschnittNummer }?.garnetiaNummer
            }
        }
    }

    /**
     * This is a getter, so delegate is read at call time rather than in declaration order, even
     * though it is declared below.
     */
    override val coroutineContext get() = delegate.coroutineContext

    private val delegate = createPresenterScope(contextProvider)
    override val jobs get() = delegate.jobs

    /**
     * Used only by performCheckIn's job. The other launchJob calls and viewModelScope launches
     * here do not pass it.
     */
    private val exceptionHandler =
        CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * The analytics params are built before the job is launched, so calling this before lorneno is
     * set throws at once on the caller's thread.
     */
    fun performCheckIn() {
        val params = kciAnalyticsMapper.buildBookingParams(lorneno)
        launchJob("performCheckIn", exceptionHandler) {
            loadingState.emit(true)
            // Rechecking with a known check-in id goes to the seat-change request. Every other
            // combination, including rechecking without an id, sends a normal check-in.
            if (checkInId != null && isRechecking) {
                analyticsWrapper.trackEvent(
                    Screen.TICKETS_KOMFORT_CHECKIN,
                    AnalyticsEvent.KOMFORT_CHECKIN_RECHECKIN_CLICK,
                    params,
                )
                performCheckInForTortaTra(checkInId)
            } else {
                analyticsWrapper.trackEvent(
                    Screen.TICKETS_KOMFORT_CHECKIN,
                    AnalyticsEvent.KOMFORT_CHECKIN_CLICK,
                    params,
                )
                checkInSuspend()
            }
        }
    }

    /**
     * Sends the check-in request on the IO context, wrapped in withMinimumDuration with the
     * default interval. checkinRetry is true on the first attempt and false when called from
     * checkInWithToken after a token refresh.
     */
    internal suspend fun checkInSuspend(checkinRetry: Boolean = true) {
        val kciResponse =
            withContext(contextProvider.io) {
                withMinimumDuration(
                    Controllable.DEFAULT_INTERVAL.intervalMillis,
                    CheckinRequestCoroutine(this@KciCheckinViewModel),
                )
            }
        // On success, the TortaTra number is stored and loading is turned off before the finish
        // step is sent. send suspends until the screen collects the step, so this order matters.
        if (kciResponse is Success<*>) {
            val kciStatus = kciResponse.value as KciStatus
            trackCheckInResult()
            updateTortaTraIfPresent()
            loadingState.emit(false)
            eventChannel.send(CheckInStep.FinishCheckInStep(verbindungsAbschnittNummer, kciStatus.stichprobe))
        }
        // A failed first attempt may refresh the token and call this again with checkinRetry
        // false. A second EkToken error then asks for the password instead of retrying, so there
        // is at most one automatic retry.
        when (kciResponse) {
            is Success<*> -> Unit
            is Failure -> {
                handleCheckInError(kciResponse.error as ServiceError<*>, checkinRetry)
                Failure(Unit)
            }
        }
    }

    /**
     * The value passed to SetCountReducer is the result of CardNumberValidator.errorResourceFor on
     * the prefixed short number. When the screen is not a StartUiModel, updateState does not apply
     * the reducer, so the looked-up value has no effect.
     */
    internal suspend fun updateStichprobeNumber() {
        val tortaTraShort = (uiState.value as? StartUiModel)?.tortaTraShort
        val stichprobeNumber = CardNumberValidator.instance.errorResourceFor("7081$tortaTraShort")
        updateState(uiState, SetCountReducer(stichprobeNumber, this))
    }

    /**
     * Retries the check-in after a token problem. It reads the stored customer info, requests a
     * new token, builds a customer token and repeats the check-in with retry turned off. checkinId
     * decides whether the repeated call is the seat change or the first check-in.
     */
    internal suspend fun checkInWithTortaTraNumber(checkinId: String?) {
        val customerInfo = withContext(contextProvider.io) { kundeUseCases.getKundenInfo() }
        if (customerInfo != null) {
            // The token request runs on the IO context, using the customer info just read.
            val tokenResult = withContext(contextProvider.io, SaveRefreshTokenCoroutine(this, customerInfo))

            // Failures inside checkInWithToken are handled there. So checkInResult is a Failure
            // only when the token request itself failed.
            val checkInResult =
                when (tokenResult) {
                    is Success<*> -> {
                        checkInWithToken(tokenResult.value as TokenResponse, customerInfo, checkinId)
                        Success(Unit)
                    }

                    is Failure -> tokenResult
                }

            when (checkInResult) {
                is Success<*> -> Unit
                is Failure -> {
                    val error = checkInResult.error
                    loadingState.emit(false)
                    // Only an endpoint error that is not TokenEndpointError.Unknown asks for the
                    // password again. Unknown endpoint errors and all other errors drop the screen
                    // to the error state.
                    if (error is ServiceError.EndpointError<*>) {
                        if (error.error is TokenEndpointError.Unknown) {
                            uiState.value = KciErrorUiState
                        } else {
                            eventChannel.send(CheckInStep.ConfirmPasswordStep)
                        }
                    } else {
                        uiState.value = KciErrorUiState
                    }
                    Failure(Unit)
                }
            }
            // This return keeps the error fallback below for the case where no customer info was
            // found.
            return
        }
        loadingState.emit(false)
        uiState.value = KciErrorUiState
    }

    /**
     * The result is always tracked first. Then the error kind decides the next step: a token
     * retry, the password prompt, a status reload, or an error effect.
     */
    internal suspend fun handleCheckInError(
        error: ServiceError<*>,
        checkinRetry: Boolean,
        checkinId: String? = null,
    ) {
        trackCheckInResult(error)
        when (error) {
            is ServiceError.EndpointError<*> -> {
                when (error.error) {
                    is KciDurchfuehrenError.EkToken ->
                        if (checkinRetry) {
                            // The checkinId is passed on, so the retry returns to the same request
                            // path that failed.
                            checkInWithTortaTraNumber(checkinId)
                        } else {
                            loadingState.emit(false)
                            eventChannel.send(CheckInStep.ConfirmPasswordStep)
                        }

                    is KciDurchfuehrenError.TortaTraNotProvided -> {
                        // ResetReducer is applied before the reload. The mapper in
                        // updateKciStatusAndSeats takes the current StartUiModel as its base, so
                        // it starts from the reset model.
                        loadingState.emit(false)
                        tortaTraMultipleUse = true
                        updateState(uiState, ResetReducer)
                        loadAndApplyKciStatus()
                    }

                    is KciDurchfuehrenError.TortaTraMultipleUse -> {
                        // The reducer is applied after the reload, so it acts on the freshly
                        // mapped model rather than being replaced by it. Loading is turned off
                        // inside reportCheckInError.
                        tortaTraMultipleUse = true
                        reportCheckInError(error)
                        loadAndApplyKciStatus()
                        updateState(uiState, TortaTraMultipleUseReducer)
                    }

                    else -> reportCheckInError(error)
                }
            }

            is ServiceError.TokenExpired -> {
                // An expired token does not trigger the automatic retry; the user is asked to
                // confirm the password directly.
                loadingState.emit(false)
                eventChannel.send(CheckInStep.ConfirmPasswordStep)
            }

            else -> reportCheckInError(error)
        }
    }

    /**
     * Runs only when the Lorneno has discounts, as checked against the master data's discount
     * list. Otherwise the TortaTra flag and checkInReady keep their current values.
     */
    internal suspend fun checkErmaessigungen() {
        if (!lorneno.hasErmaessigungen(masterDataRepositoryCache.getErmaessigungen())) {
            return
        }
        // A customer who is not logged in is treated as a multiple-use case for the mapper.
        tortaTraMultipleUse = withContext(contextProvider.io) { !kundeUseCases.isLoggedIn() }
        // The "7081" prefix is stripped because it is prepended again in buildKciCheckinAnfrage
        // and updateTortaTraIfPresent. With no stored number, checkInReady is cleared and the
        // field stays empty.
        kundeUseCases.getDeviceToken()?.removePrefix("7081")?.let {
            applyTortaTraNumber(it)
        } ?: run {
            checkInReady = false
        }
    }

    /**
     * Launched in viewModelScope, so it returns at once. Loading is cleared and the effect is
     * emitted afterwards, outside the caller's coroutine.
     */
    private fun reportCheckInError(error: ServiceError<*>) {
        viewModelScope.launch {
            loadingState.emit(false)
            val kciErrorUiModel = kciErrorUiModelMapper.toErrorMessage(error)
            effectState.emit(CheckInEffect.KciErrorEffect(kciErrorUiModel))
        }
    }

    /**
     * Combines the new token response with the refresh token already stored in the customer info.
     */
    internal suspend fun checkInWithToken(
        response: TokenResponse,
        customerInfo: KundenInfo,
        checkinId: String?,
    ) {
        val kundeToken =
            kundeTokenMapper.createKundeToken(base64Wrapper, response, customerInfo.tokens.refreshToken)
        // A token that cannot be built means there is nothing to check in with, so the screen
        // falls back to the error state without calling the backend.
        if (kundeToken == null) {
            loadingState.emit(false)
            uiState.value = KciErrorUiState
            return
        }
        // The token is stored before the retry, so the repeated request below can use it.
        withContext(contextProvider.io) {
            kundeUseCases.setKundeToken(kundeToken)
        }
        // Both retries pass false, so a further EkToken error goes to the password step instead of
        // looping.
        checkinId?.let { performCheckInForTortaTra(it, false) } ?: checkInSuspend(false)
    }

    /**
     * Mirrors checkInSuspend for the seat change, using LookupCoroutine with the given id. On
     * success it tracks with tortaTraRequired set and does not store the device token.
     */
    internal suspend fun performCheckInForTortaTra(
        checkinId: String,
        checkinRetry: Boolean = true,
    ) {
        val kciResponse =
            withContext(contextProvider.io) {
                withMinimumDuration(
                    Controllable.DEFAULT_INTERVAL.intervalMillis,
                    LookupCoroutine(this@KciCheckinViewModel, checkinId),
                )
            }
        // As in checkInSuspend, loading is cleared before the finish step, because send suspends
        // until the step is collected.
        if (kciResponse is Success<*>) {
            val kciStatus = kciResponse.value as KciStatus
            trackCheckInResult(tortaTraRequired = true)
            loadingState.emit(false)
            eventChannel.send(CheckInStep.FinishCheckInStep(verbindungsAbschnittNummer, kciStatus.stichprobe))
        }
        when (kciResponse) {
            is Success<*> -> Unit
            is Failure -> {
                handleCheckInError(kciResponse.error as ServiceError<*>, checkinRetry, checkinId)
                Failure(Unit)
            }
        }
    }

    /**
     * Reads the check-in status again so the entered seats can be compared with the seats already
     * reserved for this section. kciTicketRefId cannot be null here, because
     * loadLornenoAndKciStatus sets lorneno only when it has one.
     */
    internal suspend fun buildKciCheckinAnfrage(): KciCheckinAnfrage {
        // The TortaTra is sent only while its layout is shown, and the prefix is added back to the
        // short number the user entered.
        val tortaTraNumber =
            (uiState.value as? StartUiModel)
                ?.takeIf { it.showTortaTraLayout }
                ?.let { listOf(TortaTra("7081${it.tortaTraShort}")) }
                ?: emptyList()

        // Captures the rows as they are when the call runs; later edits to platzList do not change
        // this request.
        val seats = platzList.map { Platz(it.wagon, it.seat) }
        val kciState =
            withContext(contextProvider.io) {
                reiseUseCases.getKciStatus(
                    lorneno.kciTicketRefId!!,
                    lorneno.verbindungsInformation!!.tripUuid,
                )
            }
        // Empty when the status is null or has no entry for this section, so every entered seat
        // then counts against an empty reserved list.
        val reservedSeats =
            kciState
                ?.kciVerbindungsabschnittListe
                ?.find {
                    it.verbindungsabschnittsNummer == verbindungsAbschnittNummer
                }?.reserviertePlaetze ?: emptyList()

        val kciTicketRefId = lorneno.kciTicketRefId!!
        val tripUuid = lorneno.verbindungsInformation!!.tripUuid

        // Only a manually loaded Lorneno carries the access token and the initial id.
        val manuelInfos =
            if (lorneno.isManuellGeladen) {
                val accessToken = kundeUseCases.getKundenInfo()?.tokens?.accessToken
                KciManuelInfos(accessToken, initialLornenoId)
            } else {
                null
            }

        // The changed-seats flag compares the Platz values by their toString forms. The last
        // argument is always passed as null.
        return KciCheckinAnfrage(
            kciTicketRefId,
            tripUuid,
            verbindungsAbschnittNummer,
            seats,
            tortaTraNumber,
            manuelInfos,
            SeatListComparator.hasChangedSeats(seats.map(Platz::toString), reservedSeats.map(Platz::toString)),
            null,
        )
    }

    /**
     * Unlike the check-in request, this carries no TortaTra and no reserved-seat comparison. It
     * sends only the current rows, the Lorneno id and the given check-in id.
     */
    internal fun buildPlatzwechselAnfrage(checkinId: String): KciCheckinPlatzwechselAnfrage {
        return KciCheckinPlatzwechselAnfrage(
            lorneno.kciTicketRefId!!,
            lorneno.verbindungsInformation!!.tripUuid,
            platzList.map { Platz(it.wagon, it.seat) },
            lorneno.lornenoId,
            checkinId,
        )
    }

    /**
     * Reading this forces the lazy lookup, so lorneno must already be set.
     */
    @JvmName("findProduktGattung")
    private fun getProduktGattung(): ProduktGattung? = produktGattung

    /**
     * Debounces the calculation. Each call cancels the previous wait, so a burst of calls within
     * getDebounceMillis runs the update only once, after the last call.
     */
    internal fun startCalculation() {
        calculationJob?.cancel()

        calculationJob =
            viewModelScope.launch {
                delay(SeatListComparator.getDebounceMillis())
                updateStichprobeNumber()
                setCalculationState(SeatCalculationState.Calculate)
            }
    }

    /**
     * Goes through updateState, so it has no effect while the screen shows the error state.
     */
    internal fun setCalculationState(newState: SeatCalculationState) {
        updateState(uiState, SetActiveReducer(newState, this))
    }

    /**
     * MutableStateFlow.update retries the lambda if another update happens at the same time, so
     * reducers may run more than once and should only compute a new model.
     */
    internal fun updateState(
        state: MutableStateFlow<ScreenModel>,
        reducer: (StartUiModel) -> ScreenModel,
    ) {
        // Reducers apply only to StartUiModel, and the error state is left untouched.
        state.update {
            when (it) {
                is StartUiModel -> reducer(it)
                else -> it
            }
        }
    }

    /**
     * Edits one field of a row, revalidates all rows and schedules the UI update. platzList and
     * hasReservierungen change before this returns, while uiState changes later in a launched
     * coroutine.
     */
    fun updateSeat(
        index: Int,
        type: KciPosition,
        rawValue: String?,
    ) {
        val t = platzList[index]
        // Keeps digits only; a null input stays null and becomes an empty string below.
        val value = rawValue?.filterNot { !it.isDigit() }
        // Caps the value at three digits; for example "12a34" becomes "1234" and then "123".
        val result = value?.take(3)
        val currentValue = result.orEmpty()

        // If the edited field already holds the cleaned value, nothing is recalculated and no
        // state is emitted.
        if (isWagonMatch(type, t, currentValue) || isSeatMatch(type, t, currentValue)) {
            return
        }

        // TempSeat is copied positionally as wagon and then seat, matching how the rows are built
        // from the mapped seats.
        val updatedSeat = if (type == KciPosition.Wagon) {
            t.copy(currentValue, t.seat)
        } else {
            t.copy(t.wagon, currentValue)
        }

        platzList[index] = updatedSeat

        // Validates the whole list, not just the edited row, because row states can depend on each
        // other.
        val calculatedSeats = kciRowValidator.assignSeats(platzList, garnetiaNummer, getProduktGattung())
        // Decided from the updated row, so the comparison uses the new wagon and seat values.
        val state = getSeatState(index = index, t = updatedSeat)

        // This is true only when the count of rows with both wagon and seat filled and not in an
        // error state equals reisendenCount. Because reisendenCount starts at Int.MAX_VALUE, it
        // stays false until the Lorneno has been loaded and counted.
        hasReservierungen =
            calculatedSeats.count {
                !it.seat.isBlank() && !it.wagon.isBlank() && it.state !is KciRowState.Invalid.Error
            } == reisendenCount

        // Applies the validated list, then picks the calculation state. No change from the recheck
        // baseline, or a duplicate seat, gives Inactive. A changed row while rechecking gives
        // Active. Outside rechecking (SeatStateUnknown) the result is Calculate.
        viewModelScope.launch {
            updateState(uiState, SetListReducer(calculatedSeats))
            setCalculationState(
                if (state != SeatUpdateResult.SeatsNotUpdate && !SeatRules.hasDuplicateSeats(platzList)) {
                    if (state == SeatUpdateResult.SeatsUpdated) SeatCalculationState.Active else SeatCalculationState.Calculate
                } else {
                    SeatCalculationState.Inactive
                },
            )
        }
    }

    private fun isSeatMatch(
        type: KciPosition,
        t: TempSeat,
        currentValue: String,
    ): Boolean = type == KciPosition.Seat && t.seat == currentValue

    private fun isWagonMatch(
        type: KciPosition,
        t: TempSeat,
        currentValue: String,
    ): Boolean = type == KciPosition.Wagon && t.wagon == currentValue

    /**
     * Example: while rechecking, with baseline wagon "5", seat "42", entering 5/42 gives
     * SeatsNotUpdate, 5/43 gives SeatsUpdated, and a blank field gives SeatsNotUpdate. Outside
     * rechecking the result is always SeatStateUnknown.
     */
    private fun getSeatState(
        index: Int,
        t: TempSeat,
    ): SeatUpdateResult =
        if (isRechecking) {
            if (!t.seat.isBlank() && !t.wagon.isBlank()) {
                // initialSeats is filled while rechecking by updateKciStatusAndSeats, and index is
                // expected to fit it the same way it fits platzList.
                val oldSeat = initialSeats[index].seat
                val oldWagon = initialSeats[index].wagon
                if (oldSeat == t.seat && oldWagon == t.wagon) SeatUpdateResult.SeatsNotUpdate else SeatUpdateResult.SeatsUpdated
            } else {
                SeatUpdateResult.SeatsNotUpdate
            }
        } else {
            SeatUpdateResult.SeatStateUnknown
        }

    // true when the current seats list exists and no seat is marked invalid
    private fun hasErrorSeatState(): Boolean =
        (uiState.value as? StartUiModel)?.seats?.none { it.state is KciRowState.Invalid } == true

    // true when every traveller except one is still missing a wagon number
    private fun isAllButOneWagonAssigned(): Boolean {
        val missingWagonCount = platzList.count { it.wagon.isBlank() }

        return missingWagonCount == platzList.size - 1
    }

    /**
     * Each row gets the QR seat at its own index, or an empty string if there is none, and every
     * row gets the same wagon number. Each updateSeat call revalidates the list.
     */
    fun applyQrCodeData(info: SeatSelectionResult?) {
        if (info == null) {
            return
        }
        (uiState.value as? StartUiModel)?.let { model ->
            model.seats.forEachIndexed { index, _ ->
                updateSeat(index, KciPosition.Seat, (info.seats.getOrNull(index) as String?).orEmpty())
                updateSeat(index, KciPosition.Wagon, info.wagonNumber)
            }
        }
        // Stored after the rows are updated, so determineErmittlungStatus has the QR data to
        // compare against.
        seatSelection = info
    }

    /**
     * Example: with three rows, a non-blank wagon number and wagons missing in rows 1 and 2, the
     * missing count 2 equals 3 - 1, so rows 1 and 2 get the number. Row 0 is never written here,
     * and with one row the range is empty.
     */
    fun applyWagonNumberToAll(wagonNumber: String?) {
        if (!wagonNumber.isNullOrBlank() && hasErrorSeatState() && isAllButOneWagonAssigned()) {
            for (index in 1..platzList.lastIndex) {
                updateSeat(index, KciPosition.Wagon, wagonNumber)
            }
        }
    }

    /**
     * Stores the prefixed number only when the TortaTra layout is shown. checkErmaessigungen later
     * reads this device token back and strips the prefix.
     */
    private fun updateTortaTraIfPresent() {
        val model = uiState.value as? StartUiModel
        if (model != null && model.showTortaTraLayout) {
            kundeUseCases.setDeviceToken("7081${model.tortaTraShort}")
        }
    }

    /**
     * Only the first row is compared. For example, QR wagon "7" with seats "21" and "22" and a
     * first row of 7/21 gives ErmitteltViaQR, while 7/23 gives ErmittlungViaQRUeberschrieben.
     */
    fun determineErmittlungStatus(): QrDeterminationState =
        when {
            seatSelection == null -> QrDeterminationState.NichtErmitteltViaQR
            platzList.firstOrNull()?.let {
                it.wagon == seatSelection?.wagonNumber && it.seat == seatSelection?.seats?.firstOrNull()
            } == true -> QrDeterminationState.ErmitteltViaQR
            else -> QrDeterminationState.ErmittlungViaQRUeberschrieben
        }

    /**
     * The recheck screen is tracked without parameters and needs no Lorneno. The normal screen
     * loads a Lorneno on the IO context and is tracked only if one was found.
     */
    fun trackPage() {
        if (isRechecking) {
            analyticsWrapper.trackScreen(Screen.TICKETS_KOMFORT_CHECKIN_PLATZWECHSEL)
        } else {
            launchJob("trackKciPage") {
                val lorneno =
                    withContext(contextProvider.io, RefreshCoroutine(this@KciCheckinViewModel))
                if (lorneno != null) {
                    analyticsWrapper.trackScreen(
                        Screen.TICKETS_KOMFORT_CHECKIN,
                        kciAnalyticsMapper.buildKciParams(lorneno),
                    )
                }
            }
        }
    }

    /**
     * Reads lorneno and the current QR determination state, so it must run after loading.
     */
    private fun trackCheckInResult(
        error: ServiceError<*>? = null,
        tortaTraRequired: Boolean = false,
    ) {
        val params =
            kciAnalyticsMapper.buildSeatParams(
                lorneno,
                error,
                tortaTraRequired,
                determineErmittlungStatus(),
            )
        analyticsWrapper.trackEvent(
            Screen.TICKETS_KOMFORT_CHECKIN,
            AnalyticsEvent.KOMFORT_CHECKIN_ERGEBNISS,
            params,
        )
    }

    /**
     * Maps the status onto the current StartUiModel, or onto a fresh initial model when the screen
     * is in the error state, together with the current rows and the TortaTra flag.
     */
    internal suspend fun updateKciStatusAndSeats(kciStatus: KciStatus) {
        val kciStatusWithNewReservierungen = kciUiModelMapper.createIxleLioModel(
            lorneno,
            kciStatus,
            verbindungsAbschnittNummer,
            platzList,
            tortaTraMultipleUse,
            (uiState.value as? StartUiModel) ?: kciUiModelMapper.createInitialUiModel(isRechecking),
        )
        // A null mapping result means the status cannot be shown, so the screen shows the error and the
        // seat lists are kept.
        if (kciStatusWithNewReservierungen == null) {
            uiState.value = KciErrorUiState
            return
        }
        // The rows are replaced only after the new model is emitted, so platzList again lines up
        // index for index with the shown seats.
        uiState.emit(kciStatusWithNewReservierungen)

        platzList.clear()
        platzList.addAll(
            kciStatusWithNewReservierungen.seats.map { TempSeat(it.wagon, it.seat) },
        )
        // The baseline used by getSeatState is reset on every successful mapping while rechecking,
        // so edits are compared with the latest backend seats.
        if (isRechecking) {
            initialSeats.apply {
                clear()
                addAll(kciStatusWithNewReservierungen.seats)
            }
        }
    }

    /**
     * Unlike refreshKciStatus, a null status leaves the screen as it is instead of showing the
     * error state.
     */
    internal suspend fun loadAndApplyKciStatus() {
        val kciStatus =
            withContext(contextProvider.io) {
                reiseUseCases.getKciStatus(
                    lorneno.kciTicketRefId!!,
                    lorneno.verbindungsInformation!!.tripUuid,
                )
            }
        if (kciStatus != null) {
            updateKciStatusAndSeats(kciStatus)
        }
    }

    /**
     * Asks the use cases to update the ticket from the current Lorneno, rather than only reading
     * the status.
     */
    internal suspend fun refreshKciStatus() {
        val kciResult =
            withContext(contextProvider.io) {
                reiseUseCases.updateKciTicket(lorneno)
            }
        // A null result and a Failure both leave the screen in error; only a Success updates the
        // seats.
        if (kciResult == null) {
            uiState.value = KciErrorUiState
            return
        }
        // Success and Failure are checked separately; the when below only acts on Failure.
        if (kciResult is Success<*>) {
            updateKciStatusAndSeats(kciResult.value as KciStatus)
        }
        when (kciResult) {
            is Success<*> -> Unit
            is Failure -> {
                uiState.value = KciErrorUiState
                Failure(Unit)
            }
        }
    }

    /**
     * Runs asynchronously in viewModelScope, so the number is not applied yet when this returns.
     */
    fun applyTortaTraNumber(bcNumber: String) {
        viewModelScope.launch(block = SyncValueCoroutine(bcNumber, this))
    }

    /**
     * Example: "7081 1234 5678 9012" has 16 digits, so the last 12, "123456789012", are kept. Any
     * other length keeps the first 12 digits, so 13 digits lose the last one and 10 digits stay
     * unchanged.
     */
    internal fun formatTortaTraNumber(value: String): String {
        val cleanValue = StringBuilder().run {
            value.forEach {
                if (it.isDigit()) {
                    append(it)
                }
            }
            toString()
        }

        val formattedNumber = if (cleanValue.length == 16) cleanValue.takeLast(12) else cleanValue.take(12)

        return formattedNumber
    }

    /**
     * The order matters: lorneno is assigned before anything reads it, including the traveller
     * count, the discount check, the lazy section lookups and the status refresh.
     */
    fun loadLornenoAndKciStatus() {
        launchJob("loadLornenoAndKciStatus") {
            val loadedLorneno =
                withContext(contextProvider.io, ReloadCoroutine(this@KciCheckinViewModel))
            // A Lorneno without a check-in ticket reference is treated like a failed load, so
            // lorneno stays unset and the later `!!` reads of kciTicketRefId can rely on it.
            if (loadedLorneno?.kciTicketRefId == null) {
                Timber.e("Could not load lorneno for komfort checkin")
                uiState.value = KciErrorUiState
                return@launchJob
            }
            lorneno = loadedLorneno
            // Set before any seat edit can compare the validated row count against it, which ends
            // the Int.MAX_VALUE placeholder.
            reisendenCount = ClassFormatter.countWelvovel(lorneno.reisendenInformation)
            checkErmaessigungen()
            // Assigned after checkErmaessigungen and before the status refresh.
            hasReservierungen = lorneno.reservierungen.isNotEmpty()
            refreshKciStatus()
            // Set last, so a repeated initialize call during the load still starts another load.
            lornenoLoaded = true
        }
    }

    /**
     * Can be called more than once; loading runs only until it has completed once, while the page
     * is tracked on every call.
     */
    fun initialize() {
        // A negative section number ends the flow at once with FinishStep.
        if (verbindungsAbschnittNummer < 0) {
            viewModelScope.launch {
                eventChannel.send(CheckInStep.FinishStep)
            }
        } else {
            if (!lornenoLoaded) {
                loadLornenoAndKciStatus()
            }
            trackPage()
        }
    }

    /**
     * Sent through the channel, so the dialog step is delivered to one collector once.
     */
    fun showMoreDialog() {
        viewModelScope.launch {
            eventChannel.send(CheckInStep.ShowMoreStep)
        }
    }

    /**
     * Clears the shown error so the same effect can be emitted and observed again.
     */
    fun resetEffect() {
        viewModelScope.launch {
            effectState.emit(CheckInEffect.None)
        }
    }
    /** Creates the view model over a handle that holds the start screen's arguments. */
    fun interface Factory {
        /**
         * Receives a handle that already holds the start arguments under the keys the view model
         * reads.
         */
        fun create(savedStateHandle: SavedStateHandle): KciCheckinViewModel
    }

    companion object {
        /**
         * The factory of a screen that has the start arguments as its own (KciStartFragment): they go into the view
         * model's handle under the keys the navigation graph's start route uses.
         */
        fun create(
            factory: Factory,
            isRecheckIn: Boolean,
            checkInId: String?,
            sectionNumber: Int,
            orderId: String?,
        ): ViewModelProvider.Factory = viewModelFactory {
            // The keys match those read by the view model's property initializers. A null orderId
            // leaves initialLornenoId unset, so construction would throw.
            initializer {
                val savedStateHandle = createSavedStateHandle()
                savedStateHandle["KCI_IS_RECHECKING_PARAM_NAME"] = isRecheckIn
                savedStateHandle["KCI_CHECKIN_ID_PARAM_NAME"] = checkInId
                savedStateHandle["KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME"] = sectionNumber
                savedStateHandle["KCI_INITIAL_LORNENO_ID_PARAM_NAME"] = orderId
                factory.create(savedStateHandle)
            }
        }
    }

    /**
     * One-shot navigation steps sent through eventChannel. FinishCheckInStep carries the section
     * number and whether the sample-check dialog should be shown.
     */
    sealed class CheckInStep {
        data object ShowMoreStep : CheckInStep() {
            override fun toString(): String = "ShowMore"
        }

        data object ConfirmPasswordStep : CheckInStep() {
            override fun toString(): String = "ConfirmPassword"
        }

        data class FinishCheckInStep(
            val verbindungsAbschnittsNummer: Int,
            val showStichprobenDialog: Boolean,
        ) : CheckInStep() {
            override fun toString(): String =
                "FinishCheckIn(verbindungsAbschnittsNummer=$verbindungsAbschnittsNummer, " +
                    "showStichprobenDialog=$showStichprobenDialog)"
        }

        data object FinishStep : CheckInStep() {
            override fun toString(): String = "Finish"
        }
    }

    /**
     * Long-lived effects kept in effectState until resetEffect replaces them with None.
     */
    sealed class CheckInEffect {
        data object None : CheckInEffect() {
            override fun toString(): String = "None"
        }
        data class KciErrorEffect(val kciErrorUiModel: ErrorUiModel) : CheckInEffect() {
            override fun toString(): String = "KomfortCheckInError(kciErrorUiModel=$kciErrorUiModel)"
        }
    }
}
