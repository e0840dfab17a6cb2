/*
 * Drives a graphical seat display. requestReservation picks the outbound or return connection and
 * its reservation offers from the BuchungsFlowRepository, has the mapper build a request, and
 * publishes the serialised GSD data as state. onResponseReceived parses the display's JSON reply
 * and emits a Selected event for the passenger chosen earlier, or Dismissed. Both calls share
 * selectedIndex, so requestReservation must run before a submit can yield a selection. A failure
 * in either coroutine is logged and turns state into Error.
 */
package db.vendo.android.vendigator.presentation.buchung

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mapper.GSDMapper

import com.google.gson.Gson

import db.vendo.android.vendigator.domain.model.gsd.GSDResponseModel
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteHin
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteRueck
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.getAngebotsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.hasTortaTraAngebot

import scope.CoroutineScopeOwner
import scope.ScopeLauncher
import scope.launch

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

import gsd.Direction
import gsd.GSDViewModelContract

import app.timing.ContextProvider

import repository.BuchungsFlowRepository

import monitoring.MonitoringUseCases

/**
 * ViewModel for the graphical seat display.
 */
class GSDViewModel(
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: BuchungsFlowRepository,
    private val monitoringUseCases: MonitoringUseCases,
    private val mapper: GSDMapper,
    private val gson: Gson,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), GSDViewModelContract, CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    companion object

    /**
     * The state of the view.
     */
    override val state = mutableStateOf<GSDState>(GSDState.Initial)

    /**
     * The event (e.g. the result of a selection) of the GSD.
     */
    override val liveData = MutableLiveData<GSDEvent>()

    /**
     * This is the passenger index from the last requestReservation. It stays -1 until then, and
     * while it is -1 every response ends as Dismissed.
     */
    var selectedIndex = -1
        private set

    private var direction: Direction = Direction.HIN

    /**
     * Both launches use this handler, so a failure in JSON parsing, serialising or the mapper is
     * logged and sets the Error state.
     */
    private val exceptionHandler: CoroutineContext = CoroutineExceptionHandler { _, exception ->
        timber.log.Timber.Forest.e(exception)
        state.value = GSDState.Error
    }

    /**
     * Method after a response from the GSD has been received.
     */
    override fun onResponseReceived(json: String) {
        launch("processResponse", exceptionHandler) {
            // Parsing runs on the IO context, and the result comes back on the launching context.
            val gsdResponse =
                withContext(contextProvider.ioContext) { gson.fromJson(json, GSDResponseModel::class.java) }

            // Only a submit after a passenger was chosen can select a seat. For example, type
            // submit with selectedIndex 2 and a selection gives Selected for passenger 2. Any
            // other type, or an index of -1, gives Dismissed.
            if (gsdResponse.type == "submit" && selectedIndex != -1) {
                // A submit without a selection is treated as Dismissed as well.
                gsdResponse.selection?.let {
                    liveData.value = GSDEvent.Selected(
                        GSDSelection(
                            passengerIndex = selectedIndex,
                            wagenUndSitzplatzNummern = WagenUndSitzplatzNummern(
                                it.wagenNr,
                                it.platzNr
                            )
                        )
                    )
                } ?: run { liveData.value = GSDEvent.Dismissed }
            } else {
                liveData.value = GSDEvent.Dismissed
            }
        }
    }

    /**
     * Prepares the seat display data for the given passenger and direction.
     */
    override fun requestReservation(
        baseURL: String,
        index: Int,
        sitzPlatzinfo: WagenUndSitzplatzNummern?,
        direction: Direction
    ) {
        // The index is stored before any check, so even a request that ends in Error leaves it set
        // for the next response.
        selectedIndex = index

        val connection = when (direction) {
            Direction.HIN -> weldeRenRepository.getVerbindungHin()
            Direction.RUECK -> weldeRenRepository.getVerbindungRueck()
        }
        val angebotsposition = weldeRenRepository.getAngebotsPosition()
        val warenkorb = weldeRenRepository.getWarenkorb()
        // The offers also depend on the direction, the cart's context type and hasTortaTraAngebot.
        // A missing Angebotsposition gives null.
        val reservationContext = when (direction) {
            Direction.HIN -> angebotsposition?.getReservierungsAngeboteHin(
                warenkorb.getAngebotsKontextTyp(),
                warenkorb.hasTortaTraAngebot()
            )
            Direction.RUECK -> angebotsposition?.getReservierungsAngeboteRueck(
                warenkorb.getAngebotsKontextTyp(),
                warenkorb.hasTortaTraAngebot()
            )
        }

        // If either the connection or the offers are missing, state becomes Error at once and no
        // coroutine is launched.
        if (connection != null && reservationContext != null) {
            val gsdRequest = mapper.createRequestModel(
                connection,
                index,
                reservationContext,
                warenkorb,
                sitzPlatzinfo,
                monitoringUseCases.getRequestId(),
                when (direction) {
                    Direction.HIN -> Fahrtrichtung.HINFAHRT
                    Direction.RUECK -> Fahrtrichtung.RUECKFAHRT
                }
            )

            // createRequestModel may return null, which also ends in Error.
            if (gsdRequest != null) {
                launch("executeRequest", exceptionHandler) {
                    state.value = GSDState.Result(
                        gsdData = withContext(contextProvider.ioContext) {
                            // Serialising the request and building the GSD data with baseURL both
                            // run on the IO context. state is set only after both succeed.
                            val json = gson.toJson(gsdRequest)
                            mapper.createGsdData(baseURL, json)
                        }
                    )
                }
            } else {
                state.value = GSDState.Error
            }
        } else {
            state.value = GSDState.Error
        }
    }

    override fun trackGraphicalSeatDisplay() =
        analyticsWrapper.trackScreen(AnalyticsScreen.GRAPHICAL_SEAT_DISPLAY)
}
