/*
 * Drives the second-level consent screen. loadOptions reads the stored consent options on the IO
 * context, records a screen view and publishes the marketing checkbox state. The two accept
 * methods persist consent through ConsentUpdaterBase, emit a Finish event and then pass a
 * marketing flag to analytics tracking consent.
 */
package app.consent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.auth.SingleEventLiveData2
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
import consent.ConsentOptionsContentModel
import kotlinx.coroutines.withContext

class ConsentLevel2ViewModel(
    state: SavedStateHandle,
    private val useCases: ConsentManager,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    qualtricsWrapper: QualtricsTracker,
    crashlyticsWrapper: CrashlyticsWrapper,
    evtetraWrapper: EvtetraInitializer
) : ConsentUpdaterBase(useCases, contextProvider, qualtricsWrapper, crashlyticsWrapper, evtetraWrapper),
    PresenterScope by createPresenterScope(contextProvider) {

    val savedState: SavedStateHandle = state

    /**
     * Both LiveData holders are created on first access, and postValue lets the coroutines below
     * publish from any thread.
     */
    val eventLiveData by lazy { SingleEventLiveData2<Status>() }
    val optionsLiveData by lazy { MutableLiveData<ConsentOptionsContentModel>() }

    fun loadOptions() {
        launchUniqueJob("loadOptionsJob") {
            // Only the options lookup runs on the IO context; tracking and posting resume on the
            // context the job was launched in.
            val options = withContext(contextProvider.getIoContext()) {
                useCases.getConsentOptions()
            }
            analyticsWrapper.trackScreen(Screen.CONSENT_LEVEL2)
            // A Boolean stored under "marketing" in the saved state wins over the persisted
            // option. For example, saved false with stored true yields an unchecked box, and only
            // when the key is absent does the stored default apply.
            val marketingChecked = savedState.get<Boolean>("marketing") ?: options.marketing.getOrDefault()
            optionsLiveData.postValue(ConsentOptionsContentModel(marketingChecked))
        }
    }

    fun acceptAllCookies() {
        launchUniqueJob("acceptAllCookiesJob") {
            acceptAllConsents()
            eventLiveData.postValue(Status.Finish.INSTANCE)
            // Accepting all always grants tracking consent, after the Finish event has already
            // been posted.
            analyticsWrapper.applyTrackingConsent(true)
        }
    }

    fun acceptSelectedCookies(marketing: Boolean) {
        launchUniqueJob(
            "acceptSelectedCookiesJob") {
            updateConsent(marketing)
            eventLiveData.postValue(Status.Finish.INSTANCE)
            // Here tracking consent follows the marketing choice alone, so false withholds it.
            analyticsWrapper.applyTrackingConsent(marketing)
        }
    }
}
