package tortatra.details

import androidx.lifecycle.MutableLiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.ixroto.TortaTraDetails
import app.ixroto.TortaTraSelectionContent

/** The place a card's details were opened from; it picks the first tab and the tracked screen. */
enum class TortaTraTab { PROFIL, REISE, KRV }

/** The progress and error dialogs of the card details. */
enum class TortaTraLoadingState { Idle, Loading, Offline, Error }

/** Where the card details send the user: away when the card is gone, to the login when the session ended. */
enum class TortaTraNavigationEvent { NoTortaTra, ShowLogin }

/** What the card details show. */
sealed class TortaTraDetailsEvent {
    object CardNotFound : TortaTraDetailsEvent()
    data class ShowCard(val details: TortaTraDetails) : TortaTraDetailsEvent()
    /** The card now shown has this id (its notification is taken away). */
    data class ShowCardById(val cardId: Long) : TortaTraDetailsEvent()
}

/** The card details (TortaTraDetailsFragment) as its view model serves them. */
interface TortaTraDetailsContract {
    val loadingEvents: SingleEventLiveData<TortaTraLoadingState>
    val navigationEvents: SingleEventLiveData2<TortaTraNavigationEvent>
    val detailsEvents: MutableLiveData<TortaTraDetailsEvent>
    var tab: TortaTraTab

    fun start()
    fun loadTortaTra(tortaTraId: Long)
    fun updateTortaTra()
}

/** The card selection (TortaTraSelectionFragment): the cards with the given ids, all cards for an empty list. */
interface TortaTraAuswahlContract {
    val bahnCards: MutableLiveData<List<TortaTraSelectionContent>>

    fun loadBahnCards(bahnCardsToLoad: List<Long>)
    fun start()
    fun stop()
}
