/*
 * Drives the terms-of-use screen: it tracks analytics, stores acceptance settings and reports
 * outcomes through three streams. saveAddress loads the customer profile on the IO context while
 * loadingState is true. On success, acceptTerms stores two settings and posts ResumeApp; failures
 * go to handleServiceError, and thrown exceptions go to exceptionHandler. continueWithoutLogin
 * clears the stored token values, stores the same two settings and posts ResumeApp without
 * touching loadingState.
 */
package app.status

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import logging.AppLogger
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

internal class TermsViewModel(
    private val kundeUseCases: KundenUseCases,
    private val preferencesRepository: SettingsStore,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * navigationEvent carries LoadError states and screenEvent carries UiEvent navigation;
     * loadingState is set to true only by saveAddress.
     */
    val navigationEvent = SingleEventLiveData<LoadError>()
    val screenEvent = SingleEventLiveData2<UiEvent>()
    val loadingState = MutableLiveData<Boolean>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Resets loadingState itself, because a thrown exception skips the final postValue(false)
        // in saveAddress.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "Confirming Terms of Service failed")
            loadingState.postValue(false)
            navigationEvent.postValue(LoadError.GenericError.INSTANCE)
        }
    }

    private fun acceptTerms() {
        // Uses the same two settings as continueWithoutLogin, and both paths end with ResumeApp.
        preferencesRepository.setPromoEnabled(true)
        preferencesRepository.setShowNutzungsbedingungen(false)
        screenEvent.postValue(UiEvent.ResumeApp.INSTANCE)
    }

    private fun handleServiceError(serviceError: ServiceError<*>) {
        // An expired token sends the user to password confirmation rather than to an error
        // message; timeouts and every other unmatched error fall to GenericError.
        when (serviceError) {
            is ServiceError.TokenExpired -> {
                screenEvent.postValue(UiEvent.ConfirmPassword.INSTANCE)
            }

            is ServiceError.DeviceNoNetwork -> {
                navigationEvent.postValue(LoadError.NoInternetError.INSTANCE)
            }

            else -> {
                navigationEvent.postValue(LoadError.GenericError.INSTANCE)
            }
        }
    }

    fun openTermsOfUseInfo() {
        analyticsWrapper.trackEvent(
            Screen.NUTZUNGSBEDINGUNGEN,
            AnalyticsEvent.NUTZUNGSBEDINGUNGEN_LINK
        )

        screenEvent.postValue(UiEvent.OpenTermsOfUseInfo.INSTANCE)
    }

    fun continueWithoutLogin() {
        analyticsWrapper.trackEvent(
            Screen.NUTZUNGSBEDINGUNGEN,
            AnalyticsEvent.NUTZUNGSBEDINGUNGEN_OHNE_ANMELDUNG
        )

        // No exception handler is passed here, unlike in saveAddress. The settings and ResumeApp
        // follow only after the IO block completes.
        launchJob("continueWithoutLogin") {
            withContext(contextProvider.ioContext()) {
                // When no customer info is stored, the copy is skipped and the flow still goes on
                // to the settings.
                kundeUseCases.getKundenInfo()?.let {
                    // clear the first two token values, keep the rest
                    kundeUseCases.setKundenInfo(
                        it.copy(tokens = it.tokens.copy("", ""))
                    )
                }
            }

            preferencesRepository.setPromoEnabled(true)
            preferencesRepository.setShowNutzungsbedingungen(false)

            screenEvent.postValue(UiEvent.ResumeApp.INSTANCE)
        }
    }

    fun saveAddress() {
        analyticsWrapper.trackEvent(
            Screen.NUTZUNGSBEDINGUNGEN,
            AnalyticsEvent.NUTZUNGSBEDINGUNGEN_ZUSTIMMEN
        )

        launchJob("saveAddress", exceptionHandler) {
            loadingState.postValue(true)

            val result = withContext(contextProvider.ioContext()) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    kundeUseCases.loadKundenProfile()
                }
            }

            when (result) {
                is Success -> {
                    acceptTerms()
                }

                is Failure -> {
                    handleServiceError(result.error as ServiceError<*>)
                }
            }

            // This line is reached after both Success and Failure, so loadingState is cleared
            // either way; after a thrown exception, exceptionHandler clears it instead.
            loadingState.postValue(false)
        }
    }

    /**
     * Only tracks the screen view; no loading starts here.
     */
    fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZUNGSBEDINGUNGEN)
    }
}
