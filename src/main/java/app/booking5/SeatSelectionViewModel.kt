/*
 * Builds a seat-map request from the booking session, and turns the seat map's JSON reply into a
 * seat selection event. onSeatSelected first stores the index and picks the outbound or return
 * connection and reservation offers from weldeRenRepository. It then has mapper build a request
 * and, on ioContext, a URL, which it publishes as OpenUrlState in seatMapState. onTrainSelected
 * later parses the reply and posts SelectSeat or CancelSeatSelection to seatState, using the
 * selectedIndex stored before, so a selection only counts after onSeatSelected has run. Both
 * launched jobs get exceptionHandler, which logs the failure and sets GenericErrorState.
 */
package app.booking5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import db.vendo.android.vendigator.domain.model.gsd.GSDResponseModel
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteHin
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteRueck
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.getAngebotsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.hasTortaTraAngebot
import app.api.BookingSession
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.GsdRequestBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import versioncheck.CorrelationIdManager

class SeatSelectionViewModel(
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: BookingSession,
    private val monitoringUseCases: CorrelationIdManager,
    private val mapper: GsdRequestBuilder,
    private val gson: Gson,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), SeatSelectionView, PresenterScope by createPresenterScope(contextProvider) {

    companion object

    /**
     * Starts as EmptyState. After that it holds either the URL to open or GenericErrorState.
     */
    @get:JvmName("seatMapState")
    val seatMapState: MutableState<SeatMapBrowserState> =
        mutableStateOf(BookingErrorState.EmptyState.INSTANCE)
    /**
     * Carries the outcome of a seat-map reply: SelectSeat with the chosen seats, or
     * CancelSeatSelection.
     */
    @get:JvmName("seatState")
    val seatState = MutableLiveData<SeatSelectionEvent>()

    override fun getSeatMapState() = seatMapState
    override fun getSeatState() = seatState

    /**
     * -1 means onSeatSelected has not run yet, and onTrainSelected then treats every reply as a
     * cancel. Only onSeatSelected writes it.
     */
    var selectedIndex: Int = -1
        private set
    private var direction: TravelDirection = TravelDirection.HIN

    /**
     * Keyed by the CoroutineExceptionHandler companion, so it fills the handler slot of the job
     * context. It holds this view model so that it can write the error state.
     */
    private val exceptionHandler: CoroutineContext =
        SeatSelectionExceptionHandler(CoroutineExceptionHandler, this)

    override fun onTrainSelected(json: String) {
        launchJob("processResponse", exceptionHandler) {
            // Only the parsing runs on ioContext. The state writes below happen after it resumes
            // in the launchJob context.
            val response = withContext(contextProvider.ioContext) {
                gson.fromJson<GSDResponseModel>(json, GSDResponseModel::class.java)
            }
            // Only a submitted selection for a known index is taken over
            if (response.type == "submit" && selectedIndex != -1) {
                // A present selection becomes a GSDSelection with the stored index, carrying
                // wagenNr as the coach and platzNr as the seat numbers.
                response.selection?.let {
                    seatState.value = SeatSelectionEvent.SelectSeat(
                        GSDSelection(
                            selectedIndex,
                            WagenUndSitzplatzNummern(
                                wagennummer = it.wagenNr,
                                sitzplatznummern = it.platzNr
                            )
                        )
                    )
                } ?: run {
                    // A submit without a selection counts as a cancel.
                    seatState.value = SeatSelectionEvent.CancelSeatSelection.INSTANCE
                }
            } else {
                // Any type other than "submit", or a submit while selectedIndex is still -1, also
                // cancels.
                seatState.value = SeatSelectionEvent.CancelSeatSelection.INSTANCE
            }
        }
    }

    override fun onSeatSelected(
        baseURL: String,
        selectedIndex: Int,
        seatNumbers: WagenUndSitzplatzNummern?,
        direction: TravelDirection
    ) {
        // The index is stored before the checks below. A later reply is therefore matched to it
        // even if this call ends in an error state.
        this.selectedIndex = selectedIndex
        // HIN reads hinVerbindung and the outbound offers; RUECK reads rueckVerbindung and the
        // return offers.
        val verbindung: Verbindung? = when (direction) {
            TravelDirection.HIN -> weldeRenRepository.hinVerbindung
            TravelDirection.RUECK -> weldeRenRepository.rueckVerbindung
        }
        val angebotsPosition = weldeRenRepository.angebotsPosition
        val warenkorb = weldeRenRepository.warenkorb

        // A null angebotsPosition yields null criteria, which ends in GenericErrorState below.
        val reservierungsCriteria = when (direction) {
            TravelDirection.HIN -> angebotsPosition?.getReservierungsAngeboteHin(
                warenkorb.getAngebotsKontextTyp(),
                warenkorb.hasTortaTraAngebot()
            )
            TravelDirection.RUECK -> angebotsPosition?.getReservierungsAngeboteRueck(
                warenkorb.getAngebotsKontextTyp(),
                warenkorb.hasTortaTraAngebot()
            )
        }

        // If either the connection or the offers are missing, no request is built and the UI gets
        // the error state at once.
        if (verbindung == null || reservierungsCriteria == null) {
            seatMapState.value = BookingErrorState.GenericErrorState.INSTANCE
            return
        }

        // A new correlation id is fetched for each call and passed into the request.
        val correlationId = monitoringUseCases.getCorrelationId()

        val fahrtrichtung = when (direction) {
            TravelDirection.HIN -> Fahrtrichtung.HINFAHRT
            TravelDirection.RUECK -> Fahrtrichtung.RUECKFAHRT
        }

        // buildRequest may return null, and then the else branch sets GenericErrorState without
        // launching a job.
        val request = mapper.buildRequest(
            verbindung,
            selectedIndex,
            reservierungsCriteria,
            warenkorb,
            seatNumbers,
            correlationId,
            fahrtrichtung
        )
        if (request != null) {
            launchJob("executeRequest", exceptionHandler) {
                // JSON serialisation and URL building run on ioContext. A failure in either step
                // goes to exceptionHandler.
                val gsdUrl = withContext(contextProvider.ioContext) {
                    val json = gson.toJson(request)
                    mapper.buildUrl(baseURL, json)
                }
                seatMapState.value = BookingErrorState.OpenUrlState(gsdUrl)
            }
        } else {
            seatMapState.value = BookingErrorState.GenericErrorState.INSTANCE
        }
    }

    override fun clearSelection() {
        // Selection state stays as it is; the method only reports GRAPHICAL_SEAT_DISPLAY to
        // analytics.
        analyticsWrapper.trackScreen(Screen.GRAPHICAL_SEAT_DISPLAY)
    }
}
