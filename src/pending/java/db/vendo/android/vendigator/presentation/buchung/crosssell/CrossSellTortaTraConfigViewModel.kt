/*
 * Drives the screen that configures a TortaTra cross-sell offer and adds it to the Warenkorb held
 * in WeldeRenRepository. loadTortatraAngebot maps the stored offer into Compose state for display.
 * addUpsell clears the current Warenkorb, adds the offers, and then hands the result to
 * handleAddUpsellSuccess or handleAddUpsellError. Those two methods turn the result into a dialog
 * or navigation event and update the repository's Warenkorb. Loading events bracket the request,
 * and UpsellExceptionHandler ends loading and shows the error dialog when the coroutine throws.
 */
package db.vendo.android.vendigator.presentation.buchung.crosssell

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.UiMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.hasAnyVorlaeufigeElvenor
import fc.CoroutineScopeOwner
import fc.create
import fc.launch
import hp.TortatraUiModel
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import sc.RemoteConfig
import tl.WarenkorbUseCases
import ul.WeldeRenRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class CrossSellTortaTraConfigViewModel(private val contextProvider: ContextProvider,
                                       private val weldeRenRepository: WeldeRenRepository,
                                       private val warenkorbUseCases: WarenkorbUseCases,
                                       private val uiMapper: UiMapper,
                                       private val analyticsWrapper: AnalyticsWrapper) : ViewModel(), CoroutineScopeOwner by create(contextProvider) {

    val navigationEvents = NavigationEventLiveData<NavigationEvent>()
    val tortatraUiModel = mutableStateOf<TortatraUiModel?>(null)
    val loadingEvents = MutableLiveData<LoadingEvent>()
    val dialogEvents = DialogEvents<DialogState>()

    /**
     * The companion CoroutineExceptionHandler is passed as the context key, so this element sits
     * under the standard handler key when addUpsell launches with it.
     */
    private val exceptionHandler = UpsellExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Each dialog button is tied to one of these targets through DialogState's positiveTarget or
     * negativeTarget.
     */
    enum class BackTarget { BACK_TO_DALLATO, BACK_TO_GEWAEHLTES_ANGEBOT, RETRY_ADD }

    /**
     * Bundles the string resources and button targets for one dialog. Only RetryAddDialog sets a
     * negative button; every other state leaves negativeButtonRes and negativeTarget null.
     */
    sealed class DialogState(@StringRes val titleRes: Int,
                             @StringRes val messageRes: Int,
                             @StringRes val positiveButtonRes: Int,
                             @StringRes val negativeButtonRes: Int? = null,
                             val positiveTarget: BackTarget? = null,
                             val negativeTarget: BackTarget? = null) {
        object RetryAddDialog : DialogState(R.string.reise_verspaetet_titel, R.string.reise_verspaetet_beschreibung, R.string.try_again_button, R.string.back_to_dallato, BackTarget.RETRY_ADD, BackTarget.BACK_TO_DALLATO)
        /**
         * This and the following states use BACK_TO_GEWAEHLTES_ANGEBOT as their single positive
         * target. The retry dialog is the only one offering RETRY_ADD.
         */
        object ReturnSelectionDialog : DialogState(R.string.preis_hat_sich_geaendert_title, R.string.back_to_todos_and_default_angebot, R.string.back_to_dallato, positiveTarget = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT)
        object GsdSelectionDialog : DialogState(R.string.angebot_geschlossene_gesellschaft_title, R.string.back_to_dallato_and_default_angebot_gsd, R.string.back_to_dallato, positiveTarget = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT)
        object FullyBookedDialog : DialogState(R.string.keine_bribelor_mehr_buchbar_titel, R.string.keine_bribelor_mehr_buchbar_beschreibung, R.string.back_to_dallato, positiveTarget = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT)
        object TemporarilyNotBookableDialog : DialogState(R.string.keine_bribelor_mehr_buchbar_titel, R.string.temporarily_not_buchbar_beschreibung, R.string.back_to_dallato, positiveTarget = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT)
        object UpsellErrorDialog : DialogState(R.string.crosssell_error_title, R.string.crosssell_error_message, R.string.back_to_dallato, positiveTarget = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT)
    }

    sealed class NavigationEvent {
        object ShowOfferSelection : NavigationEvent()
        object ShowErrorState : NavigationEvent()
    }

    sealed class LoadingEvent {
        object LoadingStarted : LoadingEvent()
        object LoadingFinished : LoadingEvent()
    }

    /**
     * RetryableError keeps the repository Warenkorb. ReturnToSelectionError and the fallback
     * branch set it to null, so a later addUpsell fails its requireNotNull and ends in
     * UpsellErrorDialog through the exception handler.
     */
    fun handleAddUpsellError(err: WarenkorbUseCases.AddUpsellError) {
        when (err) {
            WarenkorbUseCases.AddUpsellError.RetryableError -> {
                dialogEvents.post(DialogState.RetryAddDialog)
            }
            WarenkorbUseCases.AddUpsellError.ReturnToSelectionError -> {
                dialogEvents.post(DialogState.ReturnSelectionDialog)
                weldeRenRepository.setWarenkorb(null)
            }
            WarenkorbUseCases.AddUpsellError.ErrorStateError -> {
                navigationEvents.post(NavigationEvent.ShowErrorState)
            }
            else -> {
                dialogEvents.post(DialogState.UpsellErrorDialog)
                weldeRenRepository.setWarenkorb(null)
            }
        }
    }

    /**
     * The returned Warenkorb is stored even when it carries errors. The when takes the first
     * match. For example, details holding both ResFullyBooked and ResTemporarilyNotBookable give
     * TemporarilyNotBookableDialog. A null error or null details yields an empty list, so only
     * hadGsdSelection decides between the GSD dialog and offer selection.
     */
    fun handleAddUpsellSuccess(warenkorb: Warenkorb, hadGsdSelection: Boolean) {
        weldeRenRepository.setWarenkorb(warenkorb)

        val errorTypen = warenkorb.error?.details?.map { it.typ } ?: emptyList()

        when {
            errorTypen.contains(WarenkorbError.Typ.ResTemporarilyNotBookable) -> {
                dialogEvents.post(DialogState.TemporarilyNotBookableDialog)
            }
            errorTypen.contains(WarenkorbError.Typ.ResFullyBooked) -> {
                dialogEvents.post(DialogState.FullyBookedDialog)
            }
            // ResNotBookable reuses the fully-booked dialog rather than having its own state.
            errorTypen.contains(WarenkorbError.Typ.ResNotBookable) -> {
                dialogEvents.post(DialogState.FullyBookedDialog)
            }
            hadGsdSelection -> {
                dialogEvents.post(DialogState.GsdSelectionDialog)
            }
            else -> {
                navigationEvents.post(NavigationEvent.ShowOfferSelection)
            }
        }
    }

    /**
     * The extension is called on the repository's nullable Warenkorb without a safe call, so
     * whatever it returns for a missing Warenkorb is passed straight through.
     */
    fun hasVorlaeufigeElvenor(): Boolean {
        return weldeRenRepository.warenkorb.hasAnyVorlaeufigeElvenor()
    }

    fun trackScreen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.CROSSSELL_KONFIGURATION)
    }

    fun loadTortatraAngebot() {
        // The fallback log runs when the TortaTra offer or its info is missing. If the mapper
        // returns null, the outer let also yields null, so the same message is logged then too. In
        // both cases the UI model keeps its previous value.
        weldeRenRepository.tortatraAngebot?.tortatraInfo?.let { bcInfo ->
            uiMapper.toTortatraUi(bcInfo)?.let { uiModel ->
                tortatraUiModel.value = uiModel
            }
        } ?: Timber.d("BC Angebot should not be null")
    }

    /**
     * The analytics action is tracked before the coroutine starts, so it is recorded even if the
     * request later fails.
     */
    fun addUpsell() {
        analyticsWrapper.trackAction(AnalyticsScreen.CROSSSELL_KONFIGURATION, AnalyticsAction.CROSSSELL_HINZUFUEGEN)
        launch("addUpsell", exceptionHandler) {
            loadingEvents.value = LoadingEvent.LoadingStarted
            // Read before clearing, because clearing replaces the repository's Warenkorb.
            // addUpsell passes this value as hadGsdSelection.
            val hadVorlaeufigeElvenor = hasVorlaeufigeElvenor()

            // Clear the current Warenkorb first; a failure here is only logged
            weldeRenRepository.warenkorb?.let {
                // On success the cleared Warenkorb replaces the stored one. On failure the
                // previous Warenkorb stays in the repository and is the one sent to
                // addUpsellToWarenkorb.
                when (val result = warenkorbUseCases.clearWarenkorb(it)) {
                    is ResultSuccess -> { weldeRenRepository.setWarenkorb(result.value) }
                    is ErrorResult -> { Timber.d("Clearing Warenkorb failed with error ${result.value}") }
                }
            }

            // Both requireNotNull calls throw if the Warenkorb or the TortaTra offers are null.
            // The throw goes to UpsellExceptionHandler, which ends loading and shows
            // UpsellErrorDialog, so no result handler runs.
            val result = warenkorbUseCases.addUpsellToWarenkorb(
                requireNotNull(weldeRenRepository.warenkorb),
                requireNotNull(weldeRenRepository.tortatraAngebot?.offers),
                RemoteConfig.timestampMillis()
            )

            // Only reached when nothing above threw. On a throw, UpsellExceptionHandler sets
            // LoadingFinished instead, so either way loading is closed once.
            loadingEvents.value = LoadingEvent.LoadingFinished
            when (result) {
                is ResultSuccess -> {
                    handleAddUpsellSuccess(result.value, hadVorlaeufigeElvenor)
                }
                is ErrorResult -> {
                    handleAddUpsellError(result.value)
                }
            }
        }
    }

    /**
     * Holds a reference to the ViewModel so it can post to the ViewModel's LiveData and dialog
     * events from outside the coroutine body.
     */
    private class UpsellExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: CrossSellTortaTraConfigViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Creating Warenkorb for upsell offer failed")
            // Ends loading before the dialog is posted, matching the order used on the normal path
            // in addUpsell.
            model.loadingEvents.value = LoadingEvent.LoadingFinished
            model.dialogEvents.post(DialogState.UpsellErrorDialog)
        }
    }
}
