package app.checkout

import androidx.lifecycle.MutableLiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.basket.model.OptionTileUiModel
import app.booking.details.Direction
import booking.errors.Subscriber

/** The chosen offer's screen (app.offer.ui.GewaehltesAngebotFragment) and its view model [BeldalinViewModel]. */
interface Beldalin {

    /** The view model's members the screen calls; it is the [Subscriber] of the error dialogs it asks the host for. */
    interface ViewModel : Subscriber {
        val navigator: SingleEventLiveData<AppEvent>
        val uiState: MutableLiveData<DisplayState>
        val navigationEvents: SingleEventLiveData2<NavigationEvent>

        fun initialize()

        /** The cross-sell tile. */
        fun onResume()

        /** The upsell tile. */
        fun navigateToUpsell()

        /** The Hinfahrt/Rückfahrt tab. */
        fun showSelection(hinRueckTabState: Direction)

        /** The price panel's expand/collapse. */
        fun showProgress()

        /** The primary button. */
        fun navigateBack()

        /** A reservation tile. */
        fun showDisplayState(optionTileUiModel: OptionTileUiModel)

        /** The screen names the upsell tile's action so. */
        fun hideProgress() = navigateToUpsell()

        override fun start() = Subscriber.Subscriptions.subscribe(this)

        override fun stop() = Subscriber.Subscriptions.unsubscribe(this)
    }
}
