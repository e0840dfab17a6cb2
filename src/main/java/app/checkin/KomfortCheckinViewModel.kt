/*
 * Drives a comfort check-in screen. initialize tracks the screen and loads the Lorneno, and the
 * reservation-number field is filtered and validated on every change. performCheckIn or
 * launchCheckIn then runs the check-in request. Its result sends a Finish event, marks the input
 * field with an error, publishes an ErrorState or asks for password confirmation; after an EkToken
 * error it instead refreshes the customer token from stored customer info and repeats the check-in
 * once. Compose state fields hold the input and its error, tokenRefreshFlow flags a running
 * request, and navigation leaves through a channel read as eventFlow.
 */
package app.checkin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth2.Base64Wrapper
import app.auth2.KundeTokenFactory
import app.timer.Controllable
import de.hafas.android.db.huawei.R
import app.kci.seating.ErrorUiModel
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import app.ixlelio.ErrorMapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.error.auth.TokenEndpointError
import db.vendo.android.vendigator.domain.model.error.kci.KciDurchfuehrenError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciManuelInfos
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads its two navigation arguments from savedStateHandle during construction, so the handle must
 * already hold both keys; provideFactory writes them. Coroutine launches run in the scope
 * delegated to createPresenterScope(contextProvider).
 */
internal class KomfortCheckinViewModel(
    savedStateHandle: SavedStateHandle,
    internal val reiseUseCases: LornenoReiseManager,
    internal val kundeUseCases: KundenUseCases,
    private val kundeTokenMapper: KundeTokenFactory,
    private val base64Wrapper: Base64Wrapper,
    private val kciErrorUiModelMapper: ErrorMapper,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * checkNotNull throws IllegalStateException during construction when the key is absent; the
     * key string must match the one provideFactory writes.
     */
    private val verbindungsAbschnittNummer: Int =
        checkNotNull(savedStateHandle.get<Int>("KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME"))
    internal val initialLornenoId: String =
        checkNotNull(savedStateHandle.get<String>("KCI_INITIAL_LORNENO_ID_PARAM_NAME"))
    /**
     * Assigned only in loadLorneno, and only for a loaded value whose kciTicketRefId is non-null.
     */
    lateinit var lorneno: Lorneno
    /**
     * Holds at most 14 digits; onReservierungsnummerChanged is its only writer and
     * createCheckinAnfrage sends it.
     */
    var reservierungsnummer by mutableStateOf("")
    var isElvenorFehler by mutableStateOf(false)
    /**
     * Holds the string resource id of the current field error, set in onReservierungsnummerChanged
     * and showReservationFailure; -1 until one is set.
     */
    var abschnittIndex by mutableIntStateOf(-1)
    var isReservierungsnummerGueltig by mutableStateOf(false)
    /**
     * Set when loading fails or the token refresh path fails; nothing shown here sets it back to
     * false.
     */
    var isCheckInFailed by mutableStateOf(false)
    /**
     * Set true at the start of each checkInWithStatus call and back to false in each outcome
     * branch below.
     */
    val tokenRefreshFlow = MutableStateFlow(false)

    /**
     * A Channel with default capacity is a rendezvous channel, so send suspends until a collector
     * of eventFlow takes the event; receiveAsFlow hands each event to one collector only.
     */
    private val channel = Channel<NavigationEvent>()
    val eventFlow = channel.receiveAsFlow()
    /**
     * A StateFlow, so emitting the value it already holds does not notify collectors again.
     */
    val errorState = MutableStateFlow<ErrorState>(ErrorState.None)
    private val exceptionHandler = KciExceptionHandler(CoroutineExceptionHandler.Key, this)

    fun initialize() {
        trackCheckInStart()

        loadLorneno()
    }

    fun trackCheckInStart() {
        analyticsWrapper.trackScreen(Screen.TICKETS_KOMFORT_CHECKIN_RESERVIERUNGSNUMMER)
    }

    fun loadLorneno() {
        launchJob("loadLornenoAndKciStatus") {
            // LoadCustomerCoroutine, given this view model, runs as the withContext block on the
            // io context; its result is nullable and checked below.
            val geladenerLorneno = withContext(
                contextProvider.io(),
                LoadCustomerCoroutine(this@KomfortCheckinViewModel)
            )
            // A Lorneno without kciTicketRefId cannot be checked in. In that case, and when
            // loading returns null, lorneno stays uninitialized and isCheckInFailed is set.
            if (geladenerLorneno?.kciTicketRefId != null) {
                lorneno = geladenerLorneno
            } else {
                timber.log.Timber.Forest.e("Could not load lorneno for komfort checkin")
                isCheckInFailed = true
            }
        }
    }

    /**
     * Keeps only digits and cuts to 14. Example: "1234 5678-9012" filters to "123456789012", 12
     * digits, so it counts as valid and the field error clears. Input that yields the current
     * value, such as empty input at the start, changes nothing.
     */
    fun onReservierungsnummerChanged(value: String) {
        val ck = if (value.all { c -> c.isDigit() }) {
            value.take(14)
        } else {
            value.filter { c -> c.isDigit() }.take(14)
        }
        if (ck != reservierungsnummer) {
            reservierungsnummer = ck
            // Only lengths 12 and 14 are valid; 13 digits set the invalid-number error.
            isReservierungsnummerGueltig =
                reservierungsnummer.length == 12 || reservierungsnummer.length == 14
            if (isReservierungsnummerGueltig) {
                isElvenorFehler = false
            } else {
                abschnittIndex = R.string.reservierungsnummer_ungueltig
                isElvenorFehler = true
            }
        }
    }

    /**
     * Unlike performCheckIn, sends no analytics event and uses a plain launch instead of
     * launchJob; both pass exceptionHandler for uncaught exceptions.
     */
    fun launchCheckIn() {
        launch(exceptionHandler) { checkInWithStatus() }
    }

    fun performCheckIn() {
        analyticsWrapper.trackEvent(
            Screen.TICKETS_KOMFORT_CHECKIN_RESERVIERUNGSNUMMER,
            AnalyticsEvent.MIT_RESERVIERUNGSNUMMER_EINCHECKEN
        )

        launchJob("performCheckIn", exceptionHandler) {
            checkInWithStatus()
        }
    }

    fun resetErrorState() {
        // emit is a suspend function, so it runs in a coroutine for callers outside one.
        launch { errorState.emit(ErrorState.None) }
    }

    // Mit withRetry wird bei einem EkToken-Fehler einmal das Token erneuert und der Check-in wiederholt.
    internal suspend fun checkInWithStatus(withRetry: Boolean = true) {
        // The first call has withRetry true and only the repeat after a token refresh passes
        // false, so one launch sends at most two check-in requests. The request is
        // CustomerFetchSuspend on the io context, passed through withMinimumDuration with
        // Controllable.DEFAULT_INTERVAL's milliseconds.
        val result = withContext(contextProvider.io()) {
            tokenRefreshFlow.emit(true)
            withMinimumDuration(
                Controllable.DEFAULT_INTERVAL.intervalMillis,
                CustomerFetchSuspend(this@KomfortCheckinViewModel)
            )
        }
        when (result) {
            is Success<*> -> {
                // The cast presumes a successful request yields a KciStatus; its stichprobe flag
                // becomes Finish's showStichprobenDialog.
                val kciStatus = result.value as KciStatus
                tokenRefreshFlow.emit(false)
                channel.send(NavigationEvent.Finish(verbindungsAbschnittNummer, kciStatus.stichprobe))
            }
            is Failure -> handleCheckInError(result.value as ServiceError<*>, withRetry)
        }
    }

    internal fun createCheckinAnfrage(): KciCheckinAnfrage {
        // The !! assumes loadLorneno has stored a Lorneno with kciTicketRefId. Calling
        // this earlier throws, because lorneno is lateinit.
        val kciTicketRefId = lorneno.kciTicketRefId!!
        // verbindungsInformation must be non-null as well; its tripUuid goes into the request.
        val verbindungsInformation = lorneno.verbindungsInformation!!
        // The extra access token and initialLornenoId are sent only for a manually loaded
        // Lorneno.
        val manuelInfos = if (lorneno.isManuellGeladen) {
            // When getKundenInfo returns null, the access token in KciManuelInfos is null.
            KciManuelInfos(kundeUseCases.getKundenInfo()?.tokens?.accessToken, initialLornenoId)
        } else {
            null
        }
        return KciCheckinAnfrage(
            kciTicketRefId,
            verbindungsInformation.tripUuid,
            verbindungsAbschnittNummer,
            emptyList(),
            emptyList(),
            manuelInfos,
            false,
            reservierungsnummer
        )
    }

    /**
     * Each branch here, or the helper it calls, resets tokenRefreshFlow: TokenExpired and a
     * repeated EkToken ask for the password, a first EkToken refreshes and retries, two
     * reservation errors mark the input field, and every other error becomes an ErrorState.
     */
    private suspend fun handleCheckInError(error: ServiceError<*>, withRetry: Boolean) {
        when (error) {
            is ServiceError.TokenExpired -> {
                tokenRefreshFlow.emit(false)
                channel.send(NavigationEvent.ConfirmPassword)
            }
            is ServiceError.EndpointError<*> -> {
                when (error.error) {
                    is KciDurchfuehrenError.EkToken -> {
                        if (withRetry) {
                            loadKundenInfoAndRefresh()
                        } else {
                            tokenRefreshFlow.emit(false)
                            channel.send(NavigationEvent.ConfirmPassword)
                        }
                    }
                    is KciDurchfuehrenError.ReservationNotFound -> {
                        // Reservation errors appear on the input field, leaving errorState
                        // unchanged.
                        showReservationFailure(R.string.elvenor_nicht_gefunden)
                    }
                    is KciDurchfuehrenError.ReservationNotMatchingTicket -> {
                        showReservationFailure(R.string.elvenor_passt_nicht_zum_ticket)
                    }
                    else -> {
                        emitErrorState(error)
                    }
                }
            }
            else -> {
                emitErrorState(error)
            }
        }
    }

    /**
     * Erneuert das Token mit den gespeicherten Kundendaten und wiederholt danach den Check-in.
     */
    private suspend fun loadKundenInfoAndRefresh() {
        // Without stored customer info there is nothing to refresh from, so the check-in is marked
        // failed instead of asking for the password.
        val info = withContext(contextProvider.io()) {
            kundeUseCases.getKundenInfo()
        }
        if (info == null) {
            tokenRefreshFlow.emit(false)
            isCheckInFailed = true
            return
        }

        // RefreshTokenCoroutine, built from this view model and the loaded info, runs as the
        // withContext block on the io context.
        when (val tokenResponseResult = withContext(contextProvider.io(), RefreshTokenCoroutine(this, info))) {
            is Success<*> -> {
                handleTokenResponse(tokenResponseResult.value as TokenResponse, info)
            }
            is Failure -> {
                tokenRefreshFlow.emit(false)
                val serviceError = tokenResponseResult.value
                // Only an endpoint error other than TokenEndpointError.Unknown leads to password
                // confirmation; Unknown and any non-endpoint failure mark the check-in failed.
                if (serviceError is ServiceError.EndpointError<*>) {
                    if (serviceError.error is TokenEndpointError.Unknown) {
                        isCheckInFailed = true
                    } else {
                        channel.send(NavigationEvent.ConfirmPassword)
                    }
                } else {
                    isCheckInFailed = true
                }
            }
        }
    }

    private suspend fun handleTokenResponse(
        tokenResponse: TokenResponse,
        info: KundenInfo
    ) {
        // Combines the refresh response with the stored refresh token; a null result marks the
        // check-in failed and skips the repeat.
        val token = kundeTokenMapper.createKundeToken(
            base64Wrapper,
            tokenResponse,
            info.tokens.refreshToken
        )
        if (token == null) {
            tokenRefreshFlow.emit(false)
            isCheckInFailed = true
            return
        }
        // The new token is stored before the repeated check-in starts; withRetry = false makes
        // another EkToken error send ConfirmPassword instead of a second refresh.
        withContext(contextProvider.io()) { kundeUseCases.setKundeToken(token) }
        checkInWithStatus(withRetry = false)
    }

    /**
     * The message id goes to abschnittIndex and isElvenorFehler flags the field.
     */
    private suspend fun showReservationFailure(fehlermeldung: Int) {
        abschnittIndex = fehlermeldung
        isElvenorFehler = true
        tokenRefreshFlow.emit(false)
    }

    /**
     * ErrorMapper turns the error into the ErrorUiModel carried by ErrorState.Error.
     */
    private suspend fun emitErrorState(error: ServiceError<*>) {
        tokenRefreshFlow.emit(false)
        errorState.emit(ErrorState.Error(kciErrorUiModelMapper.toErrorMessage(error)))
    }

    /** Creates the view model over a handle that holds its two navigation arguments. */
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): KomfortCheckinViewModel
    }

    companion object {
        /**
         * The factory of a screen that has the section number and the Lorneno id as its own arguments: they go into
         * the view model's handle under the keys the navigation graph's arguments use.
         */
        fun provideFactory(
            factory: Factory,
            verbindungsAbschnittNummer: Int,
            lornenoId: String
        ): ViewModelProvider.Factory = viewModelFactory {
            // initializer runs when the provider first creates the view model;
            // createSavedStateHandle needs CreationExtras from a SavedStateRegistryOwner and
            // ViewModelStoreOwner, such as a navigation back stack entry.
            initializer {
                val savedStateHandle = createSavedStateHandle()
                // Overwrites any value the handle restored under these keys with this call's
                // arguments, so the constructor's checkNotNull calls pass.
                savedStateHandle["KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME"] = verbindungsAbschnittNummer
                savedStateHandle["KCI_INITIAL_LORNENO_ID_PARAM_NAME"] = lornenoId
                factory.create(savedStateHandle)
            }
        }
    }

    /**
     * None is the initial value and what resetErrorState restores after an Error.
     */
    sealed class ErrorState {
        data object None : ErrorState()

        data class Error(val model: ErrorUiModel) : ErrorState()
    }

    /**
     * Sent through channel: ConfirmPassword after token failures, Finish after a successful
     * check-in with the section number and the stichprobe flag.
     */
    sealed class NavigationEvent {
        data object ConfirmPassword : NavigationEvent()

        data class Finish(
            val verbindungsAbschnittsNummer: Int,
            val showStichprobenDialog: Boolean
        ) : NavigationEvent()
    }
}
