package app.booking4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timer.Controllable
import app.travel.OfferPositionMapper
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp

/**
 * [BookingScreenActions] with its observable state as Kotlin properties: AngebotsDetailsViewModel overrides them
 * (`override val titleText`, …) and the screen reads them through the interface's getters.
 */
abstract class BookingScreenActionsBase : ViewModel(), BookingScreenActions {
    abstract val titleText: MutableLiveData<UiEvent>
    abstract val detailsState: MutableLiveData<ShowAngebotDetails>
    abstract val bottomBarState: MutableLiveData<Boolean>
    abstract val subtitleText: MutableLiveData<Boolean>
    abstract val events: MutableLiveData<Boolean>

    override fun getTitleText(): LiveData<UiEvent> = titleText
    override fun getDetailsState(): LiveData<ShowAngebotDetails> = detailsState
    override fun getBottomBarState(): LiveData<Boolean> = bottomBarState
    override fun getSubtitleText(): LiveData<Boolean> = subtitleText
    override fun getEvents(): LiveData<Boolean> = events
}

// AngebotsDetailsViewModel calls the LiveData setter by its short library name (o = setValue), reads the shared
// interval by its Kotlin name, the mapper with named arguments and the analytics calls with their default listeners.

internal fun <T> MutableLiveData<T>.o(value: T) {
    this.value = value
}

internal val Controllable.Interval.interval: Long
    get() = intervalMillis

internal fun OfferPositionMapper.buildAngebotPosition(
    angebotsPosition: AngebotsPosition,
    hinweise: List<ReisendenTyp>,
    welvovel: List<*>,
    missingBookingRightMessage: String?,
) = buildAngebotPosition(angebotsPosition, hinweise, welvovel, missingBookingRightMessage)

internal fun AnalyticsWrapper.trackActionWithDefaults(screen: Screen, event: AnalyticsEvent) = trackEvent(screen, event)

internal fun AnalyticsWrapper.trackPageWithDefaults(screen: Screen, params: Map<*, *>?) = trackScreen(screen, params)
