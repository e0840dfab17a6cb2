/*
 * Saves the user's consent choice on the io context and then initializes the tracking tools. The
 * two accept methods differ only in the analytics flag passed to updateConsent.
 */
package app.consent

import androidx.lifecycle.ViewModel
import app.consent2.ConsentManager
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.permission.ConsentOptions
import kotlinx.coroutines.withContext
import tracking2.CrashlyticsWrapper
import tracking2.EvtetraInitializer
import tracking2.QualtricsTracker

abstract class ConsentUpdaterBase(
  private val useCases: ConsentManager,
  private val contextProvider: ContextProvider,
  private val qualtricsWrapper: QualtricsTracker,
  private val crashlyticsWrapper: CrashlyticsWrapper,
  private val evtetraWrapper: EvtetraInitializer
) : ViewModel() {

  suspend fun updateConsent(analyticsConsentEnabled: Boolean) {
    withContext(contextProvider.io()) {
      // The second option is always true, and only the analytics flag varies between the two
      // paths.
      useCases.saveConsentOptions(ConsentOptions.create(analyticsConsentEnabled, true))
    }
    // The three tools are initialized after the save on the caller's context, whatever the
    // analytics flag is.
    qualtricsWrapper.initializeProject()
    crashlyticsWrapper.initialize()
    evtetraWrapper.initialize()
  }

  suspend fun acceptAllConsents() {
    updateConsent(true)
  }

  suspend fun acceptRequiredCookies() {
    updateConsent(false)
  }
}
