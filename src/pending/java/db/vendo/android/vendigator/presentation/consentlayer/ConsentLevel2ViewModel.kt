/*
 * Drives the second consent screen, where the user may accept all cookies or only a chosen
 * marketing setting. loadOptions reads the stored consent options off the main context, logs the
 * screen view and posts the marketing state to optionsLiveData, which the view shows. Both accept
 * methods save in a named job, then post ConsentLevel2Event.Finished on actionEvent and finally
 * report the analytics consent. savedState can hold a "marketing" value that overrides the stored
 * option when the options are shown.
 */
package db.vendo.android.vendigator.presentation.consentlayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import bp.ConsentMarketing
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.permission.ConsentOptions
import fc.CoroutineScopeOwner
import fc.createScope
import fc.launchJob
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.NavigationEventLiveData
import nl.PermissionUseCases
import uv.CrashlyticsWrapper
import uv.EvtetraWrapper
import uv.QualtricsWrapper

class ConsentLevel2ViewModel(
    val savedState: SavedStateHandle,
    private val useCases: PermissionUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    qualtricsWrapper: QualtricsWrapper,
    crashlyticsWrapper: CrashlyticsWrapper,
    evtetraWrapper: EvtetraWrapper,
) : BaseViewModel(useCases, contextProvider, qualtricsWrapper, crashlyticsWrapper, evtetraWrapper), CoroutineScopeOwner by createScope(contextProvider) {

    val optionsLiveData: MutableLiveData<ConsentMarketing> by lazy { MutableLiveData() }

    val actionEvent: NavigationEventLiveData by lazy { NavigationEventLiveData() }

    fun acceptAllCookies() {
        launchJob("acceptAllCookiesJob") {
            saveAllCookies()
            actionEvent.post(ConsentLevel2Event.Finished)
            analyticsWrapper.setCookieConsent(analyticsAllowed = true)
        }
    }

    fun acceptSelectedCookies(marketingAllowed: Boolean) {
        launchJob("acceptSelectedCookiesJob") {
            saveSelectedCookies(marketingAllowed)
            actionEvent.post(ConsentLevel2Event.Finished)
            // The one marketing flag is also passed as the analytics consent, so turning marketing
            // off reports analytics as not allowed.
            analyticsWrapper.setCookieConsent(analyticsAllowed = marketingAllowed)
        }
    }

    fun loadOptions() {
        launchJob("loadOptionsJob") {
            val consentOptions: ConsentOptions =
                withContext(contextProvider.ioContext) { useCases.consentOptions() }
            analyticsWrapper.trackScreen(AnalyticsScreen.CONSENT_LEVEL2)
            // A choice kept in the saved state wins over the stored consent
            val marketingAllowed: Boolean? = savedState.get<Boolean>("marketing")
            optionsLiveData.postValue(
                ConsentMarketing(
                    marketingAllowed ?: consentOptions.marketing.getOrDefault(),
                )
            )
        }
    }
}
