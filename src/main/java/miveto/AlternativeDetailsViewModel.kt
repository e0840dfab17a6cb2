/*
 * Backs a screen that shows one alternative connection and lets the user select it.
 * openAlternativeDetails looks the connection up in the search cache, keeps its id, the rkUuid and
 * the call context, and puts a summary into the search state. showLoading then either posts a hint
 * or calls closeScreen, which hands the selection to reiseUseCases on the IO context and turns the
 * result into navigation or error events. Three LiveData fields carry all output.
 * openAlternativeDetails has to succeed before a selection, or closeScreen posts a generic error.
 */
package miveto

import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.reise.ReisekettenEndpointError
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import app.timing.ContextProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import logging.AppLogger
import app.travel.ConnectionMapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.api.SearchCacheRepository as VerbindungRepository
import app.beldalin.ui.AlternativeDetailsUiModel
import result.Failure
import result.Success
import app.lorneno.LornenoReiseManager
import java.util.UUID

class AlternativeDetailsViewModel(
    private val reiseUseCases: LornenoReiseManager,
    private val contextProvider: ContextProvider,
    private val verbindungRepository: VerbindungRepository,
    private val alternativeDetailsViewMapper: ConnectionMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), AlternativeDetailsScreen, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Starts as LORNENO, so showLoading shows the hint until openAlternativeDetails sets
     * another context.
     */
    private var callContext: TravelPreference = TravelPreference.LORNENO

    /**
     * Returned by getUiState and written as uiState. It carries CloseMiveTo after a successful
     * selection and StartConfirmPasswordSync when the token has expired.
     */
    private val navigationEvents: SingleEventLiveData2<MiveToEvent> = SingleEventLiveData2()
    /**
     * Returned by getDetailsParameter and written as detailsParameter. It receives the selection
     * hint and every error state.
     */
    private val selectionStates: SingleEventLiveData<AlternativeSelectionState> =
        SingleEventLiveData()
    /**
     * Returned by getSearchState and written as searchState. It starts with no summary, no details
     * parameter and the progress dialog hidden.
     */
    private val screenState: MutableLiveData<SearchUiState> = MutableLiveData(
        SearchUiState(null, null, false),
    )

    override fun getUiState() = navigationEvents

    override fun getDetailsParameter() = selectionStates

    override fun getSearchState() = screenState

    /**
     * verbindungsId and rkUuid are set only by openAlternativeDetails, and only when the
     * connection is found. closeScreen checks both for null before selecting.
     */
    var verbindungsId: String? = null
        private set

    var rkUuid: UUID? = null
        private set

    /**
     * Handles exceptions from the selection job. It logs the exception, hides the progress dialog
     * so it does not stay open, and posts GenericError.
     */
    private fun handleError(e: Throwable, message: String) {
        AppLogger.error(e, message)
        searchState.value = searchState.value?.copy(
            showProgressDialog = false,
        )
        detailsParameter.postValue(AlternativeSelectionState.GenericError.INSTANCE)
    }

    /**
     * Maps a failed selection to an event. TokenExpired goes to the navigation events to ask for
     * the password again, and an endpoint error equal to ConnectionInPast becomes
     * PastJourneyError. Any other endpoint or service error becomes GenericError.
     */
    private fun handleServiceError(error: ServiceError<*>) {
        if (error is ServiceError.TokenExpired) {
            uiState.postValue(MiveToEvent.StartConfirmPasswordSync.INSTANCE)
        } else if (error is ServiceError.EndpointError<*>) {
            if (error.error == ReisekettenEndpointError.ConnectionInPast) {
                detailsParameter.postValue(AlternativeSelectionState.PastJourneyError.INSTANCE)
            } else {
                detailsParameter.postValue(AlternativeSelectionState.GenericError.INSTANCE)
            }
        } else {
            detailsParameter.postValue(AlternativeSelectionState.GenericError.INSTANCE)
        }
    }

    /**
     * Passed to launchUniqueJob for the selection job. On an exception it calls handleError with a
     * fixed message.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler,
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(
                exception,
                "An unexpected error occured while trying to select the alternative",
            )
        }
    }

    override fun closeScreen() {
        // Shows the progress dialog and tracks SELECT_ALTERNATIVE before the id check, so the
        // event is tracked even when the ids are missing.
        launchUniqueJob("putAlternativeJob", exceptionHandler) {
            searchState.value = searchState.value?.copy(
                showProgressDialog = true,
            )
            analyticsWrapper.trackEvent(
                Screen.TICKETS_ALTERNATIVENSUCHEDETAILS,
                AnalyticsEvent.SELECT_ALTERNATIVE,
            )

            // Missing ids mean no connection was found yet. The dialog is hidden again before the
            // error is posted.
            if (rkUuid == null || verbindungsId == null) {
                searchState.value = searchState.value?.copy(
                    showProgressDialog = false,
                )
                detailsParameter.postValue(AlternativeSelectionState.GenericError.INSTANCE)
                return@launchUniqueJob
            }
            // Runs the selection on the IO context. The non-null assertions rely on the check just
            // above.
            val result = withContext(contextProvider.ioContext()) {
                reiseUseCases.createAlternativeVerbindung(rkUuid!!, verbindungsId!!)
            }
            // The dialog is hidden before the result is inspected, so success and failure both
            // leave it closed.
            searchState.value = searchState.value?.copy(
                showProgressDialog = false,
            )

            when (result) {
                is Success<*> -> {
                    val details = result.value
                    uiState.postValue(MiveToEvent.CloseMiveTo.INSTANCE)
                }

                is Failure -> {
                    val error = result.error
                    // The Failure's error is cast to ServiceError so handleServiceError can choose
                    // the event.
                    handleServiceError(error as ServiceError<*>)
                }

                null -> {}
            }
        }
    }

    // In the Lorneno flow a hint is shown first; otherwise the alternative is selected directly.
    override fun showLoading() {
        if (callContext == TravelPreference.LORNENO) {
            detailsParameter.postValue(AlternativeSelectionState.AlternativeSelectionHint.INSTANCE)
        } else {
            closeScreen()
        }
    }

    override fun openAlternativeDetails(
        verbindungsId: String,
        rkUuid: UUID,
        callContext: TravelPreference,
        klasse: Klasse,
    ) {
        // If the id is not in the cache, nothing is stored and GenericError is posted. Ids and
        // context from an earlier successful call stay in place.
        val verbindung = verbindungRepository.findVerbindung(verbindungsId)
        verbindung?.let {
            this.verbindungsId = verbindungsId
            this.rkUuid = rkUuid
            this.callContext = callContext
            // Sets the mapped summary and a ConnectionDetailsParameter built from the id and
            // klasse. The copy keeps the current progress flag.
            searchState.value = searchState.value?.copy(
                uiModel = alternativeDetailsViewMapper.toConnectionSummary(verbindung),
                verbindungsdetailsParameter = ConnectionDetailsParameter(
                    verbindungsId,
                    klasse,
                ),
            )
        } ?: detailsParameter.postValue(AlternativeSelectionState.GenericError.INSTANCE)
    }

    /**
     * Tracks the TICKETS_ALTERNATIVENSUCHEDETAILS screen view on every start call.
     */
    override fun start() {
        analyticsWrapper.trackScreen(Screen.TICKETS_ALTERNATIVENSUCHEDETAILS)
    }

    override fun stop() = super.stop()

    companion object
}

/** The state's copy with the fields named (SearchUiState is a Java class). */
private fun SearchUiState.copy(
    uiModel: AlternativeDetailsUiModel? = this.uiModel,
    verbindungsdetailsParameter: ConnectionDetailsParameter? = this.verbindungsdetailsParameter,
    showProgressDialog: Boolean = this.isShowProgressDialog,
) = copy(uiModel, verbindungsdetailsParameter, showProgressDialog)
