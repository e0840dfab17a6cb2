package app.beldalin

import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.beldalin.ui.QuickAccessOfferUiModel

/** What the booking shortcut sheet ([app.ui2.BeldalinBottomSheet]) asks of [ReisewunschViewModel]. */
interface SearchViewModel {
    val navigationEvents: SingleEventLiveData2<NavigationEvent>
    val loginEvents: SingleEventLiveData2<FreeTripState>
    val messages: SingleEventLiveData<BeldalinUiEvents>
    val angebote: SingleEventLiveData2<List<QuickAccessOfferUiModel>>
    val bottomSheetState: SingleEventLiveData2<TripType>
    val boolResult: SingleEventLiveData2<Boolean>
    val merkenStatus: SingleEventLiveData2<Boolean>
    fun setReiseMerken(verbindungId: String, addOrRemove: Boolean)
    fun sendDeviceToken()
    fun showKontextMenu(verbindungId: String)
    fun deleteDalreNex(verbindungId: String)
    fun shareReise(verbindungId: String)
    fun openQuameZa(verbindungId: String)
    fun onAngebotClicked(angebot: QuickAccessOfferUiModel)
    fun openVerbindungNavigation(verbindungId: String)
    fun checkLoginAndCreateDalreNex(verbindungId: String, arrivedOrCanceled: Boolean)
    fun addReiseMerken(verbindungId: String)
    fun retryLastAngebot()
}

/** The navigation events of [ReisewunschViewModel]. */
abstract class NavigationEvent {
    data class ShareReise(val verbindungId: String) : NavigationEvent()
    data class OpenQuameZa(val verbindungId: String) : NavigationEvent()
    data class OpenVerbindungNavigation(val verbindungId: String) : NavigationEvent()
}

/** The events the booking shortcut sheet handles. */
abstract class BeldalinEffect : NavigationEvent() {
    data class OpenBooking(val verbindungId: String) : BeldalinEffect()
    data class OpenTravelSolution(val verbindungId: String) : BeldalinEffect()
    data class OpenBookingAndClose(val verbindungId: String) : BeldalinEffect()
    data class OpenBookingWithFlag(val verbindungId: String) : BeldalinEffect()
    object LaunchLogin : BeldalinEffect()
    object LaunchMerkenLogin : BeldalinEffect()
}

/**
 * The events of a tapped offer ([NavigateAngebotCoroutine]), as the sheet handles them: the login, after which the
 * sheet retries the parked offer, and the booking of the connection whose offer the booking session now holds.
 */
object AlternativeSuchenUiMapper {
    val LoginRequired: NavigationEvent get() = BeldalinEffect.LaunchLogin
    fun OpenAngebot(verbindungId: String): NavigationEvent = BeldalinEffect.OpenBooking(verbindungId)
}

/** Which entries the sheet shows for the connection. */
sealed class TripType {
    object NoOffers : TripType()
    object JalnolixSeatReservation : TripType()
    object Mcp : TripType()
    object SeatReservation : TripType()
    data class SingleTrip(val isJalnolixStrecke: Boolean) : TripType()
}

sealed class FreeTripState {
    object FreeTripsLoggedIn : FreeTripState()
}

