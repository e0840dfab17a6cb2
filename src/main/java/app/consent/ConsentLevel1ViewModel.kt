/*
 * Handles the two choices on the first consent screen. Each choice starts a named job that saves
 * consent through ConsentUpdaterBase and posts Finish once. It then tells analytics whether
 * tracking is allowed.
 */
package app.consent

import app.auth.SingleEventLiveData
import app.consent2.ConsentManager
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import tracking2.CrashlyticsWrapper
import tracking2.EvtetraInitializer
import tracking2.QualtricsTracker

class ConsentLevel1ViewModel(
  useCases: ConsentManager,
  private val analyticsWrapper: AnalyticsWrapper,
  private val contextProvider: ContextProvider,
  qualtricsWrapper: QualtricsTracker,
  crashlyticsWrapper: CrashlyticsWrapper,
  evtetraWrapper: EvtetraInitializer
) : ConsentUpdaterBase(useCases, contextProvider, qualtricsWrapper, crashlyticsWrapper, evtetraWrapper),
  PresenterScope by createPresenterScope(contextProvider) {

  /**
   * It is created lazily on first access, and observers receive one Finish per accepted choice.
   */
  val consentLiveData: SingleEventLiveData<Outcome> by lazy { SingleEventLiveData() }

  fun trackConsentLevel1() = analyticsWrapper.trackScreen(Screen.CONSENT_LEVEL1)

  fun onAcceptAllCookies() {
    launchUniqueJob("acceptAllCookiesJob") {
      acceptAllConsents()
      // Finish is posted only after acceptAllConsents has returned, that is, after consent is
      // saved and the tracking tools are initialized.
      consentLiveData.postValue(Outcome.Finish.INSTANCE)
      analyticsWrapper.applyTrackingConsent(true)
    }
  }

  fun onAcceptRequiredCookies() {
    launchUniqueJob("acceptRequiredCookiesJob") {
      acceptRequiredCookies()
      consentLiveData.postValue(Outcome.Finish.INSTANCE)
      // Only required cookies were accepted, so analytics is told tracking is not allowed.
      analyticsWrapper.applyTrackingConsent(false)
    }
  }
}
