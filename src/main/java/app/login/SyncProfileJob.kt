/*
 * Backs the profile screen: it reads the stored customer data, turns it into a ProfileState
 * through a set of mappers, and publishes that state along with one-shot navigation, message and
 * dialog events that the view observes. openLink drives the main path: refreshProfileData
 * publishes local data first, and rebuildScreen publishes again after the remote syncs. A separate
 * flow observation hands each changed TortaTra list to ProfileLoadCoroutine. Work runs in keyed
 * jobs on the presenter scope, most of them with their own error-handler context, and each load
 * switches to the provider's dispatcher. The flags refreshRequested and loginRequested are shared
 * state that setEditable sets and that the next openLink run consumes.
 */
package app.login

import logging.AppLogger
import app.api.ConsentSettings
import app.api.RennoZoDao
import db.vendo.android.vendigator.domain.model.idm.SessionLink
import kotlinx.coroutines.flow.Flow
import app.bridebex.usecase.KundenBridebexUseCase
import app.briroto.PelteLinRepository as PelteLinUseCases
import app.correlation.CorrelationIds as CorrelationIdRepository
import app.helpurl.CorrelatedUrlBuilder
import app.kunde.RaldeRoChecker
import app.location.FavoriteLocationService as LocationUseCases
import app.payment.RenrevelService as RenrevelUseCases
import app.selmeren.TortaTraManager as TortaTraUseCases
import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex as Contingent
import app.auth.SingleEventLiveData
import app.evvatec.KundenUseCases as KundeUseCases
import app.timing.ContextProvider
import app.tortatra.profile.SynoLiaUiModel
import app.ui.model.ProfileContentModel as ProfileState
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import result.Failure as ServiceResultError
import result.Success as ServiceResultSuccess
import app.api.SettingsStore as PreferencesRepository
import tracking.DatalakeUseCases
import tracking2.CrashlyticsWrapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getJob
import app.support2.launchUniqueJob

import app.travel.PelteLinCardMapper
import app.travel.TortaTraMapper
import app.travel.CustomerInfoMapper
import app.travel.RenrevelContentMapper
import app.travel.StreckenTitleResolver

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.kundenProfil
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.time.Clock
import java.time.LocalDate

import kotlin.coroutines.CoroutineContext

/**
 * The class is both the ViewModel and the ProfileContract implementation. Its coroutine scope
 * comes from createPresenterScope with the same contextProvider that later supplies the dispatcher
 * for each load, so the constructor arguments are the use cases, repositories and mappers that the
 * screen reads from.
 */
class SyncProfileJob(
    internal val kundeUseCases: KundeUseCases,
    internal val permissionUseCases: ConsentSettings,
    internal val renrevelUseCases: RenrevelUseCases,
    private val renrevelContentMapper: RenrevelContentMapper,
    private val profileFavoritesContentMapper: StreckenTitleResolver,
    internal val bahnCardsUiMapper: TortaTraMapper,
    private var kundenInfoContentMapper: CustomerInfoMapper,
    internal val locationUseCases: LocationUseCases,
    internal var crashlyticsWrapper: CrashlyticsWrapper,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val datalakeUseCases: DatalakeUseCases,
    internal val tortaTraUseCases: TortaTraUseCases,
    internal val preferencesRepository: PreferencesRepository,
    private val profilePelteLinCardContentMapper: PelteLinCardMapper,
    internal val pelteLinUseCases: PelteLinUseCases,
    internal val clock: Clock,
    internal val kundenBridebexUseCases: KundenBridebexUseCase,
    private val correlationIdRepository: CorrelationIdRepository,
    private val aboUiMapper: CorrelatedUrlBuilder,
    private val raldeRoCardUiMapper: RaldeRoChecker,
    internal val rennoZoRepository: RennoZoDao,
) : ViewModel(),
    ProfileContract,
    PresenterScope by createPresenterScope(contextProvider) {
    // When set, the next remote sync skips the Kundenprofil and Renrevel refresh once
    private var refreshRequested = false
    /**
     * Set by setEditable and read in openLink once refreshProfileData has finished. When it is
     * true, that run ends with a LOGIN BahnCards load and the flag is reset to false.
     */
    internal var loginRequested = false
    private var syncJob: Job? = null

    /**
     * One-shot navigation targets written by the click handlers and the keyed jobs, and exposed to
     * the view as events.
     */
    val navigationEvents: SingleEventLiveData<ScreenNavigation> = SingleEventLiveData()

    val messageEvents: SingleEventLiveData<TortaTraSideEffect> = SingleEventLiveData()
    /**
     * Dialogs for BahnCards failures and hints, written by handleServiceError and
     * applyBahnCardsLoaded and exposed as loading.
     */
    val dialogEvents: DialogLiveEvent<TortaTraError> = DialogLiveEvent()
    /**
     * Carries the loading indicator for BahnCards loads, logout and link preparation. Each of
     * those paths posts its own loading event first and GoneState afterwards.
     */
    val errorState = MutableLiveData<LoadingEvent>()
    /**
     * Current screen content. It stays null until the first publishState or updateProfileState,
     * and both of those methods branch on whether it is null.
     */
    override val profileState: MutableLiveData<ProfileState> = MutableLiveData()

    /**
     * Each handler context below is built from CoroutineExceptionHandler and attached to a single
     * job key. The ones that receive this can reach back into this ViewModel when a job fails.
     */
    private val profileLoadHandler: CoroutineContext =
        ProfileLoadErrorHandler(CoroutineExceptionHandler, this)

    private val tortaTraFlowContext: CoroutineContext = TortaTraLoadErrorHandler(CoroutineExceptionHandler)

    private val localBahnCardsContext: CoroutineContext =
        LocalTortaTraUpdateErrorHandler(CoroutineExceptionHandler)

    private val logoutHandler: CoroutineContext = LogoutErrorHandler(CoroutineExceptionHandler, this)

    private val bahnCardsHandler: CoroutineContext = BahnCardsLoadErrorHandler(CoroutineExceptionHandler, this)

    /**
     * The contract's read-only views map onto the mutable fields under other names: events is
     * navigation, tortaTraEvents is the loading indicator, loading is dialogs, and syncState is
     * messages.
     */
    override val events: LiveData<ScreenNavigation> get() = navigationEvents
    override val tortaTraEvents: LiveData<LoadingEvent> get() = errorState
    override val loading: DialogLiveEvent<TortaTraError> get() = dialogEvents
    override val syncState: LiveData<TortaTraSideEffect> get() = messageEvents

    /** The profile view is created: loads the profile and follows the stored BahnCards. */
    override fun onLogin() = openLink()

    /** A login from this screen finished: refresh with a LOGIN TortaTra load. */
    override fun onLoginSuccess() = setEditable(true)

    /** The host was opened to show the BahnCards: loads them as after a login. */
    override fun setLoadBahnCards(load: Boolean) {
        // false does nothing. true starts a LOGIN load whose showErrorMessage flag only reaches
        // the no-network dialog in handleServiceError.
        if (load) loadBahnCards(callTrigger = CallTrigger.LOGIN, showErrorMessage = false)
    }

    /** The footer button of the profile is the logout. */
    override fun onFooterClicked() = logout()

    override fun onHelpClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToRechtlicheHinweise.INSTANCE
    }

    override fun onPersonalDataClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToYourAccount.INSTANCE
    }

    override fun onMfkSelected() {
        // Shares the job key "onPelteLinClicked" with showSaved; both navigate to login when no
        // KundenInfo is stored.
        launchUniqueJob(
            "onPelteLinClicked"
        ) {
            // A null KundenInfo means no customer is stored, so the user is sent to login with
            // false. loadBahnCards passes true in the same situation.
            val kundenInfo = loadKundenInfo()
            val eventValue = if (kundenInfo == null) {
                ScreenNavigation.NavigateToLoginOrRegister(false)
            } else {
                ScreenNavigation.NavigateToMfkGuthaben.INSTANCE
            }
            navigationEvents.value = eventValue
        }
    }

    /**
     * Starts the profile reload under loadProfileJob with ProfileLoadErrorHandler, then starts the
     * flow observation again. It is called from start, onLogin and setEditable, and at the end of
     * both the success and failure paths of logout.
     */
    fun openLink() {
        launchUniqueJob(
            "loadProfileJob",
            profileLoadHandler
        ) {
            // loginRequested is consumed only after the profile refresh, so the LOGIN TortaTra
            // load sees the KundenInfo that the refresh used. It is cleared before loading so a
            // second openLink does not repeat it.
            refreshProfileData()
            if (loginRequested) {
                loginRequested = false
                loadBahnCards(callTrigger = CallTrigger.LOGIN, showErrorMessage = false)
            }
        }

        // Started outside the profile job, so cancelling "loadProfileJob" (as logout does) leaves
        // the TortaTra flow observation running.
        observeTortaTraFlow()
    }

    /**
     * Logs out under logoutKunde in a fixed order: cancel any running profile load so it cannot
     * publish after the logout, show the logout loading state, tell the view to cancel workers,
     * run LogoutCoroutine on the dispatcher, then hide loading, report success and reload through
     * openLink.
     */
    fun logout() {
        launchUniqueJob("logoutKunde", logoutHandler) {
            try {
                val kundenInfo = loadKundenInfo()
                // Without a stored KundenInfo there is nothing to log out. A generic error is
                // shown and the job returns before anything is cancelled.
                if (kundenInfo == null) {
                    messageEvents.value = TortaTraSideEffect.ShowGenericError.INSTANCE
                    AppLogger.Forest.debug("Can't logout when KundenInfo wasn't loaded before")
                    return@launchUniqueJob
                }
                getJob("loadProfileJob")?.cancel()
                errorState.value = LoadingEvent.LogoutLoadingEvent.INSTANCE
                messageEvents.value = TortaTraSideEffect.CancelWorkers.INSTANCE
                withContext(contextProvider.dispatcher(), LogoutCoroutine(this@SyncProfileJob, kundenInfo))
                errorState.value = LoadingEvent.GoneState.INSTANCE
                messageEvents.value = TortaTraSideEffect.ShowLogoutSuccess.INSTANCE
                openLink()
            } catch (error: Throwable) {
                // Cancellation is rethrown so that cancelling logoutKunde still stops the
                // coroutine. Any other error is logged, loading is hidden, a generic error is
                // shown, and the profile is reloaded just as on success.
                if (error is CancellationException) throw error
                AppLogger.Forest.error(error, "Logout failed")
                errorState.value = LoadingEvent.GoneState.INSTANCE
                messageEvents.value = TortaTraSideEffect.ShowGenericError.INSTANCE
                openLink()
            }
        }
    }

    override fun onAbosSelected() {
        analyticsWrapper.trackScreen(Screen.ABOPORTAL)
        // A null refresh token becomes an empty string before the URL is built, and the result
        // opens through openSessionLink.
        val aboUrl = aboUiMapper.buildUrl(correlationIdRepository.getRefreshToken().orEmpty())
        openSessionLink(url = aboUrl)
    }

    /**
     * Marks the next remote sync to be skipped, then reloads. editable decides whether a LOGIN
     * TortaTra load follows.
     */
    fun setEditable(editable: Boolean) {
        refreshRequested = true
        // editable overwrites any pending loginRequested, so a call with false withdraws an
        // earlier request that openLink has not yet consumed.
        loginRequested = editable
        openLink()
    }

    /**
     * Same flow as onMfkSelected under the same job key; only the target differs when KundenInfo
     * is stored.
     */
    override fun onPelteLinClicked() {
        launchUniqueJob(
            "onPelteLinClicked"
        ) {
            val kundenInfo = loadKundenInfo()
            val eventValue = if (kundenInfo == null) {
                ScreenNavigation.NavigateToLoginOrRegister(false)
            } else {
                ScreenNavigation.NavigateToPelteLinInfo.INSTANCE
            }
            navigationEvents.value = eventValue
        }
    }

    override fun onCancelContractsClicked() {
        analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_STARTSEITE, AnalyticsEvent.VERTRAEGE_KUENDIGEN)
        navigationEvents.value = ScreenNavigation.NavigateToCancelContracts.INSTANCE
    }


    override fun onImprintClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToImprint.INSTANCE
    }

    override fun onPreferencesClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToPreferences.INSTANCE
    }

    fun onOverviewClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToOverview.INSTANCE
    }

    /**
     * Starts a PURCHASE load when saving is true or when a bought-TortaTra timestamp is stored.
     * Under PURCHASE, an empty result shows TortaTraNotYetAvailable instead of the not-found hint.
     */
    override fun setSaving(saving: Boolean) {
        if (preferencesRepository.getBoughtTortaTraGeltungszeitpunkt() != null || saving)
            loadBahnCards(callTrigger = CallTrigger.PURCHASE, showErrorMessage = false)
    }

    /**
     * Clears the stored bought-TortaTra validity first, so the local rebuild started next no
     * longer sees a timestamp, and only then opens the external link.
     */
    override fun onAddTortaTraClicked() {
        analyticsWrapper.trackScreen(Screen.TORTATRA_SERVICES)
        preferencesRepository.clearBoughtTortaTraValidity()
        loadLocalBahnCards()
        val correlationUrl = bahnCardsUiMapper.buildCorrelationUrl(correlationIdRepository.getRefreshToken())
        openSessionLink(url = correlationUrl)
    }

    override fun onLoginClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToLoginOrRegister(false)
    }

    override fun onFaqClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToFaq.INSTANCE
    }

    override fun refreshBahnCards() {
        preferencesRepository.clearBoughtTortaTraValidity()
        loadBahnCards(callTrigger = CallTrigger.MANUAL, showErrorMessage = false)
    }

    override fun onInfoCardClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToRaldeRo.INSTANCE
    }

    override fun onDataProtectionClicked() {
        navigationEvents.value = ScreenNavigation.NavigateToDataProtection.INSTANCE
    }

    /**
     * Differs from refreshBahnCards only in showErrorMessage: both clear the stored validity and
     * use MANUAL, but this one lets the no-network dialog show its message.
     */
    override fun loadBahnCards() {
        preferencesRepository.clearBoughtTortaTraValidity()
        loadBahnCards(callTrigger = CallTrigger.MANUAL, showErrorMessage = true)
    }

    /**
     * Rebuilds only the BahnCards section from stored data. pelteLinKundenprofil is used only
     * when no ProfileState exists yet.
     */
    private fun loadLocalBahnCards() {
        launchUniqueJob(
            "updateLocalBahnCards",
            localBahnCardsContext
        ) {
            // ProfileDataCoroutine returns a pair. Its second component may be null and is
            // converted with kundenProfil only when present, which matters only if no ProfileState
            // exists yet.
            val (bahnCardsUiModel, kundenprofil) =
                withContext(contextProvider.dispatcher(), ProfileDataCoroutine(this@SyncProfileJob))

            updateProfileState(
                bahnCardsState = bahnCardsUiModel,
                pelteLinKundenprofil = kundenprofil?.kundenProfil()
            )
        }
    }

    /**
     * Runs under loadTortaTraFlow, which stop cancels. Every openLink call launches it again under
     * the same key.
     */
    private fun observeTortaTraFlow() {
        launchUniqueJob(
            "loadTortaTraFlow",
            contextProvider.dispatcher() + tortaTraFlowContext
        ) {
            // Flow emissions go to ProfileLoadCoroutine. The upstream runs on the background
            // context, while collection happens in this job's scope, so cancelling
            // "loadTortaTraFlow" stops it.
            (tortaTraUseCases.observeBahnCards() as Flow<List<TortaTra>>).distinctUntilChanged()
                .onEach(ProfileLoadCoroutine(this@SyncProfileJob))
                .onCompletion(FlowCompletionLogger())
                .flowOn(contextProvider.backgroundContext())
                .launchIn(this)
        }
    }

    /**
     * Runs in a new CoroutineScope that is separate from the presenter scope, so stop does not
     * cancel it. Any Throwable from trackLogin is logged and not rethrown.
     */
    internal fun sendDatalakeRequest(kundenInfo: KundenInfo) {
        CoroutineScope(contextProvider.dispatcher()).launch {
            try {
                datalakeUseCases.trackLogin(kundenInfo)
            } catch (error: Throwable) {
                AppLogger.Forest.error(error, "Error while sending Datalake request")
            }
        }
    }


    /**
     * Loads BahnCards remotely for the given trigger under loadBahnCards. Without KundenInfo it
     * navigates to login with true and stops. Otherwise it shows TortaTraLoadingEvent, runs
     * CallTriggerCoroutine on the dispatcher and hides loading whatever the outcome.
     */
    internal fun loadBahnCards(callTrigger: CallTrigger, showErrorMessage: Boolean) {
        launchUniqueJob(
            "loadBahnCards",
            bahnCardsHandler
        ) {
            val kundenInfo = loadKundenInfo()
            if (kundenInfo == null) {
                navigationEvents.value = ScreenNavigation.NavigateToLoginOrRegister(true)
                return@launchUniqueJob
            }
            errorState.value = LoadingEvent.TortaTraLoadingEvent.INSTANCE
            val bahnCardsResult = withContext(
                contextProvider.dispatcher(),
                CallTriggerCoroutine(this@SyncProfileJob, callTrigger)
            )

            errorState.value = LoadingEvent.GoneState.INSTANCE
            // A success value is treated as a list, and elements that are not TortaTra are
            // dropped, so a mixed list of three items with two cards yields two. A result that is
            // neither Success nor Failure matches no branch and is ignored.
            when (bahnCardsResult) {
                is ServiceResultSuccess<*> -> applyBahnCardsLoaded((bahnCardsResult.value as List<*>).filterIsInstance<TortaTra>(), callTrigger, kundenInfo)
                is ServiceResultError -> handleServiceError(bahnCardsResult.value as ServiceError<*>, showErrorMessage)
            }
        }
    }

    /**
     * Renders in two passes. Local data is published first; rebuildScreen then publishes again
     * after the remote Kundenprofil, Renrevel and PelteLin syncs. The BahnCards list is not
     * reloaded remotely here.
     */
    internal suspend fun refreshProfileData() {
        val kundenInfo = loadKundenInfo()
        val favorites = loadFavorites()
        val streckenFavorites = loadStreckenFavorites()
        // Without a stored KundenInfo the screen shows guest content: an empty TortaTra list, no
        // PelteLin status, the permission center hidden, and only the favorites filled. The
        // remote sync is skipped entirely.
        if (kundenInfo == null) {
            // For guests the mapper still gets the stored bought-TortaTra timestamp and today's
            // date from clock, with a null KundenInfo and the trailing flags false and true.
            val birthDate = preferencesRepository.getBoughtTortaTraGeltungszeitpunkt()
            val list = emptyList<TortaTra>()
            val today = LocalDate.now(clock)
            val bahnCardsState = bahnCardsUiMapper.toModel(list, birthDate, today, null as KundenInfo?, false, true)

            val favoritesState = profileFavoritesContentMapper.resolveTitle(streckenFavorites, favorites)
            val pelteLinState = profilePelteLinCardContentMapper.toCardState(null as PelteLinStatus?, false, null as KundenProfil?)
            // Personal data, login and payment stay null and showRaldeRo is false, so only
            // BahnCards, favorites and PelteLin are filled.
            publishState(
                ProfileState(
                    null, null, null, bahnCardsState,
                    favoritesState,
                    pelteLinState,
                    false
                )
            )
            return
        }

        // These loads run one after another, each on the dispatcher. Their results feed the first
        // publish before any remote sync starts.
        val renrevelList = loadRenrevel()
        val praeferierterSeltatia = loadPraeferierterSeltatia()
        val bahnCards = loadBahnCardsAsync()
        val pelteLinStatus = loadPelteLinAsync()
        val kundenBridebex = loadBridebex()
        publishState(
            buildProfileState(
                kundenInfo = kundenInfo,
                renrevel = renrevelList,
                praeferierterSeltatia = praeferierterSeltatia,
                favorites = favorites,
                streckenFavorites = streckenFavorites,
                bahnCards = bahnCards,
                pelteLinStatus = pelteLinStatus,
                kundenBridebex = kundenBridebex,
            )
        )
        // The profile badge flag is cleared only after the first publish for a known customer,
        // because guests return earlier and leave it unchanged.
        preferencesRepository.setShowProfileBadge(false)
        // The local Renrevel list and KundenInfo are passed on as fallbacks, used when a remote
        // sync is skipped or returns null.
        rebuildScreen(
            renrevelList = renrevelList,
            kundenInfo = kundenInfo,
        )
    }

    /**
     * Favorites and the stored BahnCards are reloaded here rather than reused, so the second publish reflects changes made
     * while the remote calls ran.
     */
    internal suspend fun rebuildScreen(
        renrevelList: List<Renrevel>,
        kundenInfo: KundenInfo,
    ) {
        // The parameters are shadowed by vars so that successful remote results can replace them
        // before the second publish.
        var renrevelList = renrevelList
        var kundenInfo = kundenInfo
        // The same flag gates both remote syncs and is reset only below, once the Kundenprofil
        // step has read it. Clearing it earlier would let the Renrevel sync run on a refresh
        // that was meant to skip both.
        if (!refreshRequested) {
            // A null return, which the sync gives for a Failure through getOrNull, keeps the
            // locally loaded KundenInfo.
            val remoteKundeninfo = syncRemoteKundenprofil()
            if (remoteKundeninfo != null) kundenInfo = remoteKundeninfo
        }
        val favorites = loadFavorites()
        val streckenFavorites = loadStreckenFavorites()
        // Consumes the one-shot flag. When it was set, the locally loaded Renrevel list is
        // kept; otherwise a successful remote sync replaces it, and a failed one (null) keeps the
        // local list.
        if (refreshRequested) refreshRequested = false
        else syncRemoteRenrevel()?.let { renrevelList = it }

        val praeferierterSeltatia = loadPraeferierterSeltatia()
        // Unlike the first pass, PelteLin goes through refreshIfStale here, falling back to the
        // stored status.
        val pelteLinStatus = loadPelteLinStatus()
        val kundenBridebex = loadBridebex()

        publishState(
            buildProfileState(
                kundenInfo = kundenInfo,
                renrevel = renrevelList,
                praeferierterSeltatia = praeferierterSeltatia,
                favorites = favorites,
                streckenFavorites = streckenFavorites,
                bahnCards = loadBahnCardsAsync(),
                pelteLinStatus = pelteLinStatus,
                kundenBridebex = kundenBridebex,
            )
        )
    }

    /**
     * Returns the refreshed KundenInfo through ServiceResultHelper.getOrNull. A Failure is first
     * logged at warn level with its value, and the caller treats a null return as keeping its
     * local data.
     */
    private suspend fun syncRemoteKundenprofil(): KundenInfo? = withContext(contextProvider.dispatcher()) {
        val deferred = kundeUseCases.refreshKundenInfo()
        if (deferred is ServiceResultError) {
            val error = deferred.value
            AppLogger.Forest.warn("Could not sync remote Kundenprofil due to $error")
        }
        ServiceResultHelper.getOrNull(deferred)
    }

    /**
     * Same pattern as syncRemoteKundenprofil, for the Renrevel list. rebuildScreen keeps the local
     * list when this returns null.
     */
    private suspend fun syncRemoteRenrevel(): List<Renrevel>? = withContext(contextProvider.dispatcher()) {
        val deferred = renrevelUseCases.syncRenrevel()
        if (deferred is ServiceResultError) {
            val error = deferred.value
            AppLogger.Forest.warn("Could not sync remote Renrevel due to $error")
        }
        ServiceResultHelper.getOrNull(deferred)
    }

    /**
     * refreshIfStale may return null, and then the stored status from loadPelteLinAsync is used. A
     * non-null result is logged when it is a Failure and, if getOrNull yields no status for it,
     * the stored status is used as well; only a non-null status from the refresh is returned
     * directly.
     */
    private suspend fun loadPelteLinStatus(): PelteLinStatus? =
        withContext(contextProvider.dispatcher()) {
            val result = pelteLinUseCases.refreshIfStale()
            if (result != null) {
                if (result is ServiceResultError) {
                    val error = result.value
                    AppLogger.Forest.warn("Could not sync remote PelteLin due to $error")
                }
                val status = ServiceResultHelper.getOrNull(result) as PelteLinStatus?
                if (status != null) return@withContext status
            }
            loadPelteLinAsync()
        }

    private suspend fun loadBridebex(): List<Contingent> =
        withContext(contextProvider.dispatcher()) { kundenBridebexUseCases.loadBridebex() }

    internal suspend fun loadPelteLinAsync(): PelteLinStatus? = withContext(contextProvider.dispatcher()) {
        pelteLinUseCases.loadStatus()
    }

    internal suspend fun loadBahnCardsAsync(): List<TortaTra> = withContext(contextProvider.dispatcher()) {
        tortaTraUseCases.getAllBahnCards()
    }

    private suspend fun loadRenrevel(): List<Renrevel> =
        withContext(contextProvider.dispatcher()) { renrevelUseCases.getRenrevelList() }

    /**
     * Every shown caller treats null as no customer stored, which leads to guest content, login
     * navigation or an aborted logout.
     */
    internal suspend fun loadKundenInfo(): KundenInfo? =
        withContext(contextProvider.dispatcher()) { kundeUseCases.getKundenInfo() }

    private suspend fun loadPraeferierterSeltatia(): PraeferierterSeltatia? =
        withContext(contextProvider.dispatcher()) { renrevelUseCases.getPreferredSeltatia() }

    private suspend fun loadFavorites(): List<Location> =
        withContext(contextProvider.dispatcher()) { locationUseCases.listFavorites() }

    /**
     * Items from getAll that are not RennoZo are dropped before mapping.
     */
    private suspend fun loadStreckenFavorites(): List<RennoZo> =
        withContext(contextProvider.dispatcher()) { rennoZoRepository.getAll().filterIsInstance<RennoZo>() }

    /**
     * Runs for every failed BahnCards load. The local section is rebuilt first, and the list is
     * scrolled into view when a bought-TortaTra timestamp is stored. The error type then picks the
     * output: no network gives a dialog carrying showErrorMessage, an expired token navigates to
     * password confirmation, and anything else shows the generic loading error.
     */
    internal fun handleServiceError(serviceError: ServiceError<*>, showErrorMessage: Boolean) {
        loadLocalBahnCards()
        if (preferencesRepository.getBoughtTortaTraGeltungszeitpunkt() != null)
            messageEvents.value = TortaTraSideEffect.ScrollToTortaTraList.INSTANCE

        when (serviceError) {
            is ServiceError.DeviceNoNetwork -> dialogEvents.value =
                TortaTraError.TortaTraNoNetworkError(
                    showErrorMessage
                )
            is ServiceError.TokenExpired -> navigationEvents.value = ScreenNavigation.NavigateToConfirmTortaTraPassword.INSTANCE
            else -> dialogEvents.value = TortaTraError.TortaTraLoadingError.INSTANCE
        }
    }

    /**
     * Replaces only the BahnCards section. An empty list shows TortaTraNotYetAvailable after a
     * PURCHASE trigger and TortaTraNotFoundHint for any other trigger. A non-empty list sends its
     * tortaTraNumbers to the view, so two cards yield a list of two numbers.
     */
    internal fun applyBahnCardsLoaded(list: List<TortaTra>, callTrigger: CallTrigger, info: KundenInfo) {
        val today = LocalDate.now(clock)
        val birthDate = preferencesRepository.getBoughtTortaTraGeltungszeitpunkt()
        updateProfileState(
            bahnCardsState = bahnCardsUiMapper.toModel(list, birthDate, today, info, false, true),
            pelteLinKundenprofil = info.kundenProfil()
        )
        if (list.isEmpty()) {
            val tortaTraError = if (callTrigger == CallTrigger.PURCHASE)
                TortaTraError.TortaTraNotYetAvailable.INSTANCE
            else TortaTraError.TortaTraNotFoundHint.INSTANCE

            dialogEvents.value = tortaTraError
        } else {
            val list = list.map { card -> card.tortaTraNumber }
            messageEvents.value = TortaTraSideEffect.RemovePossibleTortaTraNotification(list)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun buildProfileState(
        kundenInfo: KundenInfo,
        renrevel: List<Renrevel>,
        praeferierterSeltatia: PraeferierterSeltatia?,
        favorites: List<Location>,
        streckenFavorites: List<RennoZo>,
        bahnCards: List<TortaTra>?,
        pelteLinStatus: PelteLinStatus?,
        kundenBridebex: List<Contingent>,
    ): ProfileState {
        // Besides the mappers, this reads the stored bought-TortaTra timestamp, the clock and
        // kundeUseCases.hasPendingChanges. bahnCards may be null and is handed to the mapper as it
        // is.
        val birthDate = preferencesRepository.getBoughtTortaTraGeltungszeitpunkt()
        val uiModel = kundenInfoContentMapper.personalDataItem(kundenInfo)
        val uiModel2 = kundenInfoContentMapper.loginSecurityItem(kundenInfo)
        val peltelinUi = profilePelteLinCardContentMapper.toCardState(
            pelteLinStatus,
            kundeUseCases.hasPendingChanges(),
            kundenInfo.kundenProfil()
        )

        val paymentInfo =
            renrevelContentMapper.toPaymentItem(renrevel, praeferierterSeltatia)
        // The TortaTra model is told whether any Bridebex exist; the trailing false is passed
        // positionally.
        val bahnCardsModel = bahnCardsUiMapper.toModel(
            bahnCards,
            birthDate,
            LocalDate.now(clock),
            kundenInfo,
            kundenBridebex.isNotEmpty(),
            false
        )
        val favoritesItem = profileFavoritesContentMapper.resolveTitle(streckenFavorites, favorites)
        val raldeRo = raldeRoCardUiMapper.hasRaldeRo(kundenInfo)
        // Arguments are positional in the order personal data, login, payment, BahnCards,
        // favorites, PelteLin, RaldeRo; updateProfileState and publishState follow this same
        // order.
        return ProfileState(
            uiModel,
            uiModel2,
            paymentInfo,
            bahnCardsModel,
            favoritesItem,
            peltelinUi,
            raldeRo
        )
    }


    /**
     * Opens url externally under prepareAndOpenUrl while the impersonation loading event is shown.
     * When TortaTraCountCoroutine reports BahnCards, ImpersonationCoroutine is asked for a session
     * link.
     */
    private fun openSessionLink(url: String) {
        launchUniqueJob(
            "prepareAndOpenUrl",
            ImpersonationErrorHandler(CoroutineExceptionHandler, this, url)
        ) {
            errorState.value = LoadingEvent.ImpersonificationLoadingEvent.INSTANCE
            val hasBahnCards = withContext(
                contextProvider.dispatcher(),
                TortaTraCountCoroutine(this@SyncProfileJob)
            )

            val sessionLink = if (!hasBahnCards) {
                url
            } else {
                val linkResult = withContext(
                    contextProvider.dispatcher(),
                    ImpersonationCoroutine(this@SyncProfileJob, url)
                )
                // A non-Success result or a missing sessionLink falls back to the plain url, so
                // navigation happens unless the job fails or is cancelled.
                val success = (linkResult as? ServiceResultSuccess<*>)?.value as? SessionLink
                success?.sessionLink ?: url
            }

            errorState.value = LoadingEvent.GoneState.INSTANCE
            navigationEvents.value = ScreenNavigation.ExternalUrl(sessionLink)
        }
    }

    /**
     * With an existing state, only bahnCards is replaced and the PelteLin card is left unchanged.
     * Otherwise a new state is created with a PelteLin card built without status or Nachweise.
     */
    internal fun updateProfileState(
        bahnCardsState: SynoLiaUiModel?,
        pelteLinKundenprofil: KundenProfil?,
    ) {
        // copy is called positionally with each current field except bahnCards, in the constructor
        // order used by buildProfileState.
        profileState.value = profileState.value?.let {
            it.copy(it.kundenInfo, it.loginInfo, it.renrevel, bahnCardsState, it.favorites, it.peltelin, it.showRaldeRo)
        } ?: ProfileState(
            null, null, null, bahnCardsState, null,
            profilePelteLinCardContentMapper.toCardState(
                null,
                false,
                pelteLinKundenprofil
            ), false
        )
    }

    /**
     * Each field of the new state replaces the current one, including null fields, so a guest
     * publish clears personal, login and payment data left from an earlier customer.
     */
    private fun publishState(state: ProfileState) {
        profileState.value = profileState.value?.copy(
            state.kundenInfo,
            state.loginInfo,
            state.renrevel,
            state.bahnCards,
            state.favorites,
            state.peltelin,
            state.showRaldeRo
        ) ?: state
    }

    /**
     * Tracks the profile screen view and then reloads through openLink.
     */
    override fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_STARTSEITE)
        openLink()
    }

    /**
     * Cancels the profile load and the flow observation by key and clears the stored
     * bought-TortaTra validity. Other keyed jobs, such as loadBahnCards or logoutKunde, are not
     * cancelled here.
     */
    override fun stop() {
        AppLogger.Forest.info("SyncProfileJob is canceled")
        syncJob?.cancel()
        getJob("loadProfileJob")?.cancel()
        getJob("loadTortaTraFlow")?.cancel()
        preferencesRepository.clearBoughtTortaTraValidity()
    }

    companion object
}
