/*
 * Drives a screen that shows a loyalty-program status and a customer preference toggle, exposing
 * content, navigation, dialog messages and a loading flag as LiveData. initContent shows a loading
 * marker, then loads the status through runDelayedIn on the IO dispatcher with the configured
 * loading delay. The status is mapped with the first customer profile into content, or errors
 * become navigation or error content. togglePraeferenzPelteLin flips the stored preference, tracks
 * it, sends it and patches the current content, so it expects initContent to have produced
 * PelteLinInfoContent. start tracks the screen and fires a profile sync.
 */
package db.vendo.android.vendigator.presentation.profile.peltelin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.PelteLinInfoContentMapper
import app.timing.ContextProvider
import cd.runDelayedIn
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.launch
import gl.KundeUseCases
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import sc.RemoteConfig
import ul.PreferencesRepository
import up.PelteLinInfoContent
import up.PelteLinInfoLoading
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import wr.DialogMessage
import wr.ScreenStateProvider
import zk.PelteLinUseCases

/**
 * Coroutines started with launch run in the scope delegated from
 * ScopeLauncher.create(contextProvider).
 */
class PelteLinInfoViewModel(
    private val pelteLinUseCases: PelteLinUseCases,
    private val kundeUseCases: KundeUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val preferencesRepository: PreferencesRepository,
    private val pelteLinInfoContentMapper: PelteLinInfoContentMapper
) : ViewModel(), ScreenStateProvider, CoroutineScopeOwner by ScopeLauncher.create(contextProvider) {
    /**
     * Holds PelteLinInfoLoading, mapped content or error content, which is why its type is Any.
     */
    private val contentState = MutableLiveData<Any>()
    override val content = contentState
    private val navigationEvent = NavigationEventLiveData()
    override val navigation = navigationEvent
    private val messageEvent = DialogEvents()
    override val messages = messageEvent
    /**
     * Only the toggle path sets this; initContent signals loading through contentState instead.
     */
    private val loading = MutableLiveData(false)
    override val isLoading = loading

    override fun onBackClick() {
        navigationEvent.value = NavigationDestination.Back
    }

    /**
     * An expired token leads to login instead of content, a missing network gets its own content,
     * and every other error gets generic content.
     */
    private fun showError(error: ServiceError) {
        if (error == ServiceError.TokenExpired) {
            navigationEvent.value = NavigationDestination.Login
        } else if (error == ServiceError.DeviceNoNetwork) {
            contentState.value = PelteLinInfoContentMapper.noNetwork()
        } else {
            contentState.value = PelteLinInfoContentMapper.generic()
        }
    }

    /**
     * checkNotNull throws when there is no customer info or the profile list is empty; from
     * initContent that reaches its exception handler, which shows generic content.
     */
    private suspend fun buildContent(pelteLinStatus: PelteLinStatus) {
        val profil = withContext(contextProvider.ioDispatcher()) {
            val kundenProfil = kundeUseCases.currentKundenInfo()?.kundenProfile?.firstOrNull()
            checkNotNull(kundenProfil) { "user should be logged in at this point" }
        }
        val content = pelteLinInfoContentMapper.map(pelteLinStatus, profil)
        contentState.value = content
        // Runs only after the content is set, so a failed mapping leaves the synchronization flag
        // untouched.
        preferencesRepository.setSynchronizationNeeded(false)
    }

    override fun togglePraeferenzPelteLin() {
        // Cleared at the end of either fold branch, or by the handler when an exception is thrown.
        loading.value = true
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Could not set preference")
            messageEvent.value = DialogMessage(R.string.praeferenz_error)
            loading.value = false
        }
        launch("setPraeferenzPelteLin", exceptionHandler) {
            val currentPreference = withContext(contextProvider.ioDispatcher()) {
                val currentPraeferenz = kundeUseCases.currentKundenInfo()?.kundenProfile?.firstOrNull()?.praeferenzPelteLin
                checkNotNull(currentPraeferenz) { "should not be null at this point" }
                // Inverting makes currentPreference the target state: a stored true yields false,
                // which is tracked as PELTELIN_PRAEFERENZ_AUS and sent.
                !currentPraeferenz
            }
            analyticsWrapper.trackAction(
                AnalyticsScreen.BAHNBONUSINFO,
                if (currentPreference) AnalyticsAction.PELTELIN_PRAEFERENZ_AN else AnalyticsAction.PELTELIN_PRAEFERENZ_AUS
            )
            val result = runDelayedIn(contextProvider.ioDispatcher(), RemoteConfig.LOADING_DELAY.millis()) {
                kundeUseCases.setPraeferenzPelteLin(currentPreference)
            }
            // The safe cast copies only the new preference onto existing PelteLinInfoContent; if
            // the content is the loading marker or error content, the new value is null.
            result.fold(
                success = { kundenInfo ->
                    contentState.value = (contentState.value as? PelteLinInfoContent)?.copy(
                        praeferenzPelteLin = kundenInfo.kundenProfile!!.firstOrNull()!!.praeferenzPelteLin
                    )
                },
                failure = { error ->
                    when (error) {
                        // Uses LoginRequired, unlike showError, which sends expired tokens to
                        // Login.
                        KundeUseCases.PraeferenzError.NotLoggedIn -> navigationEvent.value = NavigationDestination.LoginRequired
                        KundeUseCases.PraeferenzError.NoNetwork -> messageEvent.value = DialogMessage(R.string.no_network)
                        else -> messageEvent.value = DialogMessage(R.string.praeferenz_error)
                    }
                }
            )
            // Reached after both fold branches; thrown exceptions skip it and the handler clears
            // the flag.
            loading.value = false
        }
    }

    override fun initContent() {
        contentState.value = PelteLinInfoLoading
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Could not initialize content")
            contentState.value = PelteLinInfoContentMapper.generic()
        }
        launch("initContent", exceptionHandler) {
            val result = runDelayedIn(contextProvider.ioDispatcher(), RemoteConfig.LOADING_DELAY.millis()) {
                pelteLinUseCases.loadPelteLinStatus()
            }
            when (result) {
                is ResultSuccess -> {
                    buildContent(result.value)
                }
                is ErrorResult -> {
                    // The cast assumes a ServiceError; any other error type throws and the handler
                    // shows generic content.
                    showError(result.error as ServiceError)
                }
            }
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.BAHNBONUSINFO)
        // The empty handler discards any sync failure, so it never affects the screen state.
        launch("synchronizeKundenprofil", CoroutineExceptionHandler { _, _ -> }) {
            withContext(contextProvider.ioDispatcher()) {
                kundeUseCases.synchronizeKundenprofil()
            }
        }
    }
}
