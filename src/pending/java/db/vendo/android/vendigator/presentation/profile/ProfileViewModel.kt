/*
 * Drives the profile tab by building a ProfileUiState from the customer info, Renrevel, favorites,
 * BahnCards, PelteLin status and Bridebex, and publishing it through profileStateLiveData. Loading
 * states, dialogs and navigation each have their own event holder. start and onLoggedIn both go
 * through loadProfile, which launches loadAndSyncProfile to show the loaded data first and then
 * syncProfile to overlay the synced results, and separately collects the observed BahnCards flow.
 * BahnCard loads run through loadBahnCards, whose result is routed to handleBahnCards or
 * handleServiceError. The flags isSyncRequested and isLoginTriggered are set in onLoggedIn and
 * cleared by the next profile load, while the TortaTra request date in preferencesRepository is
 * reset by stop and by several click handlers.
 */
package db.vendo.android.vendigator.presentation.profile

import abo.AboUiMapper
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import peltelin.PelteLinUseCases
import tortatra.TortaTraUseCases
import bahncardui.BahnCardsUiModel
import contract.ProfileContract
import crashlytics.CrashlyticsWrapper
import datalake.DatalakeUseCases
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import db.vendo.android.vendigator.domain.model.kunde.kundenProfil
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import app.timing.ContextProvider
import java.time.Clock
import java.time.LocalDate
import galrolio.KundenBridebexUseCases
import kotlin.coroutines.CoroutineContext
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
import kunde.KundeUseCases
import livedata.DialogEvents
import livedata.NavigationEventLiveData
import location.LocationUseCases
import logging.AppLogger as ErrorLogger
import mapper.BahnCardsUiMapper
import mapper.KundenInfoContentMapper
import mapper.ProfilePelteLinCardContentMapper
import mapper.ProfileFavoritesContentMapper
import mapper.RenrevelContentMapper
import permission.PermissionUseCases
import raldero.RaldeRoCardUiMapper
import profileui.ProfileUiState
import repository.CorrelationIdRepository
import repository.PreferencesRepository
import result.Failure
import result.Success
import result.valueOrNull
import scope.CoroutineScopeOwner
import scope.ScopeLauncher
import renrevel.RenrevelUseCases

/**
 * ViewModel of the profile tab.
 * Loads and syncs Kundenprofil, Renrevel, favorites, BahnCards, PelteLin and Bridebex.
 */
class ProfileViewModel(
    internal val kundeUseCases: KundeUseCases,
    internal val permissionUseCases: PermissionUseCases,
    internal val renrevelUseCases: RenrevelUseCases,
    private val renrevelContentMapper: RenrevelContentMapper,
    private val profileFavoritesContentMapper: ProfileFavoritesContentMapper,
    internal val bahnCardsUiMapper: BahnCardsUiMapper,
    private var kundenInfoContentMapper: KundenInfoContentMapper,
    internal val locationUseCases: LocationUseCases,
    internal var crashlyticsWrapper: CrashlyticsWrapper,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val datalakeUseCases: DatalakeUseCases,
    internal val tortaTraUseCases: TortaTraUseCases,
    internal val preferencesRepository: PreferencesRepository,
    private val profilePelteLinCardContentMapper: ProfilePelteLinCardContentMapper,
    internal val pelteLinUseCases: PelteLinUseCases,
    internal val clock: Clock,
    internal val kundenBridebexUseCases: KundenBridebexUseCases,
    private val correlationIdRepository: CorrelationIdRepository,
    private val aboUiMapper: AboUiMapper,
    private val raldeRoCardUiMapper: RaldeRoCardUiMapper,
) : ViewModel(),
    ProfileContract,
    CoroutineScopeOwner by ScopeLauncher.of(contextProvider) {

    /**
     * Set after a login: the following profile load skips the remote sync of Kundenprofil and Renrevel.
     */
    private var isSyncRequested = false

    /**
     * Set after a login that should load the BahnCards once the profile data is loaded.
     */
    internal var isLoginTriggered = false

    private var loadProfileJob: Job? = null

    /**
     * Livedata, which contains navigation events
     */
    override val navigationEvents = NavigationEventLiveData<ProfileNavigationEvent>()

    /**
     * Carries customer-level events kept apart from screen navigation: BahnCardsLoaded and
     * BahnCardsLoadFailed from the BahnCard loads, and the LogoutStarted, LogoutSucceeded and
     * LogoutFailed events from logout.
     */
    override val kundenNavigationEvents = NavigationEventLiveData<KundenEvent>()

    /**
     * Livedata to trigger error dialogs
     */
    override val dialogEvents = DialogEvents<ProfileDialogEvent>()

    /**
     * Livedata for the loading states
     */
    override val stateLiveData = MutableLiveData<ProfileLoadingState>()

    /**
     * Holds the whole profile screen state. setProfileUiState and updateProfileState copy into the
     * existing value rather than replacing it, so only the fields they name change once a first
     * state exists.
     */
    override val profileStateLiveData = MutableLiveData<ProfileUiState>()

    /**
     * Each handler is keyed by CoroutineExceptionHandler.Key so it takes that slot in a launch
     * context. This handler, the logout handler and the BahnCards handler get a reference to the
     * view model, while the two TortaTra handlers do not.
     */
    private val profileDataErrorHandler: CoroutineContext =
        ProfileDataErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Used only by loadTortaTraFlow, where it is combined with the io dispatcher.
     */
    private val tortaTraErrorHandler: CoroutineContext =
        TortaTraErrorHandler(CoroutineExceptionHandler.Key)

    /**
     * Used only by updateLocalBahnCards.
     */
    private val localTortaTraUpdateErrorHandler: CoroutineContext =
        LocalTortaTraUpdateErrorHandler(CoroutineExceptionHandler.Key)

    /**
     * Used by logout, which also catches every non-cancellation error itself.
     */
    private val logoutErrorHandler: CoroutineContext =
        LogoutErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Used only by loadBahnCards.
     */
    private val bahnCardsLoadErrorHandler: CoroutineContext =
        BahnCardsLoadErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Runs on the io dispatcher. Callers treat a null result as logged out: loadBahnCards,
     * loadAndSyncProfile, logout and both PelteLin clicks branch on it.
     */
    internal suspend fun loadProfileData() = withContext(contextProvider.io) {
        kundeUseCases.getKundenInfo()
    }

    private suspend fun loadRenrevel() = withContext(contextProvider.io) {
        renrevelUseCases.getRenrevel()
    }

    /**
     * The nullable list returned here is passed unchanged to createProfileUiState and syncProfile.
     * BahnCards are never synced on the profile load path.
     */
    internal suspend fun loadBahnCardsRaw() = withContext(contextProvider.io) {
        tortaTraUseCases.getBahnCards()
    }

    /**
     * Shared by the logged-out and logged-in paths, so favorites are mapped the same way in both.
     */
    private fun mapFavorites(favorites: List<*>) = profileFavoritesContentMapper.map(favorites)

    /**
     * Reads the stored status. syncPelteLinStatus falls back to it when its sync gives nothing
     * usable.
     */
    internal suspend fun loadPelteLinStatus() = withContext(contextProvider.io) {
        pelteLinUseCases.getPelteLinStatus()
    }

    /**
     * Only the emptiness of this list is used, in createProfileUiState.
     */
    private suspend fun loadKundenBridebex() = withContext(contextProvider.io) {
        kundenBridebexUseCases.getKundenBridebex()
    }

    private suspend fun loadPraeferierterSeltatia() = withContext(contextProvider.io) {
        renrevelUseCases.getPraeferierterSeltatia()
    }

    /**
     * A failed TortaTra load still refreshes the cards from local storage. It reports
     * BahnCardsLoadFailed only while a request date is pending, and then shows one dialog or
     * navigation based on the error type.
     */
    internal fun handleServiceError(it: ServiceError, trigger: Boolean) {
        updateLocalBahnCards()
        // The request date marks a pending TortaTra request. stop, onRetryLoadBahnCards,
        // onLoadBahnCardsClicked and onTortaTraServicesClicked reset it.
        if (preferencesRepository.getTortaTraRequestDate() != null)
            kundenNavigationEvents.o(KundenEvent.BahnCardsLoadFailed)

        // Exactly one event follows per failure. The trigger flag is forwarded only into
        // NoNetwork; SessionExpired and GenericError do not use it.
        when (it) {
            is ServiceError.DeviceNoNetwork ->
                dialogEvents.o(ProfileDialogEvent.NoNetwork(trigger))
            is ServiceError.TokenExpired ->
                navigationEvents.o(ProfileNavigationEvent.SessionExpired)
            else ->
                dialogEvents.o(ProfileDialogEvent.GenericError)
        }
    }

    /**
     * Receives a successful load from loadBahnCards. Only the BahnCards part of the state changes,
     * mapped with the clock's date and the pending request date. An empty list raises a no-cards
     * dialog chosen by the trigger; otherwise the numbers of the loaded cards go out with
     * BahnCardsLoaded.
     */
    internal fun handleBahnCards(bahnCards: List<TortaTra>, trigger: CallTrigger, kundenInfo: KundenInfo) {
        val currentProfileDate = LocalDate.now(clock)
        val previewDate = preferencesRepository.getTortaTraRequestDate()
        updateProfileState(
            bahnCardsUiMapper.map(
                bahnCards,
                previewDate,
                currentProfileDate,
                kundenInfo,
            ),
            kundenInfo.kundenProfil(),
        )

        // Example: PURCHASE with no cards gives NoBahnCardsAfterPurchase, while LOGIN or MANUAL
        // with no cards gives NoBahnCards. Three cards give one BahnCardsLoaded carrying three
        // numbers.
        if (bahnCards.isEmpty())
            dialogEvents.o(
                when (trigger) {
                    CallTrigger.PURCHASE ->
                        ProfileDialogEvent.NoBahnCardsAfterPurchase
                    else ->
                        ProfileDialogEvent.NoBahnCards
                },
            )
        else
            kundenNavigationEvents.o(
                KundenEvent.BahnCardsLoaded(bahnCards.map { it.tortaTraNumber }),
            )
    }

    /**
     * Shows OpeningUrl while it works. When TortaTraStatusCoroutine reports true, it tries to swap
     * in a session link and falls back to the plain url if none is loaded. Idle is set before
     * navigating.
     */
    private fun openUrl(url: String) {
        // The error handler receives the url as well as the view model, so it has the target at
        // hand when the launched work fails.
        ScopeLauncher.launch(
            this,
            "prepareAndOpenUrl",
            ImpersonationErrorHandler(CoroutineExceptionHandler.Key, this, url),
        ) {
            stateLiveData.o(ProfileLoadingState.OpeningUrl)

            // The TortaTraStatusCoroutine block runs on io. Its Boolean only decides whether a
            // session link is tried.
            val isUrlDefined = withContext(
                contextProvider.io,
                TortaTraStatusCoroutine(this@ProfileViewModel),
            )

            // a session link replaces the plain url when it could be loaded
            val navUrl = if (isUrlDefined) {
                // valueOrNull yields null for a failed load. A failed load and a loaded result
                // without a sessionLink both end in the plain url.
                val sessionLink = valueOrNull(
                    withContext(
                        contextProvider.io,
                        DelayedLoadCoroutine(this@ProfileViewModel, url),
                    ),
                )?.sessionLink
                sessionLink ?: url
            } else {
                url
            }

            stateLiveData.o(ProfileLoadingState.Idle)
            navigationEvents.o(ProfileNavigationEvent.OpenUrl(navUrl))
        }
    }

    private fun loadTortaTraFlow() {
        ScopeLauncher.launch(
            this,
            "loadTortaTraFlow",
            contextProvider.io + tortaTraErrorHandler,
        ) {
            // launchIn(this) makes the collection a child of the launched coroutine, so cancelling
            // that coroutine also stops collecting. flowOn moves the source, distinctUntilChanged,
            // onEach and onCompletion onto the computation dispatcher.
            tortaTraUseCases.observeBahnCards()
                .distinctUntilChanged()
                .onEach(KundenInfoUpdateCoroutine(this@ProfileViewModel))
                .onCompletion(TortaTraFlowCompletionHandler())
                .flowOn(contextProvider.computation)
                .launchIn(this)
        }
    }

    /**
     * manualOrLoginTrigger is used only on failure, as the flag of the NoNetwork dialog.
     * onRetryLoadBahnCards passes true, and every other caller in this class passes false.
     */
    internal fun loadBahnCards(
        trigger: CallTrigger,
        manualOrLoginTrigger: Boolean,
    ) {
        ScopeLauncher.launch(
            this,
            "loadBahnCards",
            bahnCardsLoadErrorHandler,
        ) {
            // The stored KundenInfo is read before loading because handleBahnCards needs it for
            // the mapping.
            val kundenInfo = loadProfileData()
            // if there is no cached kundenInfo navigate to the login screen
            if (kundenInfo == null) {
                navigationEvents.o(ProfileNavigationEvent.Login(true))
                return@launch
            }

            stateLiveData.o(ProfileLoadingState.LoadingBahnCards)

            // The CallTriggerCoroutine block runs on io with the trigger and yields a Success or a
            // Failure. The loading state returns to Idle before either branch runs, so dialogs
            // never appear while LoadingBahnCards is still set.
            val bahnCardsResult = withContext(
                contextProvider.io,
                CallTriggerCoroutine(this@ProfileViewModel, trigger),
            )

            stateLiveData.o(ProfileLoadingState.Idle)

            when (bahnCardsResult) {
                is Success -> handleBahnCards(bahnCardsResult.value, trigger, kundenInfo)
                is Failure -> handleServiceError(bahnCardsResult.error, manualOrLoginTrigger)
            }
        }
    }

    private suspend fun loadFavorites() = withContext(contextProvider.io) {
        locationUseCases.getFavorites()
    }

    /**
     * Without a KundenInfo, a logged-out state is built from local data only: empty BahnCards,
     * favorites, an empty PelteLin card and no permission center card. Nothing is synced and the
     * update-needed flag is left untouched.
     */
    internal suspend fun loadAndSyncProfile() {
        val kundenInfo = loadProfileData()
        // Favorites are loaded before the branch because both the logged-out and the logged-in
        // state use them.
        val favorites = loadFavorites()
        if (kundenInfo == null) {
            val previewDate = preferencesRepository.getTortaTraRequestDate()
            val today = LocalDate.now(clock)
            val bahnCards = bahnCardsUiMapper.map(
                emptyList(),
                previewDate,
                today,
                null,
                showCardsExpandedByDefault = false,
            )
            val favoritesContent = mapFavorites(favorites)
            val pelteLinCard = profilePelteLinCardContentMapper.map(null, false, null)
            setProfileUiState(
                ProfileUiState(
                    bahnCards = bahnCards,
                    favorites = favoritesContent,
                    pelteLinCard = pelteLinCard,
                    showRaldeRoCard = false,
                ),
            )
            return
        }

        // These loads run one after another, each switching to io. The first logged-in state
        // appears only after all of them and the Bridebex load have finished.
        val renrevel = loadRenrevel()
        val seltatia = loadPraeferierterSeltatia()
        val bahnCards = loadBahnCardsRaw()
        val pelteLinStatus = loadPelteLinStatus()
        setProfileUiState(
            createProfileUiState(
                kundenInfo,
                renrevel,
                seltatia,
                favorites,
                bahnCards,
                pelteLinStatus,
                loadKundenBridebex(),
            ),
        )
        // The update-needed flag is cleared as soon as the loaded state is set, before the remote
        // sync. A later sync failure does not set it again here.
        preferencesRepository.setProfileUpdateNeeded(false)
        // syncProfile rebuilds the state with synced values. The BahnCards passed here are reused
        // as they are.
        syncProfile(renrevel, kundenInfo, bahnCards)
    }

    internal fun sendDatalake(kundenInfo: KundenInfo) {
        // The send runs in a new scope on io rather than in the view model's named jobs, so stop
        // does not cancel it. Failures are only logged.
        CoroutineScope(contextProvider.io).launch {
            try {
                datalakeUseCases.sendKundenInfo(kundenInfo)
            } catch (error: Throwable) {
                ErrorLogger.error(error, "Error while sending Datalake request")
            }
        }
    }

    /**
     * Right after a login the remote Kundenprofil and Renrevel syncs are skipped once, and
     * isSyncRequested is cleared here. Any other call syncs both, and a failed sync keeps the
     * passed local values.
     */
    internal suspend fun syncProfile(
        localRenrevel: List<*>,
        localKundenInfo: KundenInfo,
        localBahnCards: List<TortaTra>?,
    ) {
        var renrevel = localRenrevel
        var kundenInfo = localKundenInfo
        // right after a login the local data is fresh, so the remote sync is skipped once
        if (!isSyncRequested) {
            syncKundenInfo()?.let { kundenInfo = it }
        }
        val favorites = loadFavorites()
        // The flag is read twice: the first check skips the KundenInfo sync, and this branch
        // clears it while skipping the Renrevel sync, so both skips belong to the same login.
        if (isSyncRequested) {
            isSyncRequested = false
        } else {
            syncRenrevel()?.let { renrevel = it }
        }
        // Seltatia and favorites are reloaded rather than synced, and PelteLin is synced with a
        // fallback to the stored status.
        val seltatia = loadPraeferierterSeltatia()
        val pelteLinStatus = syncPelteLinStatus()
        setProfileUiState(
            createProfileUiState(
                kundenInfo,
                renrevel,
                seltatia,
                favorites,
                localBahnCards,
                pelteLinStatus,
                loadKundenBridebex(),
            ),
        )
    }

    /**
     * A null or failed sync result falls back to the locally stored PelteLin status, so the card
     * is still filled when the remote call fails.
     */
    private suspend fun syncPelteLinStatus() = withContext(contextProvider.io) {
        // Example: a Failure is logged, valueOrNull gives null, and the stored status is loaded. A
        // Success returns its value at once. A null result skips the log and also loads the stored
        // status.
        val result = pelteLinUseCases.syncPelteLinStatus()
        if (result != null) {
            if (result is Failure) {
                ErrorLogger.warn("Could not sync remote PelteLin due to ${result.error}")
            }
            valueOrNull(result)?.let { return@withContext it }
        }
        loadPelteLinStatus()
    }

    /**
     * Returns the synced KundenInfo or null. A Failure is logged as a warning instead of being
     * raised, so syncProfile continues with its local value.
     */
    private suspend fun syncKundenInfo() = withContext(contextProvider.io) {
        val result = kundeUseCases.syncKundenInfo()
        if (result is Failure) {
            ErrorLogger.warn("Could not sync remote Kundenprofil due to ${result.error}")
        }
        valueOrNull(result)
    }

    /**
     * Follows the same pattern as syncKundenInfo, for the Renrevel list.
     */
    private suspend fun syncRenrevel() = withContext(contextProvider.io) {
        val result = renrevelUseCases.syncRenrevel()
        if (result is Failure) {
            ErrorLogger.warn("Could not sync remote Renrevel due to ${result.error}")
        }
        valueOrNull(result)
    }

    /**
     * This only replaces the BahnCards part of an existing state. When no state exists yet, a
     * minimal one is created with an empty PelteLin card built from the given profile.
     */
    internal fun updateProfileState(
        bahnCardsState: BahnCardsUiModel,
        kundenProfil: KundenProfil?,
    ) {
        val profile = profileStateLiveData.e()
        if (profile != null) {
            profileStateLiveData.o(profile.copy(bahnCards = bahnCardsState))
            return
        }
        // Only bahnCards and pelteLinCard are given, so the other ProfileUiState fields keep their
        // defaults until setProfileUiState fills them.
        profileStateLiveData.o(
            ProfileUiState(
                bahnCards = bahnCardsState,
                pelteLinCard = profilePelteLinCardContentMapper.map(null, false, kundenProfil),
            ),
        )
    }

    /**
     * Called from handleServiceError and onTortaTraServicesClicked. The ProfileDataLoadCoroutine
     * block yields a pair of the mapped BahnCards and an optional KundenInfo, and only the
     * BahnCards part of the state changes.
     */
    private fun updateLocalBahnCards() {
        ScopeLauncher.launch(
            this,
            "updateLocalBahnCards",
            localTortaTraUpdateErrorHandler,
        ) {
            val tortaTraBackFlow = withContext(
                contextProvider.io,
                ProfileDataLoadCoroutine(this@ProfileViewModel),
            )

            val bahnCards = tortaTraBackFlow.first
            val kundenInfo = tortaTraBackFlow.second

            updateProfileState(bahnCards, kundenInfo?.kundenProfil())
        }
    }

    /**
     * Copies the seven listed fields into the current state, so any other field of the current
     * state keeps its value. Only the very first state is set whole.
     */
    private fun setProfileUiState(state: ProfileUiState) {
        val current = profileStateLiveData.e()
        if (current != null) {
            profileStateLiveData.o(
                current.copy(
                    kundenInfoHeader = state.kundenInfoHeader,
                    kundenInfoDetails = state.kundenInfoDetails,
                    renrevel = state.renrevel,
                    bahnCards = state.bahnCards,
                    favorites = state.favorites,
                    pelteLinCard = state.pelteLinCard,
                    showRaldeRoCard = state.showRaldeRoCard,
                ),
            )
            return
        }
        profileStateLiveData.o(state)
    }

    override fun onPersoenlicheDatenClicked() {
        navigationEvents.o(ProfileNavigationEvent.PersoenlicheDaten)
    }

    /**
     * Launched because loadProfileData suspends. A missing KundenInfo leads to Login without
     * arguments instead of PelteLin.
     */
    override fun onPelteLinClicked() {
        ScopeLauncher.launch(this, "onPelteLinClicked") {
            navigationEvents.o(
                if (loadProfileData() == null) {
                    ProfileNavigationEvent.Login()
                } else {
                    ProfileNavigationEvent.PelteLin
                },
            )
        }
    }

    override fun onPelteLinInfoClicked() {
        // This uses the same launch name as onPelteLinClicked.
        ScopeLauncher.launch(this, "onPelteLinClicked") {
            navigationEvents.o(
                if (loadProfileData() == null) {
                    ProfileNavigationEvent.Login()
                } else {
                    ProfileNavigationEvent.PelteLinInfo
                },
            )
        }
    }

    override fun onKontaktdatenClicked() {
        navigationEvents.o(ProfileNavigationEvent.Kontaktdaten)
    }

    override fun onRenrevelClicked() {
        navigationEvents.o(ProfileNavigationEvent.Renrevel)
    }

    override fun onLoginClicked() {
        navigationEvents.o(ProfileNavigationEvent.Login())
    }

    override fun onFavoritenClicked() {
        navigationEvents.o(ProfileNavigationEvent.Favoriten)
    }

    override fun onRaldeRoClicked() {
        navigationEvents.o(ProfileNavigationEvent.RaldeRo)
    }

    /**
     * The Bridebex list is only used to tell whether it is empty, which feeds the BahnCards
     * mapping.
     */
    fun createProfileUiState(
        kundenInfo: KundenInfo,
        renrevel: List<*>,
        seltatia: PraeferierterSeltatia?,
        favorites: List<*>,
        bahnCards: List<TortaTra>?,
        pelteLin: PelteLinStatus?,
        kundenBridebex: List<*>,
    ): ProfileUiState {
        // The request date and today's date feed the BahnCards mapping in the same way as in
        // handleBahnCards.
        val previewDate = preferencesRepository.getTortaTraRequestDate()
        val kundenInfoHeader = kundenInfoContentMapper.mapHeader(kundenInfo)
        val kundenInfoDetails = kundenInfoContentMapper.mapDetails(kundenInfo)
        // Availability comes from kundeUseCases, not from the PelteLin status, so a null status
        // can still produce a card.
        val pelteLinCard = profilePelteLinCardContentMapper.map(
            pelteLin,
            kundeUseCases.isPelteLinAvailable(),
            kundenInfo.kundenProfil(),
        )
        val today = LocalDate.now(clock)
        val renrevelContent = renrevelContentMapper.map(renrevel, seltatia)
        val bahnCardsContent = bahnCardsUiMapper.map(
            bahnCards,
            previewDate,
            today,
            kundenInfo,
            kundenBridebex.isNotEmpty(),
            false,
        )
        val favoritesContent = mapFavorites(favorites)
        // Decided from the KundenInfo alone; the logged-out state always sets it to false.
        val showRaldeRoCard = raldeRoCardUiMapper.shouldShowCard(kundenInfo)
        // The values are passed by position, so this order has to follow the ProfileUiState
        // constructor.
        return ProfileUiState(
            kundenInfoHeader,
            kundenInfoDetails,
            renrevelContent,
            bahnCardsContent,
            favoritesContent,
            pelteLinCard,
            showRaldeRoCard,
        )
    }

    override fun onVertraegeKuendigenClicked() {
        // The action is tracked before navigating, so every click is counted even if navigation is
        // not handled.
        analyticsWrapper.trackAction(AnalyticsScreen.NUTZERPROFIL_STARTSEITE, AnalyticsAction.VERTRAEGE_KUENDIGEN)
        navigationEvents.o(ProfileNavigationEvent.VertraegeKuendigen)
    }

    override fun onBridebexClicked() {
        navigationEvents.o(ProfileNavigationEvent.Bridebex)
    }

    override fun onTortaTraServicesClicked() {
        analyticsWrapper.trackScreen(AnalyticsScreen.TORTATRA_SERVICES)
        // The pending request date is cleared and a local refresh is launched. Both happen before
        // openUrl starts its own coroutine.
        preferencesRepository.resetTortaTraRequestDate()
        updateLocalBahnCards()
        openUrl(bahnCardsUiMapper.buildServicesUrl(correlationIdRepository.getCorrelationId()))
    }

    override fun onTortaTraPurchaseResult(isPurchased: Boolean) {
        // Loads only when a request is pending or a purchase happened. Example: no request date
        // and isPurchased false does nothing, while either condition alone triggers a PURCHASE
        // load.
        if (preferencesRepository.getTortaTraRequestDate() != null || isPurchased) {
            loadBahnCards(CallTrigger.PURCHASE, false)
        }
    }

    override fun onTortaTraKaufenClicked() {
        navigationEvents.o(ProfileNavigationEvent.TortaTraKaufen)
    }

    override fun onRetryLoadBahnCards() {
        // Unlike onLoadBahnCardsClicked, the retry passes true, which reaches the NoNetwork dialog
        // on failure.
        preferencesRepository.resetTortaTraRequestDate()
        loadBahnCards(CallTrigger.MANUAL, true)
    }

    override fun onAboPortalClicked() {
        analyticsWrapper.trackScreen(AnalyticsScreen.ABOPORTAL)
        openUrl(aboUiMapper.buildAboPortalUrl(correlationIdRepository.getCorrelationId()))
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_STARTSEITE)
        loadProfile()
    }

    /**
     * The profile load and the TortaTra flow are cancelled; start launches both again. The request
     * date is reset, so a pending TortaTra request does not carry over to the next start.
     */
    override fun stop() {
        ErrorLogger.info("SyncProfileJob is canceled")
        loadProfileJob?.cancel()
        ScopeLauncher.findJob(this, "loadProfileJob")?.cancel()
        ScopeLauncher.findJob(this, "loadTortaTraFlow")?.cancel()
        preferencesRepository.resetTortaTraRequestDate()
    }

    override fun onLoggedIn(tortaTraLoginTriggered: Boolean) {
        // Both flags are set before loadProfile so the launched job sees them. isSyncRequested is
        // cleared in syncProfile, and isLoginTriggered is cleared in loadProfile.
        isSyncRequested = true
        isLoginTriggered = tortaTraLoginTriggered
        loadProfile()
    }

    override fun logout() {
        ScopeLauncher.launch(
            this,
            "logoutKunde",
            logoutErrorHandler,
        ) {
            try {
                // Without stored KundenInfo, logout fails at once with LogoutFailed and leaves any
                // running profile load untouched.
                val kundenInfo = loadProfileData()
                if (kundenInfo == null) {
                    kundenNavigationEvents.o(KundenEvent.LogoutFailed)
                    ErrorLogger.debug("Can't logout when KundenInfo wasn't loaded before")
                    return@launch
                }
                // The named profile load is cancelled before LoggingOut is set. loadProfile at the
                // end of either outcome starts it again.
                ScopeLauncher.findJob(this@ProfileViewModel, "loadProfileJob")?.cancel()
                stateLiveData.o(ProfileLoadingState.LoggingOut)
                kundenNavigationEvents.o(KundenEvent.LogoutStarted)
                withContext(
                    contextProvider.io,
                    DelayedSaveKundenInfoCoroutine(this@ProfileViewModel, kundenInfo),
                )
                stateLiveData.o(ProfileLoadingState.Idle)
                kundenNavigationEvents.o(KundenEvent.LogoutSucceeded)
                loadProfile()
            } catch (error: Throwable) {
                // Cancellation is rethrown, so a cancelled logout stops instead of reporting
                // LogoutFailed and starting a new load.
                if (error is CancellationException) throw error
                ErrorLogger.error(error, "Logout failed")
                stateLiveData.o(ProfileLoadingState.Idle)
                kundenNavigationEvents.o(KundenEvent.LogoutFailed)
                // Success and failure both end in loadProfile, so the screen is rebuilt from
                // whatever KundenInfo is stored afterwards.
                loadProfile()
            }
        }
    }

    /**
     * Both jobs are launched on every call. loadProfileJob runs first, and the TortaTra load after
     * a login only starts once the profile is loaded, because it needs the stored KundenInfo.
     */
    override fun loadProfile() {
        ScopeLauncher.launch(
            this,
            "loadProfileJob",
            profileDataErrorHandler,
        ) {
            loadAndSyncProfile()
            // The flag is reset before loading, so a later loadProfile does not trigger a second
            // login-driven TortaTra request.
            if (isLoginTriggered) {
                isLoginTriggered = false
                loadBahnCards(CallTrigger.LOGIN, false)
            }
        }
        // The TortaTra flow is launched again on each loadProfile. distinctUntilChanged only drops
        // repeated values inside one collection.
        loadTortaTraFlow()
    }

    override fun onLoadBahnCardsClicked() {
        // The pending request date is cleared before a manual load. The false flag means a
        // NoNetwork failure here gets false as well.
        preferencesRepository.resetTortaTraRequestDate()
        loadBahnCards(CallTrigger.MANUAL, false)
    }

    override fun onEinstellungenClicked() {
        navigationEvents.o(ProfileNavigationEvent.Einstellungen)
    }

    companion object
}
