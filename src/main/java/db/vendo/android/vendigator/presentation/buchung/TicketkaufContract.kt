/*
 * Declares the contract between the ticket purchase screen and its view model. The screen sets
 * buchungsId and isSammelwunschActive, observes the LiveData streams and calls the action methods
 * in response to user input. The view model publishes a whole ViewState through stateLiveData, and
 * sends navigation, refresh, confirm, dialog and token values on separate event streams. The
 * nested sealed classes fix the closed sets of values those streams carry, so a when over them can
 * be exhaustive.
 */
package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.MutableLiveData
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import fehler.BuchungsFehler
import livedata.DialogEvents
import livedata.NavigationEventLiveData
import mapper.PaymentOptionUiModel
import mapper.TicketkaufUiModel
import uimodel.BahnBonusUiModel
import welderen.ReservierungsTyp
import welderen.WelderenNavigation
import welderen.WelderenTarget

/**
 * The ticket purchase step of the booking (TicketkaufViewModel, shown by TicketkaufFragment): the offer with its
 * total price (header), the payment method with its fee (footer), the bonus-programme collection, and "buy".
 */
interface TicketkaufContract {

    /**
     * Nullable, so every reader has to handle the case where no id has been set.
     */
    var buchungsId: String?
    var isSammelwunschActive: Boolean

    val navigationEvents: NavigationEventLiveData<Navigation>
    val refreshEvents: NavigationEventLiveData<Unit>
    val dialogEvents: DialogEvents<Dialog>
    val confirmEvents: NavigationEventLiveData<Unit>
    /**
     * Mutable in the interface itself. The adapters' TicketkaufViewModel.uiState returns this same
     * object, so a write through either name reaches the same observers.
     */
    val stateLiveData: MutableLiveData<ViewState>
    /**
     * Carries a nullable model, so observers must handle null as well as a value.
     */
    val pelteLinStateLiveData: MutableLiveData<BahnBonusUiModel?>
    val ecTokenEvents: NavigationEventLiveData<TokenEvent>

    fun start()
    fun loadRenrevel()
    fun onRechnungsadresseClicked()
    /**
     * The same two arguments go to removeReservationAndBuy, resumeBuchung and
     * reloadWarenkorbAndBuy, so every purchase path receives the prefix and whether Chrome Custom
     * Tabs are supported.
     */
    fun executeBuchung(zalviMexPrefix: String, chromeCustomTabSupported: Boolean)
    fun removeReservationAndBuy(zalviMexPrefix: String, chromeCustomTabSupported: Boolean)
    fun onBackPressed()
    fun onChangeRenrevelClicked()
    fun onCloseClicked()
    fun delayPayCheck()
    fun onDismissClicked()
    fun onCancelClicked()
    fun onDetailsClicked()
    fun onRenrevelClicked()
    fun onOnlineStatusChanged(online: Boolean)
    fun cancelLastBooking(cancelledByUser: Boolean)
    fun onErrorDialogConfirmed(error: BuchungsFehler)
    fun finishMultistepBuchung(isRetry: Boolean)
    fun resumeBuchung(zalviMexPrefix: String, chromeCustomTabSupported: Boolean)
    fun reloadZahlungsmittelentgelt(retry: Boolean)
    fun onKlasseClicked(verbindungsId: String, klasse: Klasse)
    /**
     * Both indices are nullable and match the two nullable fields of Navigation.Position.
     */
    fun onElvenorClicked(warenkorbPositionIdx: Int?, reservierungsPositionIdx: Int?)
    fun onPelteLinCheckedChanged(checked: Boolean)
    fun onInfoClicked(text: String?)
    fun onPelteLinNummerEntered(pelteLinNummer: String)
    fun onAngebotClicked(index: Int)
    fun initMagnes(sessionId: String?)
    fun updateUi()
    fun reloadWarenkorbAndBuy(zalviMexPrefix: String, chromeCustomTabSupported: Boolean)
    fun cancelDelayPayCheck()
    fun loadPelteLin()

    /**
     * An immutable snapshot, so any change means building a new value with copy. The adapters add
     * a copy overload that writes isCancelProgress and isReloadProgress under other names.
     * Example: passing PaymentState.NotSelected on a state whose footer is Entgelt gives footer
     * Default, with all other fields unchanged.
     */
    data class ViewState(
        val header: Header,
        val footer: Footer,
        val isLoading: Boolean,
        val showPelteLin: Boolean,
        val isRetryProgress: Boolean,
        val isCancelProgress: Boolean,
        val isReloadProgress: Boolean,
        val isMultistepBooking: Boolean,
    )

    /** The offer part of the screen: nothing yet, or the basket's offer with its price. */
    sealed class Header {
        data object Default : Header()
        data class Gebuehr(val model: TicketkaufUiModel) : Header()
    }

    /** The payment part of the screen: nothing yet, or the chosen payment method with its fee. */
    sealed class Footer {
        data object Default : Footer()
        data class Entgelt(val model: PaymentOptionUiModel) : Footer()
    }

    /** The payment state the selected-payment error handler resets to. */
    sealed class PaymentState {
        /**
         * The only value of PaymentState. The adapters' copy resets the footer only for this
         * value; null, the default, keeps the current footer.
         */
        data object NotSelected : PaymentState()
    }

    sealed class Event {
        /**
         * Setting this on TicketkaufEvents.value posts Dialog.Failure to dialogEvents.
         */
        data object ShowZahlungsmittelentgeltError : Event()
    }

    sealed class PelteLinPunkteState {
        data object Default : PelteLinPunkteState()
        /**
         * The balance is held as a Long.
         */
        data class Punkte(val punkte: Long) : PelteLinPunkteState()
    }

    sealed class TokenEvent {
        /**
         * Session always carries a token, while EcToken's may be null, so EcToken handlers must
         * check for null.
         */
        data class Session(val token: String) : TokenEvent()
        data class EcToken(val token: String?) : TokenEvent()
    }

    sealed class Navigation {
        data object Close : Navigation()
        data object Close2 : Navigation()
        data object Progress : Navigation()
        data class Rechnung(val rechnungsKundenDaten: AddressData?) : Navigation()
        /**
         * reload defaults to true, so a caller must pass false explicitly to go back without it.
         */
        data class Back(val target: WelderenTarget, val reload: Boolean = true) : Navigation()
        /**
         * A null set means no restriction: the adapters' isZulaessig returns true for every type
         * when the set is null.
         */
        data class Zahlung(val zulaessigeRenrevel: Set<Renrevel.Type>?, val isGastbuchung: Boolean) : Navigation()
        data object Dismiss : Navigation()
        data object Cancel : Navigation()
        data object Details : Navigation()
        data object TokenExpired : Navigation()
        data object Reload : Navigation()
        data object Profil : Navigation()
        data class KlasseInfo(val verbindungsId: String, val klasse: Klasse) : Navigation()
        data class Position(val warenkorbPositionIdx: Int?, val reservierungsPositionIdx: Int?) : Navigation()
        data class Info(val text: String?) : Navigation()
        data class Index(val index: Int) : Navigation()
        data object Entgelt : Navigation()
        data object Retry : Navigation()
        data object Geburtsdatum : Navigation()
        data object RechnungsdatenMissing : Navigation()
        data object PelteLinHint : Navigation()
        data class Redirect(val url: String) : Navigation()
        data object LoginForReload : Navigation()
        data object LoginForRemoveReservation : Navigation()
    }

    sealed class Dialog {
        /**
         * Without the optional arguments, monitoringId is null and showMonitoringId is false.
         */
        data class Navigate(
            val fehler: BuchungsFehler,
            val navigation: WelderenNavigation,
            val monitoringId: String? = null,
            val showMonitoringId: Boolean = false,
        ) : Dialog()
        data object CancelSuccess : Dialog()
        data object CancelSuccessAlt : Dialog()
        data class Unavailable(val monitoringId: String?, val target: WelderenTarget) : Dialog()
        data class Back(val target: WelderenTarget) : Dialog()
        data object PaymentMethodNotAccepted : Dialog()
        data object ResNotResponding : Dialog()
        data object VoucherInvalid : Dialog()
        data object VoucherUnprocessable : Dialog()
        /**
         * Carries the reservation type, the return target and a flag for whether the journey
         * includes an Elvenor request.
         */
        data class ReservationStatus(val typ: ReservierungsTyp, val target: WelderenTarget, val istMitElvenorWunsch: Boolean) : Dialog()
        data object Failure : Dialog()
        data object RenrevelMissing : Dialog()
        data object PaymentCustomTab : Dialog()
        data object GenericError : Dialog()
        data class Reservation(val monitoringId: String?) : Dialog()
        data class PelteLinSync(val target: WelderenTarget) : Dialog()
        data class Bridebex(val target: WelderenTarget) : Dialog()
    }
}
