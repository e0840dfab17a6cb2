/*
 * Drives the first consent screen, where the user either accepts all cookies or only the required
 * ones. Each choice runs in a named job that saves through the base view model, posts
 * ConsentEvent.Finished on actionEvent and then reports the analytics consent. trackScreenView
 * only logs the screen and changes no state.
 */
package db.vendo.android.vendigator.presentation.consentlayer

import app.timing.ContextProvider
import fc.CoroutineScopeOwner
import fc.createScope
import fc.launchJob
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.NavigationEventLiveData
import nl.PermissionUseCases
import uv.CrashlyticsWrapper
import uv.EvtetraWrapper
import uv.QualtricsWrapper

class ConsentLevel1ViewModel(
    useCases: PermissionUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    qualtricsWrapper: QualtricsWrapper,
    crashlyticsWrapper: CrashlyticsWrapper,
    evtetraWrapper: EvtetraWrapper,
) : BaseViewModel(useCases, contextProvider, qualtricsWrapper, crashlyticsWrapper, evtetraWrapper), CoroutineScopeOwner by createScope(contextProvider) {

    val actionEvent: NavigationEventLiveData by lazy { NavigationEventLiveData() }

    fun acceptAllCookies() {
        launchJob("acceptAllCookiesJob") {
            saveAllCookies()
            // Finished is posted only after saving returns, so the screen closes once the choice
            // is stored; if saving throws, neither the event nor the analytics call runs.
            actionEvent.post(ConsentEvent.Finished)
            analyticsWrapper.setCookieConsent(analyticsAllowed = true)
        }
    }

    fun acceptRequiredCookies() {
        launchJob("acceptRequiredCookiesJob") {
            saveRequiredCookies()
            actionEvent.post(ConsentEvent.Finished)
            analyticsWrapper.setCookieConsent(analyticsAllowed = false)
        }
    }

    fun trackScreenView() {
        analyticsWrapper.trackScreen(AnalyticsScreen.CONSENT_LEVEL1)
    }
}
