/*
 * Drives the terms-of-use screen. Each user action is tracked in analytics, customer data is saved
 * through KundeUseCases on the IO context, and outcomes go to the UI through navigationEvents,
 * errorEvents and loadingState. Both the accept path and the continue-without-login path end in
 * markTermsAccepted. That method writes the preference flags and then emits TermsAccepted. Only
 * the accept path installs TermsExceptionHandler, which handles thrown exceptions. Failures
 * returned as ErrorResult go through handleSaveError instead.
 */
package db.vendo.android.vendigator.presentation.nutzungsbedingungen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import cd.withDelay
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import fc.CoroutineScopeOwner
import fc.createScopeOwner
import fc.launch
import gl.KundeUseCases
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import lr.NutzungsbedingungenContract
import timber.log.Timber
import nh.DialogEvents
import nh.NavigationEventLiveData
import sc.RemoteConfig
import ul.PreferencesRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class NutzungsbedingungenViewModel(
    private val kundeUseCases: KundeUseCases,
    private val preferencesRepository: PreferencesRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
) : ViewModel(), NutzungsbedingungenContract, CoroutineScopeOwner by createScopeOwner(contextProvider) {

    override val errorEvents = DialogEvents()
    override val navigationEvents = NavigationEventLiveData()
    override val loadingState = MutableLiveData<Boolean>()

    /**
     * This handler is attached only to the coroutine launched in onAcceptTerms.
     */
    private val exceptionHandler = TermsExceptionHandler(this)

    private class TermsExceptionHandler(
        private val model: NutzungsbedingungenViewModel,
    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // Runs when that coroutine throws instead of returning a result. The final loadingState
        // reset in the coroutine is then skipped, so the handler clears it here and shows a
        // generic error dialog.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception, "Confirming Terms of Service failed")
            model.loadingState.setValue(false)
            model.errorEvents.setValue(DialogEvent.GenericError)
        }
    }

    override fun onTermsLinkClicked() {
        analyticsWrapper.trackAction(AnalyticsScreen.NUTZUNGSBEDINGUNGEN, AnalyticsAction.NUTZUNGSBEDINGUNGEN_LINK)
        navigationEvents.value = NavigationEvent.TermsLinkClicked
    }

    override fun onContinueWithoutLogin() {
        analyticsWrapper.trackAction(AnalyticsScreen.NUTZUNGSBEDINGUNGEN, AnalyticsAction.NUTZUNGSBEDINGUNGEN_OHNE_ANMELDUNG)
        // No exception handler is passed here, unlike the accept path.
        launch("continueWithoutLogin") {
            withContext(contextProvider.ioContext()) {
                // Continuing without login clears the stored tokens of the customer
                kundeUseCases.getKundenInfo()?.let { info ->
                    kundeUseCases.updateKundenInfo(info.copy(tokens = info.tokens.copy("", "")))
                }
            }
            // Runs after the IO block, even when getKundenInfo returned null and no tokens were
            // changed.
            markTermsAccepted()
        }
    }

    override fun onAcceptTerms() {
        analyticsWrapper.trackAction(AnalyticsScreen.NUTZUNGSBEDINGUNGEN, AnalyticsAction.NUTZUNGSBEDINGUNGEN_ZUSTIMMEN)
        launch("saveAddress", exceptionHandler) {
            // Set before the IO call, so loading stays true while the save runs.
            loadingState.value = true
            // The value of withContext is the save's result, either ResultSuccess or ErrorResult.
            val result = withContext(contextProvider.ioContext()) {
                withDelay(RemoteConfig.TERMS_ACCEPTANCE.saveDelayMillis()) {
                    kundeUseCases.saveAcceptedTerms()
                }
            }
            when (result) {
                is ResultSuccess -> markTermsAccepted()
                is ErrorResult -> handleSaveError(result.error)
            }
            // Reached after either result branch, but not when an exception is thrown.
            loadingState.value = false
        }
    }

    /**
     * Records the terms as accepted and stops showing the terms screen, on both the accept and
     * continue-without-login paths.
     */
    private fun markTermsAccepted() {
        // Both preferences are written before the navigation event is emitted.
        preferencesRepository.setTermsAccepted(true)
        preferencesRepository.setShowNutzungsbedingungen(false)
        navigationEvents.value = NavigationEvent.TermsAccepted
    }

    private fun handleSaveError(error: ServiceError) {
        // TokenExpired leads to the login screen rather than a dialog. DeviceNoNetwork shows the
        // no-network dialog, and every other error shows the generic one.
        when (error) {
            is ServiceError.TokenExpired -> {
                navigationEvents.setValue(NavigationEvent.LoginRequired)
            }
            is ServiceError.DeviceNoNetwork -> {
                errorEvents.setValue(DialogEvent.NoNetwork)
            }
            else -> {
                errorEvents.setValue(DialogEvent.GenericError)
            }
        }
    }

    /**
     * Only records the screen view. Nothing is loaded here.
     */
    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZUNGSBEDINGUNGEN)
    }

}
