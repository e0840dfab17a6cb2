/*
 * Shows and changes the upsell offered for the current offer position, with all shared state kept
 * in weldeRenRepository (angebotsPosition, upsellSelection, warenkorb). applyUpsellSelection
 * stores a PelteLin or Entgelt selection and then calls selectTab, which maps the stored state and
 * a fetched status into uiModel. addUpsell and remove both clear the cart first, send updateUpsell
 * with the offer contexts, and then turn the result into a dialog, a navigation event or a cart
 * reset. applyUpsellSelection must run before selectTab or addUpsell, because both require a
 * stored upsellSelection.
 */
package db.vendo.android.vendigator.presentation.buchung.upsell

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import db.vendo.android.vendigator.domain.model.beldalin.getAngebotsKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellPelteLin
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellPelteLinBasis
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellPelteLinBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellPelteLinNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellPelteLinReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgelt
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltBasis
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getUpsellEntgeltReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.hasAnyVorlaeufigeElvenor

import fc.CoroutineScopeOwner
import fc.ScopeLauncher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import timber.log.Timber

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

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

import zk.PelteLinUseCases

import app.timing.ContextProvider

import ho.UpsellDetailsUiMapper

import ap.UpsellUiModel

import qc.BbPunkteFormatter

import wo.PaymentType

import zs.Tab

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope is delegated to ScopeLauncher.create(contextProvider), so every
 * ScopeLauncher.launch(this, ...) below runs in that scope.
 */
class UpsellDetailsViewModel(
    private val weldeRenRepository: WeldeRenRepository,
    private val uiMapper: UpsellDetailsUiMapper,
    private val warenkorbUseCases: WarenkorbUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val pelteLinUseCases: PelteLinUseCases
) : ViewModel(), UpsellDetailsContract, CoroutineScopeOwner by ScopeLauncher.create(contextProvider) {

    override val dialogEvents = DialogEvents()

    override val navigationEvents: MutableLiveData<UpsellNavigation> = NavigationEventLiveData()

    override val loadingState = MutableLiveData<JalledorUiState>()

    /**
     * Stays null until the first selectTab coroutine has fetched the status and mapped the model.
     */
    override val uiModel: MutableState<UpsellUiModel?> = mutableStateOf(null)

    override fun applyUpsellSelection(usePelteLin: Boolean) {
        // error() throws IllegalStateException, so a missing position, basis offer or upsell offer
        // aborts the call before anything is stored. The Kombi-Rueck partner and both context
        // lists are passed on exactly as returned, without a null check.
        val angebotsPosition = weldeRenRepository.angebotsPosition ?: error("AngebotsPosition missing")
        if (usePelteLin) {
            val basisReiseAngebot = angebotsPosition.getUpsellPelteLinBasis() ?: error("BasisReiseAngebot missing")
            val kombiPartnerReiseAngebot = angebotsPosition.getUpsellPelteLinBasisKombiRueck()
            val upsellReiseAngebot = angebotsPosition.getUpsellPelteLin() ?: error("Upsell missing")
            val reiseAngeboteKontexte = angebotsPosition.getUpsellPelteLinReiseAngeboteKontexte()
            val reservierungsAngebotsKontexte = angebotsPosition.getUpsellPelteLinNonOptionalReservierungsAngeboteKontexte()
            weldeRenRepository.setUpsellSelection(
                WeldeRenRepository.UpsellSelection(
                    basisReiseAngebot,
                    kombiPartnerReiseAngebot,
                    upsellReiseAngebot,
                    reiseAngeboteKontexte,
                    reservierungsAngebotsKontexte
                )
            )
        } else {
            // Same structure as the PelteLin branch, but built from the Entgelt variants of the
            // offers and contexts.
            val basisReiseAngebot = angebotsPosition.getUpsellEntgeltBasis() ?: error("BasisReiseAngebot missing")
            val kombiPartnerReiseAngebot = angebotsPosition.getUpsellEntgeltBasisKombiRueck()
            val upsellReiseAngebot = angebotsPosition.getUpsellEntgelt() ?: error("Upsell missing")
            val reiseAngeboteKontexte = angebotsPosition.getUpsellEntgeltReiseAngeboteKontexte()
            val reservierungsAngebotsKontexte = angebotsPosition.getUpsellEntgeltNonOptionalReservierungsAngeboteKontexte()
            weldeRenRepository.setUpsellSelection(
                WeldeRenRepository.UpsellSelection(
                    basisReiseAngebot,
                    kombiPartnerReiseAngebot,
                    upsellReiseAngebot,
                    reiseAngeboteKontexte,
                    reservierungsAngebotsKontexte
                )
            )
        }
        // Rebuilds the UI model right away so the screen shows the variant that was just stored.
        selectTab()
    }

    override fun selectTab(preselectedTab: Tab) {
        // All repository values are read before launching, so missing state throws on the caller
        // rather than inside the coroutine. The mapping later uses these captured values even if
        // the repository changes while fetchStatus runs.
        val anb = weldeRenRepository.angebotsPosition ?: error("AngebotsPosition missing")
        val upsellSelection = weldeRenRepository.upsellSelection ?: error("Upsell selection missing")
        val warenkorb = weldeRenRepository.warenkorb ?: error("Warenkorb missing")
        val welvovel = weldeRenRepository.buchung.reisendenListe
        ScopeLauncher.launch(this, "updateUiModel") {
            val status =
                withContext(contextProvider.backgroundContext) {
                    // Only the status fetch runs on the background context; the mapping and the
                    // uiModel assignment run back in the launching context.
                    pelteLinUseCases.fetchStatus()
                }
            uiModel.value = uiMapper.map(anb, upsellSelection, warenkorb, preselectedTab, welvovel, status)
        }
    }

    override fun remove() {
        // Tracked before the launch, so the action is recorded even if the removal later fails.
        analyticsWrapper.trackAction(AnalyticsScreen.UPSELL_ANGEBOTSDETAILS, AnalyticsAction.UPSELL_ENTFERNEN)

        // The handler catches exceptions from this block, such as a failing requireNotNull, and
        // reports them as a removal server error.
        ScopeLauncher.launch(this, "removeUpsell", buildWarenkorbErrorHandler) {
            loadingState.o(JalledorUiState.Loading)
            // Must be read before refreshWarenkorb. That call stores the cleared cart, so checking
            // afterwards would inspect the cart returned by clearWarenkorb instead of the one the
            // user had.
            val gsdSelectionGoingToBeCleared = hasVorlaeufigeElvenor()
            // We create a fresh new empty warenkorb
            refreshWarenkorb()
            val angebotsPosition = requireNotNull(weldeRenRepository.angebotsPosition)
            // Sends the position's own contexts rather than the upsell selection's contexts;
            // addUpsell sends those instead.
            val kontexte = angebotsPosition.getAngebotsKontexte()
            // Throws if no cart is stored, for example after an earlier error reset it to null,
            // because refreshWarenkorb then returns early.
            val warenkorb = requireNotNull(weldeRenRepository.warenkorb)
            val updateUpsellResult =
                warenkorbUseCases.updateUpsell(warenkorb, kontexte, RemoteConfig.timeout())
            loadingState.o(JalledorUiState.GenericError)
            when (updateUpsellResult) {
                is ResultSuccess -> {
                    handleWarenkorbResult(updateUpsellResult.data, gsdSelectionGoingToBeCleared)
                }
                is ErrorResult -> {
                    handleRemoveError(updateUpsellResult.error)
                }
            }
        }
    }

    override fun addUpsell() {
        trackAddUpsell()

        // A different handler from remove(), so a thrown exception here shows the add-side server
        // error.
        ScopeLauncher.launch(this, "addUpsell", handler) {
            loadingState.o(JalledorUiState.Loading)
            val gsdSelectionGoingToBeCleared = hasVorlaeufigeElvenor()
            refreshWarenkorb()
            val warenkorb = requireNotNull(weldeRenRepository.warenkorb)
            val upsellReiseselection = requireNotNull(weldeRenRepository.upsellSelection)
            // The contexts come from the selection that applyUpsellSelection stored, not from the
            // offer position.
            val angebotsKontexte = upsellReiseselection.kontexte()
            val addUpsellResult =
                warenkorbUseCases.updateUpsell(warenkorb, angebotsKontexte, RemoteConfig.timeout())
            loadingState.o(JalledorUiState.GenericError)
            when (addUpsellResult) {
                is ResultSuccess -> {
                    handleWarenkorbResult(addUpsellResult.data, gsdSelectionGoingToBeCleared)
                }
                is ErrorResult -> {
                    handleAddError(addUpsellResult.error)
                }
            }
        }
    }

    /**
     * Does nothing when no cart is stored. On success the cleared cart replaces the stored one. On
     * failure it only logs, so the caller continues with the old cart still stored.
     */
    suspend fun refreshWarenkorb() {
        val warenkorb = weldeRenRepository.warenkorb ?: return
        val clearWarenkorbResult = warenkorbUseCases.clearWarenkorb(warenkorb)
        when (clearWarenkorbResult) {
            is ResultSuccess -> {
                weldeRenRepository.updateWarenkorb(clearWarenkorbResult.data)
            }
            is ErrorResult -> {
                Timber.d("Clearing Warenkorb failed with error ${clearWarenkorbResult.error}")
            }
            // Handles the case where the result is null; nothing is stored or logged.
            null -> Unit
        }
    }

    fun hasVorlaeufigeElvenor(): Boolean {
        return weldeRenRepository.warenkorb.hasAnyVorlaeufigeElvenor()
    }

    /**
     * The returned cart is stored first, even when it carries errors. The cases are checked in
     * order and only the first match acts. For example, details with both ResFullyBooked and
     * ResTemporarilyNotBookable show only the ResTemporarilyNotBookable dialog.
     */
    fun handleWarenkorbResult(warenkorb: Warenkorb, hadGsdSelection: Boolean) {
        weldeRenRepository.updateWarenkorb(warenkorb)
        // Becomes an empty list when the cart has no error or the error has no details, and then
        // only hadGsdSelection decides between the dialog and Back.
        val errorTypes = warenkorb.error?.details?.map { it.typ } ?: emptyList()
        when {
            errorTypes.contains(WarenkorbError.Typ.ResTemporarilyNotBookable) -> {
                dialogEvents.emit(UpsellDialogs.ResTemporarilyNotBookable)
            }
            // ResFullyBooked and ResNotBookable both lead to the same ResNotBookable dialog.
            errorTypes.contains(WarenkorbError.Typ.ResFullyBooked) -> {
                dialogEvents.emit(UpsellDialogs.ResNotBookable)
            }
            errorTypes.contains(WarenkorbError.Typ.ResNotBookable) -> {
                dialogEvents.emit(UpsellDialogs.ResNotBookable)
            }
            // Reached only when there is no reservation error but the cart held provisional items
            // before it was cleared.
            hadGsdSelection -> {
                dialogEvents.emit(UpsellDialogs.GsdSelectionLost)
            }
            else -> {
                navigationEvents.o(UpsellNavigation.Back)
            }
        }
    }

    // Helper functions

    fun handleAddError(err: WarenkorbUseCases.Error) {
        // A network error leaves the stored cart untouched. Unknown and any other non-validation
        // error reset it to null, so the next addUpsell or remove fails at requireNotNull and
        // falls into its handler. Validation errors only navigate.
        if (err == WarenkorbUseCases.Error.Network) {
            dialogEvents.emit(UpsellDialogs.AddNotAvailable)
        } else if (err == WarenkorbUseCases.Error.Unknown) {
            dialogEvents.emit(UpsellDialogs.AddUnknownError)
            weldeRenRepository.updateWarenkorb(null)
        } else if (err == WarenkorbUseCases.Error.Validation) {
            navigationEvents.o(UpsellNavigation.ValidationHandled)
        } else {
            dialogEvents.emit(UpsellDialogs.AddServerError)
            weldeRenRepository.updateWarenkorb(null)
        }
    }

    /**
     * Follows the same pattern as handleAddError, but a validation error leads to Retry instead of
     * ValidationHandled.
     */
    fun handleRemoveError(err: WarenkorbUseCases.Error) {
        if (err == WarenkorbUseCases.Error.Network) {
            dialogEvents.emit(UpsellDialogs.RemoveNotAvailable)
        } else if (err == WarenkorbUseCases.Error.Unknown) {
            dialogEvents.emit(UpsellDialogs.AddUnknownError)
            weldeRenRepository.updateWarenkorb(null)
        } else if (err == WarenkorbUseCases.Error.Validation) {
            navigationEvents.o(UpsellNavigation.Retry)
        } else {
            dialogEvents.emit(UpsellDialogs.RemoveServerError)
            weldeRenRepository.updateWarenkorb(null)
        }
    }

    fun trackAddUpsell() {
        // Evaluates to false whenever uiModel or its details are null. For example, available
        // details with BAHN_BONUS give true, and unavailable details with BAHN_BONUS give false.
        val chargeBbPunkte = uiModel.value?.details?.isAvailable == true && uiModel.value?.details?.paymentType == PaymentType.BAHN_BONUS
        val bbPunkteBenutzt = BbPunkteFormatter.format(chargeBbPunkte)
        analyticsWrapper.trackAction(
            AnalyticsScreen.UPSELL_ANGEBOTSDETAILS,
            AnalyticsAction.UPSELL_HINZUFUEGEN,
            mapOf("bbPunkteBenutzt" to bbPunkteBenutzt)
        )
    }

    override fun trackScreenExit() {
        // Only records the exit; it does not touch the repository or the coroutines.
        analyticsWrapper.trackExit(AnalyticsScreen.UPSELL_ANGEBOTSDETAILS)
    }

    /**
     * Used only by addUpsell. It sets the error state and shows the add server error for any
     * exception thrown in that coroutine.
     */
    private val handler: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        loadingState.o(JalledorUiState.GenericError)
        dialogEvents.emit(UpsellDialogs.AddServerError)
    }
    /**
     * Used only by remove and mirrors the handler above, but with the removal server error dialog.
     */
    private val buildWarenkorbErrorHandler: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        loadingState.o(JalledorUiState.GenericError)
        dialogEvents.emit(UpsellDialogs.RemoveServerError)
    }
}
