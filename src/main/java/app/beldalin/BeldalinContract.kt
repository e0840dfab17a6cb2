package app.beldalin

import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2

/**
 * Contract between the connection-search screen and its view model: observable state and events
 * plus the user actions (members as overridden by [BeldalinViewModel]).
 */
interface BeldalinContract {
    var bestpreisActive: Boolean
    val messageEvents: SingleEventLiveData<BeldalinMessage>
    val navigationEvents: SingleEventLiveData2<SearchEvent>
    val commandEvents: SingleEventLiveData2<Any>
    val uiState: LiveData<UiState>

    fun start()
    fun onVerbindungClicked(verbindungId: String)
    fun startSearch(force: Boolean = false)
    fun onFavoriteClicked()
    fun areBeforeNowButtonsVisible(): Boolean
    fun onRefresh()
    fun loadLater(trackClick: Boolean)
    fun loadEarlier(trackClick: Boolean)
    fun onJetztClicked()
    fun onResetClicked()
    fun onBestpreisToggled(active: Boolean)
    fun onFavoriteTooltipShown()
    fun onFavoriteSavedHintShown()
    fun onBestpreisIntervalClicked(intervalIndex: Int)
    fun restoreContent()
}
