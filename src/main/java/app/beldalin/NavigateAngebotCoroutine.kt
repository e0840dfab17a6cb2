/*
 * Opens an offer. It does nothing if the position or the Verbindung is missing. A
 * login-and-refresh offer for a logged-out user is stored as pending, and LoginRequired is posted.
 * Otherwise it resets weldeRenRepository, stores the Verbindung id, sets the position, loads the
 * Verbindung, posts OpenAngebot and clears the pending offer.
 */
package app.beldalin

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.hasLoginUndRefreshFlag
import kotlinx.coroutines.CoroutineScope
import app.beldalin.ui.QuickAccessOfferUiModel

class NavigateAngebotCoroutine(
    private val angebotsPosition: AngebotsPosition?,
    private val angebotsVerbindung: Verbindung?,
    private val reisewunschViewModel: ReisewunschViewModel,
    private val offer: QuickAccessOfferUiModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fail-safe: check for nullability
        val angebotsPosition = angebotsPosition ?: return
        val angebotsVerbindung = angebotsVerbindung ?: return

        // Offers flagged for login and refresh require a logged-in user
        if (angebotsPosition.hasLoginUndRefreshFlag()) {
            val isLoggedIn = reisewunschViewModel.checkIsLoggedIn()
            if (!isLoggedIn) {
                // Keep the offer pending and request login first
                reisewunschViewModel.setPendingAngebot(offer)
                reisewunschViewModel.navigationEvents.postValue(AlternativeSuchenUiMapper.LoginRequired)
                return
            }
        }
        reisewunschViewModel.weldeRenRepository.reset()
        reisewunschViewModel.verbindungRepository.setVerbindungsId(angebotsVerbindung.verbindungsId)
        reisewunschViewModel.weldeRenRepository.setAngebotsPosition(angebotsPosition)
        // The id is read back from verbindungRepository, so setVerbindungsId above must run before
        // this call.
        reisewunschViewModel.weldeRenRepository.loadVerbindung(
            reisewunschViewModel.verbindungRepository.getVerbindungsId()
        )
        reisewunschViewModel.navigationEvents.postValue(
            AlternativeSuchenUiMapper.OpenAngebot(
                angebotsVerbindung.verbindungsId
            )
        )
        //clear pending Offer
        reisewunschViewModel.setPendingAngebot(null)
    }
}
