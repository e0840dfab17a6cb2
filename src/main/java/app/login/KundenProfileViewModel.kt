/*
 * Loads the signed-in customer's data into a screen state and turns choices on the profile screen
 * into navigation actions. loadKunde posts the cached customer info first, then requests a refresh
 * and posts again on success, keeping the latest value in kundenInfo. onProfileChecked and
 * checkHauptadresse read that stored value, so their result depends on whether a load has already
 * run. The numbered emit methods post fixed actions regardless of state, start reports a screen
 * view and stop cancels running work.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.evvatec.KundenUseCases
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getCoroutineJob
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.AccountInfoMapper
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskundenProfil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import app.auth.SingleLiveEvent
import logging.AppLogger
import result.Failure as ServiceResultError
import result.Success as ServiceResultSuccess

class KundenProfileViewModel(
    private val viewMapper: AccountInfoMapper,
    private val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    private val uiState = MutableLiveData<app.ui.model.AccountUiModel>()

    private val actions = SingleLiveEvent<NavigationAction>()
    /**
     * Null until setKundenInfo runs, usually from loadKunde; the navigation checks below treat
     * null as "no data".
     */
    private var kundenInfo: KundenInfo? = null

    fun getActions() = actions

    fun getUiState() = uiState

    private val exceptionHandler =
        object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            // Receives failures of the load job, including the error thrown when no customer info
            // exists; the screen state keeps whatever it last held.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.logThrowable(exception, "Failed to load loggedInKunde")
            }
        }

    fun loadKunde() {
        launchUniqueJob(TAG_KUNDE_LOAD_JOB, exceptionHandler) {
            // A null result throws IllegalStateException, so nothing is posted and the refresh is
            // never attempted.
            val kundenInfo = withContext(contextProvider.coroutineContext) {
                kundeUseCases.getKundenInfo()
            } ?: run {
                error("Kunde has to be available at this point")
            }

            setKundenInfo(kundenInfo)
            // postValue delivers on the main thread; if both posts land before it runs, observers
            // see only the refreshed model.
            uiState.postValue(viewMapper.map(kundenInfo))

            // The cached profile is shown first, then replaced if the refresh succeeds; kundenInfo
            // is updated to the refreshed value as well.
            val result = withContext(contextProvider.coroutineContext) {
                kundeUseCases.refreshKundenInfo()
            }

            (result as? ServiceResultSuccess<KundenInfo>)
                ?.let { success ->
                    setKundenInfo(success.value)
                    // Only a Success updates the stored info and the screen; a Failure leaves the
                    // cached values showing and is just logged, and any other result type is
                    // ignored.
                    uiState.postValue(viewMapper.map(success.value))
                }

            (result as? ServiceResultError)
                ?.let { syncResult ->
                    AppLogger.logMessage("Syncing customer data failed due to ${syncResult.error}")
                }
        }
    }

    fun setKundenInfo(kundenInfo: KundenInfo) {
        this.kundenInfo = kundenInfo
    }

    fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_BEARBEITEN)
    }

    fun stop() {
        // Cancels the jobs under getCoroutineJob, which can stop a load that is still
        // running; the scope stays usable for the next start's load.
        getCoroutineJob()?.cancelChildren()
    }

    fun onProfileChecked() {
        // Only the first profile counts: with a business profile first the user goes to the
        // official address, while an empty list, null profiles or an unloaded customer fall
        // through to the address check.
        if (kundenInfo?.kundenProfile?.firstOrNull()?.isGeschaeftskundenProfil() == true) {
            actions.postValue(NavigationAction.NavigateToEditOfficialAddress.INSTANCE)
        } else {
            checkHauptadresse()
        }
    }

    fun checkHauptadresse() {
        // The flag is true when no main address exists, and also when kundenInfo was never loaded,
        // because the null-safe chain then yields null.
        actions.postValue(NavigationAction.NavigateToAddressSelection(kundenInfo?.cyviNor?.hauptadresse == null))
    }

    /**
     * These emitters ignore kundenInfo and always post the same action.
     */
    fun emitFirstAction() {
        actions.postValue(NavigationAction.NavigateToEditDeliveryAddress.INSTANCE)
    }

    fun emitSecondAction() {
        actions.postValue(NavigationAction.NavigateToEditOfficialAddress.INSTANCE)
    }

    fun emitThirdAction() {
        actions.postValue(NavigationAction.NavigateToChangePersonalData.INSTANCE)
    }

    fun emitFourthAction() {
        actions.postValue(NavigationAction.NavigateToEditBillingAddress.INSTANCE)
    }

    fun emitFifthAction() {
        actions.postValue(NavigationAction.NavigateToBirthday.INSTANCE)
    }

    fun emitSixthAction() {
        actions.postValue(NavigationAction.NavigateToEditContactMail.INSTANCE)
    }

    companion object {
        private const val TAG_KUNDE_LOAD_JOB = "loadKundeJob"
    }
}
